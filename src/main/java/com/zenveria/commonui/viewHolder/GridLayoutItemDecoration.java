package com.zenveria.commonui.viewHolder;

/**
 * Equal spacing (px) between the cells of a grid, and around it when includeEdge is set.
 */
public class GridLayoutItemDecoration extends GridSpacingItemDecoration {

    public GridLayoutItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, spacing, includeEdge);
    }
}
