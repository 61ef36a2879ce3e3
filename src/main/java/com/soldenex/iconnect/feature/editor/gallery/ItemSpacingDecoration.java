package com.soldenex.iconnect.feature.editor.gallery;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds spacing on the left, right and bottom of every item, and on top for one item only.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;

  public ItemSpacingDecoration(int mActualSpace) {
    spacing = mActualSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state) {
    outRect.left = spacing;
    outRect.right = spacing;
    outRect.bottom = spacing;
    // Only the view for which parent.getChildLayoutPosition(view) returns 0 gets top space. Vertically stacked
    // neighbours stay one spacing apart rather than two.
    if (parent.getChildLayoutPosition(view) == 0) {
      outRect.top = spacing;
    }
  }
}
