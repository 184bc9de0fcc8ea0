/*
 * Applies a theme-dependent setting to the inner recycler view. Each constructor forwards to the
 * superclass and then calls init, which switches over-scroll off under theme 2; other themes keep
 * the superclass default.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.nearx.uikit.NearManager;

public class NearRecyclerView extends InnerColorRecyclerView {

    public NearRecyclerView(Context context) {
        super(context);
        init();
    }

    public NearRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public NearRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        if (NearManager.isTheme2()) {
            this.setOverScrollEnable(false);
        }
    }
}
