/*
 * Adds the same spacing below every RecyclerView item and on its left side. leftOverride replaces
 * the left gap whenever it is not -1.
 */
package com.torrivex.hang19f91.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    /**
     * -1 means no override. Any other value, including 0, becomes the left gap.
     */
    public int leftOverride = -1;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (leftOverride != -1) {
            outRect.left = leftOverride;
        } else {
            outRect.left = spacing;
        }
        outRect.bottom = spacing;
    }
}
