package com.welleno.emovifree2.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same empty space below every item of a RecyclerView.
 */
public class SpaceVerticalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Space in pixels, applied as is (no dp conversion).
     */
    private final int verticalSpace;

    public SpaceVerticalItemDecoration(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom is set, so the last item also gets the space and the first gets none
        // above it.
        outRect.bottom = verticalSpace;
    }
}
