/*
 * Adds fixed spacing around each RecyclerView item, with the pixel offset resolved once from a
 * dimension resource by the public constructor. Linear mode pads only the top and bottom;
 * otherwise all four sides are padded. The mode can be switched after construction and is read on
 * each offset query.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mItemOffset;
    private boolean isLinear;

    private DividerItemDecoration(int itemOffset, boolean isLinear) {
        mItemOffset = itemOffset;
        this.isLinear = isLinear;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(!isLinear) {
            // With an 8px offset each side gets 8px, so neighbouring items end up 16px apart.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
        else {
            // No horizontal padding, so items span the full width while consecutive rows still sit
            // 16px apart for an 8px offset.
            outRect.set(0, mItemOffset, 0, mItemOffset);
        }
    }

    public boolean isLinear() {
        return isLinear;
    }

    public void setLinear(boolean linear) {
        // Nothing here requests a relayout, so existing offsets stay until RecyclerView next asks
        // for them.
        isLinear = linear;
    }

    public DividerItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId, boolean isLinear) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId), isLinear);
    }

}
