/*
 * Fragment base that passes itself to DiffInjector.inject in onAttach, ahead of BaseFragment's
 * attach logic, without calling init() here.
 */
package com.platform.usercenter.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.DiffInjector;
import com.platform.usercenter.ui.BaseFragment;

public class BaseDiffInjectFragment extends BaseFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        DiffInjector.getInstance().inject(this);
        super.onAttach(context);
    }

}
