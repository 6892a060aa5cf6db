package com.solrira.unitedsocial.utls;

public class Defaults {
    /**
     * The position that stands for no row.
     */
    public static final int selectedIndex = -1;
}
