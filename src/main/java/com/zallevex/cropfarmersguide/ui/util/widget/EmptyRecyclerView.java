/*
 * RecyclerView that shows an optional empty view when its adapter reports no items and hides it
 * otherwise. setAdapter moves a single observer from the old adapter to the new one. That observer
 * and setEmptyView both recompute the empty view's visibility.
 */
package com.zallevex.cropfarmersguide.ui.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    View emptyView;

    /**
     * Only onChanged and onItemRangeInserted refresh the empty view; other notifications leave it unchanged.
     */
    final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyState();
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(final Adapter newAdapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detaching first keeps a replaced adapter from still toggling this view's empty
            // state.
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(adapterObserver);
        }
    }

    public void setEmptyView(final View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            // For example, 0 items makes the empty view VISIBLE and 3 items make it GONE; with no
            // empty view or no adapter set, nothing changes.
            emptyView.setVisibility(getAdapter().getItemCount() > 0 ? GONE : VISIBLE);
        }
    }
}
