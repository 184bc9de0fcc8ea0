/*
 * Wraps one page of the category pager: an InterceptRecyclerView that the constructor fills the
 * page with and sets up with a vertical LinearLayoutManager, a CategoryContentAdapter and a
 * ShopDecoration. CategoryPagerAdapter calls bindModule and then setItems on each bind. Both calls
 * are forwarded to the content adapter. The setters replace fields only; they do not repeat the
 * constructor's setup.
 */
package com.heytap.store.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.category.ShopDecoration;
import com.heytap.store.category.widget.recyclerview.InterceptRecyclerView;
import com.heytap.store.db.entity.bean.ProductDetailsBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentPageViewHolder extends  RecyclerView.ViewHolder {

    private InterceptRecyclerView recyclerView;

    private CategoryContentAdapter contentAdapter;

    public ContentPageViewHolder(InterceptRecyclerView view) {

        super(view);
        // MATCH_PARENT in both directions makes the nested list fill the whole page item.
        this.recyclerView = view;
        this.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Context context = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "recyclerView.context");
        // Each holder builds its own content adapter, so pages do not share product data.
        contentAdapter = new CategoryContentAdapter(context);

        // Prefetching up to 30 items, together with the 30-view cache below, keeps nearby rows
        // ready during scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        ((LinearLayoutManager)layoutManager).setInitialPrefetchItemCount(30);
        ((LinearLayoutManager)layoutManager).setItemPrefetchEnabled(true);
        ((LinearLayoutManager)layoutManager).setOrientation( LinearLayoutManager.VERTICAL);
        this.recyclerView.setOverScrollMode( View.OVER_SCROLL_NEVER);
        // Fixed size tells RecyclerView that content changes do not change the list's own
        // dimensions.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(30);
        // With onlyLastItem true and drawTop false, only the last product row gets a 30dp bottom
        // gap; the 12dp top value is never applied.
        this.recyclerView.addItemDecoration((RecyclerView.ItemDecoration) (new ShopDecoration(12.0F, 30.0F, false,true,true)));
        this.recyclerView.setAdapter( contentAdapter);
        this.recyclerView.setLayoutManager( layoutManager);
        // Nested scrolling is off, so this inner list does not pass its scroll deltas on to
        // nested-scrolling parents.
        this.recyclerView.setNestedScrollingEnabled(false);

    }

    public final InterceptRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setRecyclerView(InterceptRecyclerView recyclerView) {
        // Replaces only the field. itemView stays the constructor's view, and a new view does not
        // get the adapter or layout settings.
        Intrinsics.checkParameterIsNotNull(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final CategoryContentAdapter getContentAdapter() {
        return contentAdapter;
    }

    public final void setContentAdapter(CategoryContentAdapter contentAdapter) {
        this.contentAdapter = contentAdapter;
    }

    public final void bindModule(String name, String id) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The null check guards against setContentAdapter having stored null, in which case the
        // module info is dropped.
        if (contentAdapter != null) {
            contentAdapter.setCategory(name, id);
        }

    }

    public final void setItems(List<? extends ProductDetailsBean> items) {
        if (contentAdapter != null) {
            // Items may be null when the pager adapter has no pageData yet; that null is passed
            // straight to the content adapter.
            contentAdapter.setProductDetailBeans(items);
        }

    }

}
