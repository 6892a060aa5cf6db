package com.solrira.unitedsocial.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns list drag gestures into ItemMoveListener calls.
 */
public class SwipeDragCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener listener;

    public SwipeDragCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 3 = up | down, 15 = up | down | left | right
        int dragFlags = 3;
        // Grid items sit beside each other, so they also need sideways drag.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = 15;
        }
        // No swipe directions are allowed.
        int swipeFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // action state 1: swipe
        if (actionState == 1) {
            // Fades linearly with distance. A dX of 300 on a 600-wide view gives 0.5, and a
            // full-width swipe gives 0.
            float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The swipe branch changes alpha, so it is reset here or the view would stay faded.
        viewHolder.itemView.setAlpha(1);

        if (viewHolder instanceof SelectableViewHolder) {
            SelectableViewHolder myViewHolder = (SelectableViewHolder) viewHolder;
            myViewHolder.onItemClear();
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // action state 0: idle
        if (actionState != 0) {
            // Selection is only signalled for non-idle states.
            if (viewHolder instanceof SelectableViewHolder) {
                SelectableViewHolder myViewHolder = (SelectableViewHolder) viewHolder;
                myViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
