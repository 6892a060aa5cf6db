/*
 * Declares a row holder with the same five views as RecyclerListAdapter's rows, filled by its
 * ViewBinding counterpart. Its selection hooks are empty, so starting or ending a drag changes
 * nothing visually. The protected constructor passes null to the superclass as the item view.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solrira.unitedsocial.R;
import com.solrira.unitedsocial.touch.SelectableViewHolder;

public class RecyclerSocialSettingAdapter$ViewHolderContent extends RecyclerView.ViewHolder implements SelectableViewHolder {

    @BindView(R.id.imageView)
    ImageView mImgviewIcon;
    @BindView(R.id.textView_social_title)
    TextView mTextViewTitle;
    @BindView(R.id.textView_social_status)
    TextView mTextViewStatus;
    @BindView(R.id.imageView_handle)
    ImageView mImgviewHandle;
    @BindView(R.id.checkBox)
    CheckBox mCheckbox;

    protected RecyclerSocialSettingAdapter$ViewHolderContent() {
        super(null);
    }

    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }
}
