/*
 * Lays children out left to right at top 0 and wraps adapter positions modulo the item count, so
 * position 0 follows the last item and the last precedes position 0. onLayoutChildren fills the
 * width from position 0. scrollHorizontallyBy first adds views on the side being entered through
 * fill and addAt, then shifts every child, then recycles the ones wholly off screen. It always
 * consumes the whole dx, so scrolling never meets an edge.
 */
package com.landavo.world.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager whose items repeat endlessly: after the last item comes the first
 * again, in both directions.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The pre-layout pass is skipped, so there are no predictive item animations.
        if (state.isPreLayout()) {
            return;
        }
        // Every view goes to scrap and layout restarts at position 0, so a full layout pass loses
        // the scroll offset.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            return;
        }
        int left = 0;
        // Stops once the width is covered or every item is placed once. With items narrower than
        // the screen, the row ends after the last item until a scroll wraps it.
        for (int i = 0; i < getItemCount() && left < getWidth(); i++) {
            int next = addAt(recycler, i, left, false);
            // A zero-width item leaves the edge unchanged, and the loop stops there.
            if (next == left) {
                break;
            }
            left = next;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        fill(dx, recycler);
        // New views are placed at pre-scroll positions, then shifted with the rest; a positive dx
        // moves content left.
        offsetChildrenHorizontal(-dx);
        // Runs after the shift, so visibility is tested at the new positions.
        recycleOutside(recycler);
        // Returning all of dx tells RecyclerView nothing was left over, so there is no overscroll.
        return dx;
    }

    /** Adds views on the side being scrolled into until the gap of dx is covered. */
    private void fill(int dx, RecyclerView.Recycler recycler) {
        int count = getItemCount();
        if (dx > 0) {
            View last = getChildAt(getChildCount() - 1);
            int right = getDecoratedRight(last);
            int position = getPosition(last);
            // Adds until the right edge after the shift reaches the width. With width 1000, last
            // right 1020 and dx 50, 970 < 1000, so one more item is added.
            while (right - dx < getWidth()) {
                // Wraps forward: with 5 items, position 4 is followed by 0.
                position = (position + 1) % count;
                int next = addAt(recycler, position, right, false);
                // Without this, a zero-width item would never move right forward and the loop
                // would not end.
                if (next == right) {
                    break;
                }
                right = next;
            }
        } else {
            View first = getChildAt(0);
            int left = getDecoratedLeft(first);
            int position = getPosition(first);
            // Mirror case with a negative dx: left -10 and dx -30 give 20 > 0, so a gap would open
            // and an item is added.
            while (left - dx > 0) {
                // Adding count keeps the result non-negative: position 0 with 5 items gives 4.
                position = (position - 1 + count) % count;
                int next = addAt(recycler, position, left, true);
                if (next == left) {
                    break;
                }
                left = next;
            }
        }
    }

    /**
     * Lays out the item at position starting at edge: to the right of it, or with atStart to the
     * left of it as the first child. Returns the new outer edge.
     */
    private int addAt(RecyclerView.Recycler recycler, int position, int edge, boolean atStart) {
        View view = recycler.getViewForPosition(position);
        if (atStart) {
            // Inserting at index 0 keeps child order equal to screen order, which fill relies on
            // when it reads getChildAt(0) and the last child.
            addView(view, 0);
        } else {
            addView(view);
        }
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        if (atStart) {
            layoutDecorated(view, edge - width, 0, edge, height);
            return edge - width;
        }
        layoutDecorated(view, edge, 0, edge + width, height);
        return edge + width;
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        // Walks backwards, so a removal does not shift indexes still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Only children wholly outside [0, width] go; partly visible ones stay.
            if (getDecoratedRight(child) < 0 || getDecoratedLeft(child) > getWidth()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }
}
