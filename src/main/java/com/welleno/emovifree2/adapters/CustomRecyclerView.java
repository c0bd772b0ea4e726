/*
 * Shows either the list or a separate empty view, never both, depending on whether the adapter has
 * any items. One observer, registered on whichever adapter is current, re-checks the item count on
 * change, insert and remove events.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    private View emptyView;
    /**
     * A single observer instance serves every adapter, so setAdapter can unregister exactly the
     * object it registered earlier.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }
    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing while either the empty view or the adapter is null, so visibility stays as it
     * was last set.
     */
    void checkIfEmpty() {
        if (emptyView!=null && getAdapter()!=null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered before the new one is registered, so a replaced adapter
        // no longer toggles visibility.
        if (getAdapter()!=null)
            getAdapter().unregisterAdapterDataObserver(observer);
        if (adapter!=null)
            adapter.registerAdapterDataObserver(observer);
        super.setAdapter(adapter);
        checkIfEmpty();
    }

    /**
     * No check runs here, so an empty view set after setAdapter only takes effect at the next
     * change, insert or remove event.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

}
