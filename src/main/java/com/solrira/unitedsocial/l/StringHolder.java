package com.solrira.unitedsocial.l;

/**
 * A list item that is only a name, such as a drawable's.
 */
public class StringHolder {

    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
