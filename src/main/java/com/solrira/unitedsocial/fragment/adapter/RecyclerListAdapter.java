/*
 * Backs a reorderable, swipe-removable list of Settings2 entries. Each row shows an icon, a label,
 * a drag handle, an active/inactive status and a visibility checkbox. Touching the handle asks
 * dragStarter to begin a drag, and onItemMove and onItemSwiped then edit the items list and notify
 * the RecyclerView. Checkbox toggles write visibility into the Settings2 object and are reported
 * through StatusListener, while moves are reported through MoveListener, so both listeners are
 * used once the user interacts.
 */
package com.solrira.unitedsocial.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrira.unitedsocial.R;
import com.solrira.unitedsocial.touch.ItemMoveListener;
import com.solrira.unitedsocial.touch.SelectableViewHolder;
import com.solrira.unitedsocial.touch.ViewHolderCallback;
import com.solrira.unitedsocial.l.Settings2;
import com.solrira.unitedsocial.utls.Defaults;

import java.util.ArrayList;
import java.util.Collections;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder> implements ItemMoveListener {
    private Context context;
    /**
     * This is the caller's own list, not a copy, so swaps, removals and updateItems change it for
     * the caller as well.
     */
    private ArrayList<Settings2> items;
    private StatusListener statusListener;
    private MoveListener moveListener;
    private final ViewHolderCallback dragStarter;
    /**
     * Set only while onBindViewHolder sets the checkbox, so that the checked-change listener can
     * tell a bind from a user toggle.
     */
    private boolean binding;

    public RecyclerListAdapter(Context context, ArrayList<Settings2> items, ViewHolderCallback dragStarter) {
        this.dragStarter = dragStarter;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemSwiped(int position) {
        // The entry is removed before notifyItemRemoved, so getItemCount already matches what the
        // RecyclerView is told.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        Settings2 info = items.get(position);

        // getUrl() is used as the name of a drawable resource in this package; getIdentifier
        // returns 0 when no drawable has that name.
        holder.mImgviewIcon.setImageResource(context.getResources().getIdentifier(items.get(position).getUrl(),
                "drawable",
                context.getPackageName()));

        holder.mTextViewTitle.setText(info.getLabel());
        holder.mImgviewHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a drag, and returning false leaves the event unconsumed.
                if (MotionEventCompat.getActionMasked(event)
                        == MotionEvent.ACTION_DOWN) {
                    dragStarter.onViewHolderEvent(holder);

                }
                return false;
            }
        });

        // Status text and colour must agree with the checkbox. The listener in ItemViewHolder
        // updates them the same way on a toggle, and ignores this setChecked, which is no toggle.
        binding = true;
        holder.mCheckbox.setChecked(info.getVisible());
        binding = false;
        if (info.getVisible()) {
            holder.mTextViewStatus.setText(context.getString(R.string.status_active));
            holder.mTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.status_active));
        } else {
            holder.mTextViewStatus.setText(context.getString(R.string.status_deactive));
            holder.mTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.status_deactive));
        }

    }

    /**
     * Refills the existing list instead of replacing it, so the reference shared with the caller
     * stays valid; if list is that same object, clear empties it first and the result is empty.
     */
    public void updateItems(ArrayList<Settings2> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The swap exchanges only the two entries: moving from 1 to 3 on [A,B,C,D] gives
        // [A,D,C,B]. Returning true accepts the move.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        moveListener.onItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface MoveListener {
        public void onItemMoved(int from, int to);
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public interface StatusListener {
        public void onStatusChanged(int pos, boolean status);
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ItemViewHolder holder;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_social_setting, parent, false);
        holder = new ItemViewHolder(view);

        return holder;


    }

    /**
     * Non-static, so the checkbox listener can reach the adapter's items, context, binding flag
     * and statusListener. The selection hooks are empty.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {

        @BindView(R.id.textView_social_status)
        TextView mTextViewStatus;
        @BindView(R.id.textView_social_title)
        TextView mTextViewTitle;
        @BindView(R.id.imageView_handle)
        ImageView mImgviewHandle;
        @BindView(R.id.imageView)
        ImageView mImgviewIcon;
        @BindView(R.id.checkBox)
        CheckBox mCheckbox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (binding) {
                        return;
                    }

                    // getAdapterPosition gives the row's current place, so the matching entry is
                    // found after moves too.
                    Settings2 settings = items.get(getAdapterPosition());
                    // An enabled item may not be deactivated: report it and re-check the box
                    if (!isChecked && settings.getEnabled()) {
                        // The refusal is reported as Defaults.selectedIndex with false, not as
                        // this row's position. Re-checking the box fires this listener again with
                        // isChecked true, which takes the normal path below and reports this row
                        // as active.
                        statusListener.onStatusChanged(Defaults.selectedIndex, isChecked);
                        mCheckbox.setChecked(true);
                        return;
                    }
                    // Visibility is stored first, so the status text below and any later rebind
                    // read the new value.
                    settings.setVisible(isChecked);

                    if (settings.getVisible()) {
                        mTextViewStatus.setText(context.getString(R.string.status_active));
                        mTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.status_active));
                    } else {
                        mTextViewStatus.setText(context.getString(R.string.status_deactive));
                        mTextViewStatus.setTextColor(ContextCompat.getColor(context, R.color.status_deactive));
                    }
                    statusListener.onStatusChanged(getAdapterPosition(), isChecked);
                }
            });
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
