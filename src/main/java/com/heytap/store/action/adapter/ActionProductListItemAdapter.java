/*
 * Shows a list of products in a RecyclerView, followed by one closing row. setData copies the list
 * into products, and the count, view type and bind methods all index that copy, so every position
 * below its size is a product and the position just after it is the closing row. The list type
 * given at construction picks the card layout for every product row.
 */
package com.heytap.store.action.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.bean.GoodListType;
import com.heytap.store.common.adapter.viewholder.NoMoreViewHolder;
import com.heytap.store.common.adapter.viewholder.ProductViewHolder;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.home.R;
import com.heytap.store.listener.IProductsItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The product cards of one campaign tab, one per row (VERTICAL) or two per row (HORIZONTAL), then a
 * "no more" row after the last card.
 */
public final class ActionProductListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_NO_MORE = 1;

    private final GoodListType goodListType;
    private final IProductsItemClickListener itemClickListener;
    /**
     * The adapter keeps its own copy, so changes to the caller's list do not reach the adapter
     * until setData is called again.
     */
    private final List<ProductInfosBean> products = new ArrayList<>();

    public ActionProductListItemAdapter(GoodListType goodListType, IProductsItemClickListener itemClickListener) {
        this.goodListType = goodListType;
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<? extends ProductInfosBean> list) {
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With three products, positions 0 to 2 are products and position 3 is the closing row.
        return position < products.size() ? TYPE_PRODUCT : TYPE_NO_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NO_MORE) {
            return new NoMoreViewHolder(inflater.inflate(R.layout.home_no_more_item, parent, false));
        }
        int layout = goodListType == GoodListType.HORIZONTAL ? R.layout.home_base_product_list_item_2 : R.layout.home_base_product_list_item_1;
        return new ProductViewHolder(goodListType, "", inflater.inflate(layout, parent, false), itemClickListener, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The closing row has no data to bind, so only product holders are filled.
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).setContent(position, products.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the closing row; otherwise one row is added, so 3
        // products give 4 rows.
        return products.isEmpty() ? 0 : products.size() + 1;
    }
}
