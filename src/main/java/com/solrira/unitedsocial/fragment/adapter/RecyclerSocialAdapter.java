/*
 * Shows a list of icons whose drawables are named by each item, and forwards taps to a
 * ClickListener. Items are untyped objects that onBindViewHolder casts by view type: Settings2 for
 * type 1, StringHolder otherwise. The click listener must be set before rows are bound, because
 * rows bound while it is null get no click handler.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrira.unitedsocial.R;
import com.solrira.unitedsocial.l.Settings2;
import com.solrira.unitedsocial.l.StringHolder;

import java.util.ArrayList;

public class RecyclerSocialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Object> items;
    private Context context;
    private ClickListener clickListener;


    public RecyclerSocialAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so each item is read as a Settings2, and any other object
        // fails the cast in onBindViewHolder.
        return 1;
    }

    public interface ClickListener {
        public void onItemClick(View view, int position, int type);
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Both branches inflate the same row into a ViewHolderContent, so the view type changes
        // only how binding reads the item.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_social, parent, false);
                holder = new ViewHolderContent(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_social, parent, false);
                holder = new ViewHolderContent(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 1:
                Settings2 settings = (Settings2) items.get(position);
                ((ViewHolderContent) holder).mImgviewIcon.setImageResource(context.getResources().getIdentifier(settings.getUrl(),
                        "drawable",
                        context.getPackageName()));
                // Returning here sets no new click handler, so a recycled row keeps whatever
                // handler an earlier bind gave it.
                if (clickListener == null) {
                    return;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last argument tells the listener which kind of item was tapped: 1
                        // for a Settings2 and 0 for a StringHolder.
                        clickListener.onItemClick(holder.itemView, position, 1);
                    }
                });
                break;
            default:
                StringHolder stringHolder = (StringHolder) items.get(position);
                ((ViewHolderContent) holder).mImgviewIcon.setImageResource(context.getResources().getIdentifier(stringHolder.getValue(),
                        "drawable",
                        context.getPackageName()));
                if (clickListener == null) {
                    return;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(holder.itemView, position, 0);
                    }
                });
                break;
        }
    }

    public static class ViewHolderContent extends RecyclerView.ViewHolder {


        @BindView(R.id.imageView)
        ImageView mImgviewIcon;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
