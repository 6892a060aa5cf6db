/*
 * Binds the single icon view of a RecyclerSocialAdapter row into ViewHolderContent and clears it
 * on unbind. The lookup throws if R.id.imageView is missing or is not an ImageView, and a second
 * unbind throws IllegalStateException.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrira.unitedsocial.R;

public class RecyclerSocialAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerSocialAdapter.ViewHolderContent target;

    public RecyclerSocialAdapter$ViewHolderContent_ViewBinding(RecyclerSocialAdapter.ViewHolderContent target, View source) {
        this.target = target;

        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImgviewIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecyclerSocialAdapter.ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
    }
}
