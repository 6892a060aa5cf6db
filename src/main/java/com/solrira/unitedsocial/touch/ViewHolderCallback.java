/*
 * Hands a view holder to a listener when a row event occurs.
 */
package com.solrira.unitedsocial.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
    void onViewHolderEvent(RecyclerView.ViewHolder viewHolder);
}
