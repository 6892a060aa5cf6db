/*
 * Lets a view holder react when a drag picks it up or releases it.
 */
package com.solrira.unitedsocial.touch;

public interface SelectableViewHolder {
    void onItemClear();
    void onItemSelected();
}
