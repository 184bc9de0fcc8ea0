/*
 * Shows live-stream goods as pages of up to four image-and-price slots, holding at most eight
 * goods. setGoods loads a LoopList. getItemCount reports a single page for four goods or fewer,
 * and Integer.MAX_VALUE otherwise so that pages can be scrolled without end. On each bind,
 * bindItem fetches the slot views, hides every slot, and moves the LoopList cursor to the page for
 * the adapter position; bindGoods then shows only those goods of that page that have an icon and a
 * price. The slot arrays and the cursor are adapter fields that each bind rewrites.
 */
package com.heytap.store.common.adapter.childadapter;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.home.R;
import com.heytap.store.protobuf.LiveGoodsVT;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.GlideHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodPagerAdapter extends RecyclerView.Adapter {

    private static final String TAG = "HomeLiveGoodPagerAdapter";

    private static final int PAGE_SIZE = 4;
    private static final int MAX_ITEMS = 8;

    static class GoodsPagerViewHolder extends RecyclerView.ViewHolder {
        public GoodsPagerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    private void bindGoods(@NonNull ViewGroup layout) {

        // bindItem places the cursor at the adapter position first, so page contents follow
        // position, not bind order.
        List<LiveGoodsVT> items = this.loopList.nextPage();

        // The slot count is capped at half the layout's child count, as well as at the number of
        // goods in the page.
        int size = Math.min(items.size(), layout.getChildCount() / 2);

        for (int i = 0; i < size; ++i) {
            LiveGoodsVT item = items.get(i);
            // Goods with no icon URL, or with neither an original price nor a price, keep their
            // slot hidden, as hideGoods left it.
            if (item == null) continue;
            if (item.iconUrl.isEmpty()) continue;
            if (item.originPrice == null && item.price == null) continue;
            if (this.goodsImages[i] == null || this.goodsPrices == null) continue;

            GlideHolder.load(item.iconUrl).intoTarget(this.goodsImages[i]);
            this.goodsImages[i].setVisibility(View.VISIBLE);

            this.goodsPrices[i].setText(item.shownPrice);
            this.goodsPrices[i].setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    public GoodsPagerViewHolder createPagerViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsPagerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.home_live_good_pager_item, parent, false));
    }

    @Override
    public int getItemCount() {
        if (loopList == null) {
            return 0;
        }
        // Four goods or fewer fit on one page; this also gives one page before any goods have been
        // set.
        if (loopList.getSize() <= PAGE_SIZE) {
            return 1;   // 只用展示一页
        }
        return Integer.MAX_VALUE; // 无限滚动
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((GoodsPagerViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPagerViewHolder(parent, viewType);
    }

    public void bindItem(@NonNull GoodsPagerViewHolder holder, int position) {

        if (!(holder.itemView instanceof ViewGroup)) return;
        ViewGroup goodsLayout = (ViewGroup) holder.itemView;

        // firstBind is never set to false, so initViews runs on every bind, and the slot arrays
        // always refer to the views of the holder being bound.
        if (firstBind) {
            firstBind = true;
            initViews(goodsLayout);
        }
        hideGoods(goodsLayout);
        if (loopList.getSize() > PAGE_SIZE) {
            // Example: with 6 goods and position 2, the cursor becomes (2 % 6) * 4 = 8, and
            // nextPage then yields items 8 to 11 modulo 6, that is items 2, 3, 4 and 5.
            loopList.cursor = (position % loopList.getSize()) * PAGE_SIZE;
        }
        bindGoods(goodsLayout); // 根据数据展示对应商品
    }

    private void initViews(View goodsLayout) {
        this.goodsImages = new ImageView[]{
                goodsLayout.findViewById(R.id.live_stream_goods_1),
                goodsLayout.findViewById(R.id.live_stream_goods_2),
                goodsLayout.findViewById(R.id.live_stream_goods_3),
                goodsLayout.findViewById(R.id.live_stream_goods_4),
        };
        this.goodsPrices = new TextView[]{
                goodsLayout.findViewById(R.id.good_price_1),
                goodsLayout.findViewById(R.id.good_price_2),
                goodsLayout.findViewById(R.id.good_price_3),
                goodsLayout.findViewById(R.id.good_price_4),
        };
    }

    private void hideGoods(ViewGroup layout) {
        // Without both arrays of equal length nothing is hidden, and bindGoods only shows slots
        // over whatever the view already displays.
        if (this.goodsImages == null || this.goodsPrices == null) return;
        if (this.goodsImages.length != this.goodsPrices.length) return;
        for (int i = 0; i < this.goodsPrices.length; ++i) {
            this.goodsImages[i].setVisibility(View.GONE);
            this.goodsPrices[i].setVisibility(View.GONE);
            // All four slots are reset to hidden with 8dp rounded corners before each bind, so a
            // recycled page never shows goods from its previous position.
            setRoundCorners(this.goodsImages[i], DisplayUtil.dip2px(8.0F));
        }
    }

    public void setGoods(List<LiveGoodsVT> goods) {
        // A null or empty list is ignored, so the goods shown before remain on screen.
        if (goods == null || goods.isEmpty()) return;
        List<LiveGoodsVT> items = new ArrayList<>(goods);
        // Works on a copy and drops goods from the end: 10 goods leave the first 8.
        while (items.size() > MAX_ITEMS) {
            items.remove(items.size() - 1);
        }
        this.loopList.setItems(items);
        notifyDataSetChanged();
    }

    private static class LoopList<T> {

        private List<T> items;
        private int pageSize;
        private int cursor;

        public LoopList(int pageSize) {
            this.cursor = 0;
            this.pageSize = pageSize;
            this.items = new ArrayList<>();
        }

        public void setItems(List<T> items) {
            // Replacing the items resets the cursor, so paging restarts from the first item.
            this.cursor = 0;
            this.items.clear();
            this.items.addAll(items);
        }

        public int getSize() {
            return (this.items == null ? 0 : this.items.size());
        }

        /**
         * Lists of at most pageSize items come back whole, with the cursor reset; longer lists
         * yield pageSize items starting at the cursor, wrapping with a modulo, and the cursor then
         * advances by pageSize.
         */
        public List<T> nextPage() {
            List<T> ret = new ArrayList<>();
            if (this.items.size() <= this.pageSize) {
                ret.addAll(this.items);
                this.cursor = 0;
                return ret;
            }
            for (int p = this.cursor; p < this.cursor + this.pageSize; ++p) {
                ret.add(this.items.get(p % this.items.size()));
            }
            this.cursor += this.pageSize;
            return ret;
        }
    }


    private ImageView[] goodsImages = null;
    private TextView[] goodsPrices = null;

    private LoopList<LiveGoodsVT> loopList = new LoopList<>(PAGE_SIZE);

    private boolean firstBind = true;

    /**
     * The radius is captured by the provider, while the width and height are read whenever the
     * outline is computed, so the rounding follows later size changes.
     */
    private void setRoundCorners(View view, int radius) {
        if (view == null) return;
        // 设置圆角
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) return;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                view.setClipToOutline(true);
            }
        });
    }
}
