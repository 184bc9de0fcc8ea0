/*
 * Base fragment for the credit screens that fills its injected fields from the shared credit
 * component when attached. Injection runs before super.onAttach, so a subclass's own onAttach code
 * that follows its super call already sees those fields.
 */
package com.platform.usercenter.credits.core.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.credits.di.CreditComponentHolder;

/** The base of the credit fragments: the credit module hands the fragment what it declares when it is attached. */
public class CreditBaseInjectFragment extends Fragment {
    @Override
    public void onAttach(@NonNull Context context) {
        // The call has the static type CreditBaseInjectFragment, so the component's fragment
        // overload is chosen; it sets fields only on a SignNativeFragment and leaves every other
        // subclass unchanged.
        CreditComponentHolder.getInstance().getComponent().inject(this);
        super.onAttach(context);
    }
}
