/*
 * An empty-state page whose retry asks the hosting product activity to reload the whole product.
 */
package com.heytap.store.product.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.store.mvp.view.SmartFragment;
import com.heytap.widget.SmartLoadingView;

/** The product page of a product that can't be shown (unknown or without a detail): the empty state; a tap on it loads the product again. */
public class ProductEmptyFragment extends SmartFragment {

    /**
     * Takes no arguments; the fragment has no state to restore.
     */
    public static ProductEmptyFragment newInstance() {
        return new ProductEmptyFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set once the view exists, after the base class has run.
        setMode(SmartLoadingView.Mode.EMPTY);
    }

    @Override
    public void reload() {
        // Only a ProductDetailActivity host reloads; with any other host, or with none once
        // detached, the tap does nothing.
        if (getActivity() instanceof ProductDetailActivity) {
            ((ProductDetailActivity) getActivity()).onRefresh();
        }
    }
}
