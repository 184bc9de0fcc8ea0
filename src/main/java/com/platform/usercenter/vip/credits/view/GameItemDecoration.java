/*
 * Adds horizontal offsets to the game cards so the first and last can sit centered, with 4 dp on
 * each inner side. The adapter and layout manager come from the holder referenced by the
 * decoration task.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.utils.DialogSizeUtils;

class GameItemDecoration extends RecyclerView.ItemDecoration {

    final InstantGameDecorationTask setup;

    GameItemDecoration(InstantGameDecorationTask instantgamedecorationtask) {
        setup = instantgamedecorationtask;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, int itemPosition, @NonNull RecyclerView parent) {
        super.getItemOffsets(rect, itemPosition, parent);
        super.getItemOffsets(rect, itemPosition, parent);
        RecyclerView.Adapter adapter = setup.holder.gamesView.getAdapter();
        View view = setup.holder.layoutManager.findViewByPosition(setup.holder.layoutManager.findFirstVisibleItemPosition());
        // Uses the first visible card's width for all cards; while no card is laid out, no offsets
        // are set here.
        if (view != null) {
            // outer padding that lets the first and last item sit in the middle
            int sideMargin = (parent.getWidth() - view.getWidth()) / 2;
            int itemCount = adapter.getItemCount();
            if (itemPosition == 0) {
                rect.left = sideMargin;
                rect.right = DialogSizeUtils.dpToPx(parent.getContext(), 4F);

            } else if (--itemCount == itemPosition) {
                rect.left = DialogSizeUtils.dpToPx(parent.getContext(), 4F);
                rect.right = sideMargin;
            } else {
                rect.left = DialogSizeUtils.dpToPx(parent.getContext(), 4F);
                rect.right = DialogSizeUtils.dpToPx(parent.getContext(), 4F);
            }
        }
    }
}
