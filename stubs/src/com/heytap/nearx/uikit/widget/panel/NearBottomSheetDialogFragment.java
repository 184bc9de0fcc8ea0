/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialogFragment (a
 * maker UI library that no registry serves): the Material bottom-sheet dialog fragment showing one
 * panel fragment.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NearBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private NearPanelFragment mainPanelFragment;

    public void setMainPanelFragment(NearPanelFragment fragment) {
        mainPanelFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mainPanelFragment != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), mainPanelFragment).commit();
        }
    }
}
