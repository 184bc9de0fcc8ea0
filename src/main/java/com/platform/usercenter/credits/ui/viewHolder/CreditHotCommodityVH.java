/*
 * Shows a titled, two-column grid of commodities that does not scroll vertically on its own.
 * initViews, which runs from the base constructor, finds the title and "more" views, attaches the
 * nested GoodsAdapter2 with a vertical two-span GridLayoutManager, and posts the addition of a
 * spacing decoration. bind copies module.commodities into the adapter and reports module exposure.
 * The adapter builds a CreditItemCommodityVH for each Commodity item using the outer module's
 * moduleType, so bind must set module before any item holder is created. bind does this because it
 * assigns module before it calls setItems.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CreditHotCommodityVH extends BaseVH<CostCreditsTabData.CostModule> implements View.OnClickListener {

    ViewModelProvider.Factory viewModelFactory;
    private TextView title;
    private TextView moreView;
    private NearRecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private GoodsAdapter2 adapter;
    private CostCreditsTabData.CostModule module;

    public CreditHotCommodityVH(Context context, View itemView) {
        super(context, itemView);
        // The context passed to this holder must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        SignViewModel signViewModel = ViewModelProviders.of((FragmentActivity) context, viewModelFactory).get(SignViewModel.class);
    }

    @Override
    protected void initViews() {
        title = (TextView) ViewFinder.findView(itemView, R.id.title);
        moreView = (TextView) ViewFinder.findView(itemView, R.id.more);
        moreView.setOnClickListener(this);
        recyclerView = (NearRecyclerView) ViewFinder.findView(itemView, R.id.rv_list);
        // The adapter is created here, during the base constructor, so it exists before the first
        // bind.
        adapter = new GoodsAdapter2(context);
        recyclerView.setAdapter(adapter);

        // Turning off vertical scrolling means the grid does not consume vertical scroll gestures,
        // so its rows move with whatever contains this item.
        gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setOverScrollEnable(false);
        // The decoration is added from a posted Runnable, so it is attached on a later pass of the
        // UI thread's message queue rather than while the constructor runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                        super.getItemOffsets(outRect, position, parent);
                        // Direction comes from the default locale, not from the view's own layout
                        // direction.
                        int dir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                        boolean isRtl = dir == View.LAYOUT_DIRECTION_RTL;
                        int padding = DensityUtils.dip2px(parent.getContext(), 8f);
                        // The column is the position modulo the two spans. Only a negative
                        // position gives -1, and that case falls to the final else branch.
                        int column = position % 2;
                        // The first row, positions 0 and 1, gets no top gap; every later row gets
                        // 8dp above it.
                        if (position < 2) {
                            outRect.top = 0;
                        } else {
                            outRect.top = padding;
                        }
                        // In left-to-right order, position 3 is column 1, so it gets 8dp on top,
                        // 4dp on the left and 0 on the right. The 8dp gap is split as 4dp on each
                        // side of the middle seam, and the outer edges get nothing.
                        if (column == 0) {
                            // Right-to-left mirrors the sides, so the half gap still sits between
                            // the two columns.
                            if (isRtl) {
                                outRect.left = padding / 2;
                                outRect.right = 0;
                            } else {
                                outRect.left = 0;
                                outRect.right = padding / 2;
                            }
                        } else if (column == 1) {
                            if (isRtl) {
                                outRect.left = 0;
                                outRect.right = padding / 2;
                            } else {
                                outRect.left = padding / 2;
                                outRect.right = 0;
                            }
                        } else {
                            outRect.left = padding / 2;
                            outRect.right = padding / 2;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bind(HashMap<String, String> curMap, CostCreditsTabData.CostModule module, int position) {
        // A null module or an empty commodity list returns early and leaves the earlier title and
        // items in place.
        if (module != null && !CollectionUtils.isEmpty(module.commodities)) {
            this.module = module;
            title.setText(module.moduleTitle);
            adapter.setItems(module.commodities);
            adapter.notifyDataSetChanged();

            CreditStatistics.reportModuleExposure(context, module.moduleType, module.moduleTitle, "pay_tab");
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * This is an inner, non-static class so it can read the outer module when creating item
     * holders.
     */
    private class GoodsAdapter2<T> extends RecyclerView.Adapter<BaseVH> {

        private final Context context;
        private List<T> items;
        private HashMap<String, String> params;

        public GoodsAdapter2(Context ctx) {
            context = ctx;
        }

        private BaseVH createItemViewHolder(ViewGroup parent, int viewType) {
            BaseVH holder;
            // Any view type other than 0 gets the empty layout_loading_null placeholder, whose
            // holder draws nothing.
            if (viewType != 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_null, parent, false);
                holder = new LoadingViewHolder(context, view);
            } else {
                // Grid cells inflate credit_sign_tab_goods_item, while the horizontal exchange
                // strip uses its own item layout.
                View view = LayoutInflater.from(context).inflate(R.layout.credit_sign_tab_goods_item, parent, false);
                holder = new CreditItemCommodityVH(context, view, module.moduleType);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseVH holder, int position) {
            // Positions beyond the list are skipped. Item holders receive a null map from bind.
            if (position < items.size()) {
                if (params == null) {
                    params = new HashMap<>();
                }
                params.put(CreditStatistics.KEY_POSITION, position + "");
                holder.bind(null, items.get(position), position);
            }
        }

        @NonNull
        @Override
        public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        /**
         * The data is copied into the adapter's own list, so later changes to the caller's list
         * are not seen until the next setItems. Null data would throw from addAll; bind only
         * passes a non-empty list.
         */
        public void setItems(List<T> data) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The count is zero until the first setItems creates the list.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Commodity items get type 0 and everything else gets -1. items is non-null here
            // because the count is zero before setItems.
            if (position < items.size() && items.get(position) instanceof CostCreditsTabData.Commodity)
                return 0;
            return -1;
        }

        /**
         * This placeholder holder has no views to find and binds nothing.
         */
        private class LoadingViewHolder extends BaseVH {

            public LoadingViewHolder(Context context, View itemView) {
                super(context, itemView);
            }

            @Override
            protected void initViews() {

            }

            @Override
            public void bind(HashMap curMap, Object model, int position) {

            }
        }
    }
}
