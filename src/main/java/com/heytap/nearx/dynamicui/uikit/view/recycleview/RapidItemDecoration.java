/*
 * Adapts RecyclerView's item-decoration hooks to an IItemDecorationListener: each of the three
 * overrides first runs the default RecyclerView.ItemDecoration behaviour and then forwards the
 * same arguments to the listener, if one is set.
 */
package com.heytap.nearx.dynamicui.uikit.view.recycleview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.dynamicui.deobfuscated.control.IItemDecorationListener;

class RapidItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null until setListener is called; while null, every hook does only the default behaviour.
     */
    IItemDecorationListener mListener = null;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call runs first, so the listener receives outRect already zeroed by the default
        // implementation and may overwrite it.
        super.getItemOffsets(outRect, view, parent, state);
        if (mListener != null) {
            mListener.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mListener != null) {
            mListener.onDraw(c, parent, state);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mListener != null) {
            mListener.onDrawOver(c, parent, state);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setListener(IItemDecorationListener mListener) {
        this.mListener = mListener;
    }
}
