package com.landavo.library.adapter.base.util;

import android.util.SparseIntArray;

/**
 * Maps each item to a view type (getItemType) and each view type to its row layout
 * (registerItemType). Used by BaseQuickAdapter when set through setMultiTypeDelegate.
 */
public abstract class MultiTypeDelegate<T> {
    /** Returned by getLayoutId for a type that was never registered. */
    public static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T item);

    public final int getDefItemViewType(T item) {
        return getItemType(item);
    }

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
