/*
 * Feeds a paging RecyclerView in which each item is a whole page, and each page is a nested
 * InterceptRecyclerView listing one module's products. pageData is indexed by page position;
 * moduleNames and moduleIds are sparse arrays keyed by the same position. bindPage pushes the
 * name, id and product list for a position into the holder. It also records that holder in
 * holders, which scrollPageToTop uses later. setModules does not notify, so it should run before
 * setPageData triggers a rebind.
 */
package com.heytap.store.category.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.category.widget.recyclerview.InterceptRecyclerView;
import com.heytap.store.db.entity.bean.ProductDetailsBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryPagerAdapter extends RecyclerView.Adapter<ContentPageViewHolder> {

    /**
     * The outer list index is the page position; each inner list holds the products shown on that
     * page.
     */
    private List<? extends List<? extends ProductDetailsBean>> pageData;
    private SparseArray<String> moduleNames = new SparseArray();
    private SparseArray<String> moduleIds = new SparseArray();
    /**
     * Stores the holder most recently bound at each page position, for scrollPageToTop.
     */
    private SparseArray<ContentPageViewHolder> holders = new SparseArray();

    public final void setPageData(List<? extends List<? extends ProductDetailsBean>> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.pageData = data;
        // A full rebind makes every visible page read the current pageData and module arrays
        // again.
        this.notifyDataSetChanged();
    }

    /**
     * Receives the view type from onCreateViewHolder, not a real position. Every page gets the
     * same kind of view, a new InterceptRecyclerView.
     */
    public ContentPageViewHolder createPageHolder(ViewGroup parent, int position) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");

        InterceptRecyclerView view = new InterceptRecyclerView(context);

        return new ContentPageViewHolder(view);

    }

    public void bindPage(ContentPageViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        String name = moduleNames.get(position);
        // The check throws if no name is registered for this position, so moduleNames must cover
        // every page index in pageData; the same holds for moduleIds.
        Intrinsics.checkExpressionValueIsNotNull(name, "moduleNameList.get(position)");
        String id = moduleIds.get(position);
        Intrinsics.checkExpressionValueIsNotNull(id, "moduleIdList.get(position)");
        holder.bindModule(name, id);
        // While pageData is null, the holder receives null items.
        List<? extends ProductDetailsBean> items = pageData != null ? pageData.get(position) : null;

        holder.setItems(items);
        this.holders.put(position, holder);
    }

    public final void setModules(SparseArray<String> nameList, SparseArray<String> idList) {
        Intrinsics.checkParameterIsNotNull(nameList, "nameList");
        Intrinsics.checkParameterIsNotNull(idList, "idList");
        // The arrays are swapped without a notify call, so the new names and ids appear only when
        // pages are next bound.
        moduleNames = nameList;
        moduleIds = idList;
    }

    public int getItemCount() {
        List<? extends List<? extends ProductDetailsBean>> data = this.pageData;
        // There are zero pages until setPageData is called.
        return data != null ? data.size() : 0;
    }

    public ContentPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createPageHolder(parent, viewType);
    }

    public void onBindViewHolder(ContentPageViewHolder holder, int position) {
        this.bindPage(holder, position);
    }

    public final void scrollPageToTop(int position) {
        ContentPageViewHolder holder = this.holders.get(position);
        InterceptRecyclerView recyclerView = holder != null ? holder.getRecyclerView() : null;
        // canScrollVertically(-1) is true only when the list is not already at its top. The jump
        // to item 0 is then made without animation.
        if (recyclerView != null && recyclerView.canScrollVertically(-1)) {
            recyclerView.scrollToPosition(0);
        }

    }
}
