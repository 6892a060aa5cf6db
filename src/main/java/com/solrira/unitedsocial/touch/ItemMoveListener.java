/*
 * Receives drag moves and swipes from SwipeDragCallback as adapter positions.
 */
package com.solrira.unitedsocial.touch;

public interface ItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemSwiped(int position);
}
