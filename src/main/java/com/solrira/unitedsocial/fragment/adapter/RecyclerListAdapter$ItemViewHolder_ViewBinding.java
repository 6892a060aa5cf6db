/*
 * Wires the five views of one RecyclerListAdapter row into its ItemViewHolder fields, and clears
 * them again on unbind. The constructor looks up each view by id in the inflated row, and unbind
 * may run only once per instance.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrira.unitedsocial.R;

public class RecyclerListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private RecyclerListAdapter.ItemViewHolder target;

    public RecyclerListAdapter$ItemViewHolder_ViewBinding(RecyclerListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has another type, so the row layout must contain all five ids.
        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImgviewIcon'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_social_title, "field 'mTextViewTitle'", TextView.class);
        target.mImgviewHandle = Utils.findRequiredViewAsType(source, R.id.imageView_handle, "field 'mImgviewHandle'", ImageView.class);
        target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.textView_social_status, "field 'mTextViewStatus'", TextView.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The target is read and nulled first, so a second unbind throws IllegalStateException
        // instead of passing silently.
        RecyclerListAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextViewTitle = null;
        target.mImgviewHandle = null;
        target.mTextViewStatus = null;
        target.mCheckbox = null;
    }
}
