package com.zenveria.commonui.viewHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid gaps (px): horizontalSpacing between columns and verticalSpacing between rows, none at the
 * outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = Math.max(1, spanCount);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
