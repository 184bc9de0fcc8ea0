/*
 * Flattens a page's server-listed modules into a RecyclerView. replaceData filters the list and
 * appends a closing row, getItemViewType returns each row's own type, and onCreateViewHolder picks
 * a banner holder, a closing holder, or a module holder for every other type. A module holder
 * nests a vertical list whose ProductsAdapter turns each product into a card. A tap on a card
 * opens its link through DeepLinkInterpreter and records the click with the module's name and the
 * page's omsId.
 */
package com.heytap.store.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.bean.GoodListType;
import com.heytap.store.common.adapter.viewholder.BannersViewHolder;
import com.heytap.store.common.adapter.viewholder.NoMoreViewHolder;
import com.heytap.store.common.adapter.viewholder.ProductViewHolder;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.home.R;
import com.heytap.store.listener.IProductsItemClickListener;
import com.heytap.store.protobuf.LiveInfoVT;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.util.ThemeInfo;
import com.heytap.store.util.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules of a store page (home, campaign page), one row each, as the server lists them: a
 * banner carousel (type 1), a product module (its title when shown, then its products), and a
 * "no more" row after the last module. Live and video modules are not among the rows built, so
 * there is no live card to fill or video to play.
 */
public final class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_BANNERS = 1;
    /**
     * Row type of the closing row. It must not equal any module type the server sends, since
     * getItemViewType passes those types through unchanged.
     */
    public static final int TYPE_NO_MORE = 10000;

    private final Context context;
    private final String tabName;
    private final String omsId;
    private ThemeInfo themeInfo;
    /**
     * The rows shown, rebuilt by replaceData; when not empty, its last entry is always the
     * TYPE_NO_MORE row.
     */
    private final List<TypeWithValue<Object>> rows = new ArrayList<>();
    private LiveRoomFormVT liveRoom;
    private LiveRoomFormVT newProductLiveRoom;

    public StoreAdapter(Context context, ThemeInfo themeInfo, String tabName, String omsId) {
        this.context = context;
        this.themeInfo = themeInfo;
        this.tabName = tabName;
        this.omsId = omsId;
    }

    public void setThemeInfo(ThemeInfo themeInfo) {
        this.themeInfo = themeInfo;
        notifyDataSetChanged();
    }

    /** Shows these modules in place of the ones shown; a module without products is left out. */
    @SuppressWarnings("unchecked")
    public void replaceData(List<? extends TypeWithValue<?>> data) {
        // Old rows are cleared first, so a null list leaves the page empty, with no closing row
        // either.
        rows.clear();
        if (data != null) {
            for (TypeWithValue<?> row : data) {
                Object value = row.getValue();
                if (value instanceof ProductDetailsBean) {
                    // Only ProductDetailsBean values are checked: a module with null or empty
                    // infos is skipped, while rows holding any other value type are kept as they
                    // are.
                    List<ProductInfosBean> infos = ((ProductDetailsBean) value).getInfos();
                    if (infos == null || infos.isEmpty()) {
                        continue;
                    }
                }
                // The unchecked cast only widens the type parameter so mixed rows can share one
                // list; the values themselves are not converted.
                rows.add((TypeWithValue<Object>) row);
            }
        }
        // Example: three modules, one with no products, give two rows plus the closing row, so
        // getItemCount returns 3; if every module is empty there are 0 rows and no closing row.
        if (!rows.isEmpty()) {
            // The cast to Object makes the new row a TypeWithValue<Object> to match the list; its
            // empty-string value goes unused, since the closing holder is bound without it.
            rows.add(new TypeWithValue<>(TYPE_NO_MORE, (Object) ""));
        }
        notifyDataSetChanged();
    }

    /** The live card's live info; null, as no live card is among the rows. */
    public LiveInfoVT findLiveInfo() {
        return null;
    }

    /** The new-product module's live info; null, as no live module is among the rows. */
    public LiveInfoVT findNewProductLiveInfo() {
        return null;
    }

    public void updateLiveCard(LiveRoomFormVT room) {
        liveRoom = room;
    }

    public void updateNewMultiBlockLiveRoom(LiveRoomFormVT room) {
        newProductLiveRoom = room;
    }

    /** Videos play only in video modules, which are not among the rows. */
    public void playVideos() {
    }

    public void pauseVideos() {
    }

    public void pauseLiveViews() {
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the server's type as the view type, so rows of one module type share recycled
        // holders.
        return rows.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_BANNERS) {
            return new BannersViewHolder(inflater.inflate(R.layout.home_banners_item, parent, false), context);
        }
        if (viewType == TYPE_NO_MORE) {
            return new NoMoreViewHolder(inflater.inflate(R.layout.home_no_more_item, parent, false));
        }
        // Every type other than TYPE_BANNERS and TYPE_NO_MORE lands here, so such a row's value
        // must be a ProductDetailsBean, or binding it throws ClassCastException.
        return new ModuleViewHolder(inflater.inflate(R.layout.home_products_module_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the row type, chooses the bind branch; both come from the same
        // row, so they agree.
        Object value = rows.get(position).getValue();
        // The banner holder gets the tab name and its row position as text before bind; for
        // example, row 0 passes "0".
        if (holder instanceof BannersViewHolder) {
            ((BannersViewHolder) holder).setSensorData(tabName, String.valueOf(position));
            ((BannersViewHolder) holder).bind((ProductDetailsBean) value);
        } else if (holder instanceof ModuleViewHolder) {
            ((ModuleViewHolder) holder).bind((ProductDetailsBean) value, position);
        } else if (holder instanceof NoMoreViewHolder) {
            ((NoMoreViewHolder) holder).onTextColorChanged(null);
        }
    }

    /** A product module: its title (when the module shows its name), then its products one per row. */
    final class ModuleViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final RecyclerView products;
        /**
         * Each module holder owns one ProductsAdapter for its whole life; a recycled holder keeps
         * the adapter, and bind swaps in the new products.
         */
        private final ProductsAdapter adapter = new ProductsAdapter();

        ModuleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_module_title);
            products = itemView.findViewById(R.id.home_module_products);
            // A default LinearLayoutManager is vertical, which gives one card per row.
            products.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // With nested scrolling off, the inner list takes no part in nested scrolling, so
            // scrolling over the cards moves the outer page list.
            products.setNestedScrollingEnabled(false);
            products.setAdapter(adapter);
        }

        void bind(ProductDetailsBean module, int position) {
            // The title shows only when showName is exactly 1 and the name is not empty. The null
            // check keeps the boxed value from being unboxed while null, so null or 0 hides the
            // title.
            boolean showName = module.getShowName() != null && module.getShowName() == 1 && !TextUtils.isEmpty(module.getName());
            title.setVisibility(showName ? View.VISIBLE : View.GONE);
            // The text is set even when the title is hidden, so a recycled holder never keeps an
            // earlier module's name.
            title.setText(module.getName());
            // Example: tab "home" and module "phones" give "home-phones"; a null name gives
            // "home-null", because string concatenation writes null as that text.
            adapter.moduleName = tabName + "-" + module.getName();
            // getInfos() is not null for rows that came through replaceData, which drops modules
            // with null or empty infos; setProducts would throw on null.
            adapter.setProducts(module.getInfos());
        }
    }

    /** The product cards of one module; a tap opens the product's link. */
    final class ProductsAdapter extends RecyclerView.Adapter<ProductViewHolder> {
        private final List<ProductInfosBean> items = new ArrayList<>();
        /**
         * Set by bind before the products, so click statistics report the module the cards came
         * from; it is empty until the first bind.
         */
        String moduleName = "";

        private final IProductsItemClickListener clickListener = new IProductsItemClickListener() {
            @Override
            public void onClick(ProductInfosBean product, int position) {
                // Nothing happens when there is no link or the adapter's context is not an
                // Activity, and then no click is recorded either.
                if (product != null && !TextUtils.isEmpty(product.getLink()) && context instanceof Activity) {
                    new DeepLinkInterpreter(product.getLink()).operate((Activity) context, null);
                    // The position is the card's index within its module, starting at 0, and omsId
                    // is the one given to the outer adapter.
                    StatisticsUtil.productListContentClick(moduleName, String.valueOf(position), String.valueOf(product.getSkuId()), product.getTitle(), omsId);
                }
            }

            @Override
            public void onClick(View view) {
                IProductsItemClickListener.DefaultImpls.onClick(this, view);
            }
        };

        void setProducts(List<ProductInfosBean> products) {
            items.clear();
            // addAll copies the references, so later changes to the module's own list are not seen
            // until the next bind.
            items.addAll(products);
            notifyDataSetChanged();
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_base_product_list_item_1, parent, false);
            // Every card uses the VERTICAL type and the one-per-row item layout, and all cards
            // share the outer adapter's tabName.
            return new ProductViewHolder(GoodListType.VERTICAL, tabName, card, clickListener, null);
        }

        @Override
        public void onBindViewHolder(ProductViewHolder holder, int position) {
            holder.setContent(position, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
