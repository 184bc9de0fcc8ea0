/*
 * Shows the user's already-verified real name and ID number, which come from navigation arguments,
 * under a toolbar whose settings item opens a bottom dialog offering to remove the real-name info.
 * Choosing removal navigates to the verify flow with auth type "auth_clear". System back and the
 * toolbar back icon both finish the hosting activity instead of popping the fragment. Views are
 * looked up through a per-view cache that onDestroyView empties, so a recreated layout is never
 * served views from the old one.
 */
package com.platform.usercenter.verify.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.utils.AuthCheck2;

import java.util.HashMap;

/**
 * 实名已认证成功.
 */
public final class VerifySuccessFragment extends Fragment {

    private static final String TAG = VerifySuccessFragment.class.getSimpleName();

    /**
     * Maps a view id to its looked-up view. It is created lazily on first lookup and cleared when
     * the view is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is registered with this fragment as lifecycle owner, so it is only active
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger2.debug(TAG, "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.verify_fragment_verify_real_name_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups work here because getView() is already set when onViewCreated runs; before that,
        // the cache helper returns null.
        NearToolbar toolbar = (NearToolbar) _$_findCachedViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_vefity_auth_realname_title);
        toolbar.setNavigationIcon(R.drawable.verify_color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> requireActivity().finish());
        toolbar.inflateMenu(R.menu.verify_menu_realname);
        toolbar.setOnMenuItemClickListener(item -> {
            // The settings item does nothing while AuthCheck2.isVerifying() returns true.
            // Returning false leaves any other menu item unhandled.
            if (item.getItemId() == R.id.setting && !AuthCheck2.isVerifying()) {
                showRemoveRealNameDialog();
                return true;
            }
            return false;
        });
        // fromBundle throws IllegalArgumentException if any of the three string arguments is
        // missing or null, so this screen cannot open without all of them.
        VerifySuccessFragmentArgs verifySuccessFragmentArgs = VerifySuccessFragmentArgs.fromBundle(requireArguments());
        ((TextView) _$_findCachedViewById(R.id.fus_et_name)).setText(verifySuccessFragmentArgs.getRealName());
        ((TextView) _$_findCachedViewById(R.id.fus_et_idcard)).setText(verifySuccessFragmentArgs.getIdNumber());
    }

    private void showRemoveRealNameDialog() {
        // Bottom-anchored dialog with a neutral remove action and a cancel button that only
        // dismisses it.
        new NearAlertDialog.Builder(requireActivity())
                .setDeleteDialogOption(2)
                .setWindowGravity(Gravity.BOTTOM)
                .setNeutralButton(R.string.ac_vefity_auth_remove_realname_info, (dialog, which) -> {
                    // The dialog is closed before the navigation below, so it does not stay over
                    // the destination.
                    dialog.dismiss();
                    //清除实名认证
                    NavDirections navDirections = VerifySuccessFragmentDirections.actionToNavigationVerify("auth_clear");
                    NavController navController = NavHostFragment.findNavController(VerifySuccessFragment.this);
                    // The action id selects the destination, and "auth_clear" travels in the
                    // action's arguments bundle under the key authType.
                    navController.navigate(navDirections);
                })
                .setNegativeButton(DensityUtils.getString(requireActivity(), R.string.ac_vefity_cancel), DismissListener.INSTANCE)
                .create()
                .show();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // 缓存从根视图查找到的控件
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A miss with no root view returns null without caching, so a later call still searches. A
        // null from findViewById is stored, but because get then returns null it is searched for
        // again next time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without clearing, views cached from the old layout would be returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }
}
