package com.solrira.unitedsocial.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f;

/**
 * Turns list drag gestures into ItemMoveListener calls.
 */
public class SwipeDragCallback extends f.f_2 {

    private final ItemMoveListener listener;

    public SwipeDragCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public int c(RecyclerView recyclerView, RecyclerView.d0 viewHolder) {
        // 3 = up | down, 15 = up | down | left | right
        int dragFlags = 3;
        // Grid items sit beside each other, so they also need sideways drag.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = 15;
        }
        // No swipe directions are allowed.
        int swipeFlags = 0;
        return f.f_2.d(dragFlags, swipeFlags);
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.d0 source, RecyclerView.d0 target) {
        listener.onItemMove(source.h(), target.h());
        return true;
    }

    @Override
    public void b(RecyclerView.d0 viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.h());
    }

    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.d0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // action state 1: swipe
        if (actionState == 1) {
            // Fades linearly with distance. A dX of 300 on a 600-wide view gives 0.5, and a
            // full-width swipe gives 0.
            float alpha = 1 - Math.abs(dX) / (float) viewHolder.a.getWidth();
            viewHolder.a.setAlpha(alpha);
            viewHolder.a.setTranslationX(dX);
        } else {
            super.a(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.d0 viewHolder) {
        super.a(recyclerView, viewHolder);
        // The swipe branch changes alpha, so it is reset here or the view would stay faded.
        viewHolder.a.setAlpha(1);

        if (viewHolder instanceof SelectableViewHolder) {
            SelectableViewHolder myViewHolder = (SelectableViewHolder) viewHolder;
            myViewHolder.onItemClear();
        }
    }

    @Override
    public void a(RecyclerView.d0 viewHolder, int actionState) {
        // action state 0: idle
        if (actionState != 0) {
            // Selection is only signalled for non-idle states.
            if (viewHolder instanceof SelectableViewHolder) {
                SelectableViewHolder myViewHolder = (SelectableViewHolder) viewHolder;
                myViewHolder.onItemSelected();
            }
        }
        super.a(viewHolder, actionState);
    }
}
