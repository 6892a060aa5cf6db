/*
 * Fills the five view fields of RecyclerSocialSettingAdapter$ViewHolderContent from an inflated
 * row and clears them on unbind. Each lookup throws if its id is absent or the view has another
 * type, and the message carries the quoted field name, so the row layout must contain all five
 * ids.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrira.unitedsocial.R;

public class RecyclerSocialSettingAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerSocialSettingAdapter$ViewHolderContent target;

    public RecyclerSocialSettingAdapter$ViewHolderContent_ViewBinding(RecyclerSocialSettingAdapter$ViewHolderContent target, View source) {
        this.target = target;

        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImgviewIcon'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_social_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.textView_social_status, "field 'mTextViewStatus'", TextView.class);
        target.mImgviewHandle = Utils.findRequiredViewAsType(source, R.id.imageView_handle, "field 'mImgviewHandle'", ImageView.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The target is read, checked and nulled before the fields are cleared, so a second unbind
        // throws IllegalStateException. After unbind the holder's view fields are null.
        RecyclerSocialSettingAdapter$ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextViewTitle = null;
        target.mTextViewStatus = null;
        target.mImgviewHandle = null;
        target.mCheckbox = null;
    }
}
