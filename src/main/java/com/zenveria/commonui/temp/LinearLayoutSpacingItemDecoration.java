package com.zenveria.commonui.temp;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenveria.commonui.utils.UIHelper;

/**
 * Gaps for a linear list: spacingDp between items and edgeDp before the first and after the last.
 * orientation 0 lays the gaps out horizontally, otherwise vertically. count is the item count
 * known when the decoration was made; the adapter's live count is used when it is larger.
 */
public class LinearLayoutSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int count;
    private final int spacing;
    private final int edge;
    private final int orientation;

    public LinearLayoutSpacingItemDecoration(int count, int spacingDp, int edgeDp, int orientation) {
        this.count = count;
        this.spacing = UIHelper.dp2px(spacingDp);
        this.edge = UIHelper.dp2px(edgeDp);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int total = Math.max(count, state.getItemCount());
        int start = position == 0 ? edge : spacing / 2;
        int end = position == total - 1 ? edge : spacing - spacing / 2;
        if (orientation == 0) {
            outRect.set(start, 0, end, 0);
        } else {
            outRect.set(0, start, 0, end);
        }
    }
}
