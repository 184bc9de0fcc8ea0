/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.panel.NearPanelFragment (a maker UI
 * library that no registry serves): one page of a bottom sheet, a toolbar over a content area that
 * the subclass fills in initView.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public class NearPanelFragment extends Fragment {
    private Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(inflater.getContext());
        root.addView(toolbar);
        initView(root);
        return root;
    }

    /** Fills the panel; the root holds the panel's toolbar. */
    public void initView(View rootView) {
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
