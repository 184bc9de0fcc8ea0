/*
 * Shows product search results as product rows followed by one footer row that carries a loading
 * or end-of-results tip. Results arrive page by page through addItems, which appends to the held
 * list. clearItems resets that list for a new search, and updateLoadState or setLoadTips then
 * refresh the footer at index items.size(). Binding a product formats its prices and turns the
 * HTML subtitle into plain text with one colored bracketed part, using buildHighlightedText and
 * stripHtml. It also wires a tap that records a click event and opens the product's deep link. In
 * a staggered grid, the footer is made to span all columns when it is attached.
 */
package com.heytap.store.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.search.bean.SearchResultBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.deeplink.interceptor.LoginInterceptor;
import com.heytap.store.search.R;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果适配器
 */
public class SearchResultAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SearchResultAdapter";
    /**
     * These are the view types for product rows and for the trailing footer row. Any other type
     * also gets a product row.
     */
    private static final int TYPE_PRODUCT = -1;
    private static final int TYPE_NO_MORE = -2;
    private final Context context;
    /**
     * Kept from onAttachedToRecyclerView so that updateLoadState can scroll to the footer.
     */
    private RecyclerView recyclerView;
    /**
     * Null until addItems or clearItems is called. updateLoadState and setLoadTips find the footer
     * by this list's size, so one of those two must run first.
     */
    private List<SearchResultBean.InfosBean> items;
    /**
     * While true, the footer tip is visible; while false, it is hidden.
     */
    private boolean hasMore;
    /**
     * Footer text; clearItems resets it to this loading text.
     */
    private String loadTips = "正在加载...";

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the subtitle as plain text, with the text between the first 【 and the first 】
     * colored. Example: <span style="color:#ff0000">【新品】</span>首发 strips to 【新品】首发. The span
     * covers 新品 (indices 1 to 3), and the color is #ff0000, read from the six characters after the
     * first color marker. Any exception, such as 】 coming before 【 or an unparsable color, yields
     * empty text.
     */
    private SpannableString buildHighlightedText(String secondTitle) {
        try {
            LogUtil.d(TAG, "onBindViewHolder: 去除html：" + stripHtml(secondTitle));
            String replaceHtml = stripHtml(secondTitle);
            // Removes any leftover closing-p fragments that the tag pattern left behind.
            replaceHtml = replaceHtml.replaceAll("</p", "");

            //style colors
            String pattern = "style=\"color:#";
            if (!secondTitle.contains(pattern)) {
                if (secondTitle.contains("color=\"#")) {
                    pattern = "color=\"#";
                } else {
                    pattern = "";
                }
            }
            // An empty pattern is contained in every string, so bracketed text is still colored,
            // with the default color, when there is no color markup.
            if (secondTitle.contains(pattern)) {
                if (replaceHtml.contains("【") && replaceHtml.contains("】")) {// 同时包含【和】时给括号内文字着色
                    int before = replaceHtml.indexOf("【");
                    int after = replaceHtml.indexOf("】");
                    String beforeStr = replaceHtml.subSequence(before + 1, after).toString();
                    String afterStr = replaceHtml.subSequence(after + 1, replaceHtml.length()).toString();

                    // The marker is used here as a regular expression. seg[1] is the markup after
                    // its first match, and that segment's first six characters are read as the hex
                    // color.
                    String[] seg = secondTitle.split(pattern);
                    String patternColor;
                    if (!TextUtils.isEmpty(pattern) && !TextUtils.isEmpty(seg[1])) {
                        patternColor = "#" + seg[1].substring(0, 6);
                    } else {
                        // With no pattern or nothing after it, a default translucent black is used.
                        patternColor = "#7F000000";
                    }
                    SpannableString subName = new SpannableString(replaceHtml);
                    // The span starts just after 【 and ends, exclusive, at 】, so neither bracket
                    // is colored.
                    subName.setSpan(new ForegroundColorSpan(Color.parseColor(patternColor)),
                            before + 1, after, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    return subName;


                } else {

                    return new SpannableString(replaceHtml);
                }
            } else {
                return new SpannableString(replaceHtml);
            }
        } catch (Exception e) {
            return new SpannableString("");
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The position one past the last product is the footer. With an empty list, the only row
        // is typed as a product and nothing is bound to it.
        if (items != null && items.size() > 0 && position == items.size()) {
            return TYPE_NO_MORE;
        }
        return TYPE_PRODUCT;
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the footer: three products give four rows, with positions 0
        // to 2 as products and 3 as the footer. A null list gives no rows at all.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            // Checking the holder type keeps the footer position from ever indexing into items.
            if (holder instanceof ProductViewHolder) {
                if (items.get(position) != null) {
                    SearchResultBean.InfosBean item = items.get(position);

                    if (!TextUtils.isEmpty(item.getUrl())) {
                        GlideHolder.load(item.getUrl()).intoTarget(((ProductViewHolder) holder).imageView);
                    }

                    if (!TextUtils.isEmpty(item.getTitle())) {
                        ((ProductViewHolder) holder).nameView.setText(item.getTitle());
                    } else {
                        ((ProductViewHolder) holder).nameView.setText("");
                    }

                    // The subtitle is stripped of markup and partly colored before display.
                    if (!TextUtils.isEmpty(item.getSecondTitle())) {
                        String secondTitle = item.getSecondTitle();
                        ((ProductViewHolder) holder).subNameView.setText(buildHighlightedText(secondTitle));
                        LogUtil.d(TAG, "onBindViewHolder: " + secondTitle);
                    } else {
                        ((ProductViewHolder) holder).subNameView.setText("");
                    }

                    DecimalFormat decimalFormat = new DecimalFormat("#0");
                    DecimalFormat floatFormat = new DecimalFormat("#0.00");

                    // A market price string replaces both price fields. The struck-out original
                    // price is then cleared.
                    if (!TextUtils.isEmpty(item.getMarketPrice())) {
                        ((ProductViewHolder) holder).priceView.setText(item.getMarketPrice());
                        ((ProductViewHolder) holder).oldPriceView.setText("");
                    } else {
                        if (item.getPrice() != null) {
                            // Whole values show without decimals and others with two: 59.0 shows
                            // as ¥59, and 59.9 as ¥59.90.
                            if (item.getPrice() - Math.floor(item.getPrice()) == 0) {
                                ((ProductViewHolder) holder).priceView.setText(String.format("¥%s", decimalFormat.format(item.getPrice())));
                            } else {
                                ((ProductViewHolder) holder).priceView.setText(String.format("¥%s", floatFormat.format(item.getPrice())));
                            }

                        } else {
                            ((ProductViewHolder) holder).priceView.setText("");
                        }

                        // The strike-through is applied only when there is an original price to
                        // show.
                        if (item.getOriginalPrice() != null) {
                            if (item.getOriginalPrice() - Math.floor(item.getOriginalPrice()) == 0) {
                                ((ProductViewHolder) holder).oldPriceView.setText(String.format("¥%s", decimalFormat.format(item.getOriginalPrice())));
                            } else {
                                ((ProductViewHolder) holder).oldPriceView.setText(String.format("¥%s", floatFormat.format(item.getOriginalPrice())));
                            }
                            ((ProductViewHolder) holder).oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                        } else {
                            ((ProductViewHolder) holder).oldPriceView.setText("");
                        }
                    }

                    ((ProductViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(item.getLink())) {
                                SensorsBean bean=new SensorsBean();
                                bean.setValue("module",ContextGetter.getContext().getString(R.string.statistics_search_results_of_product));
                                // Records the product's SKU id as the ad id.
                                bean.setValue("adId",TextUtils.isEmpty(String.valueOf(item.getSkuId()))?"":String.valueOf(item.getSkuId()));
                                bean.setValue("adName",item.getTitle());
                                bean.setValue("adPosition",String.valueOf(position));
                                StatisticsUtil.sensorsStatistics("storeapp_ad_clk",bean);
                                // Links whose item has isLogin equal to 1 go through a
                                // LoginInterceptor; all other links open without it.
                                DeepLinkInterpreter interpreter = new DeepLinkInterpreter(item.getLink(), item.getIsLogin() == 1 ? new LoginInterceptor() : null);
                                // Rows are inflated from the adapter's context, so that context
                                // must be an Activity for this cast to succeed.
                                interpreter.operate((Activity) view.getContext(), null);
                            }
                        }
                    });
                }
            } else if (holder instanceof NoMoreViewHolder) {
                ((NoMoreViewHolder) holder).tipsView.setText(loadTips);
                // The tip text is always updated, but it is only shown while hasMore is true.
                if (hasMore) {
                    ((NoMoreViewHolder) holder).tipsView.setVisibility(View.VISIBLE);
                } else {
                    ((NoMoreViewHolder) holder).tipsView.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PRODUCT) {
            // Rows are inflated from the adapter's context with no parent; the layout manager
            // supplies their layout params.
            View view = View.inflate(context, R.layout.search_result_item, null);
            return new ProductViewHolder(view);
        } else if (viewType == TYPE_NO_MORE) {
            View view = View.inflate(context, R.layout.search_load_or_no_more_item, null);
            return new NoMoreViewHolder(view);
        }
        return new ProductViewHolder(View.inflate(context, R.layout.search_result_item, null));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams1 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Only the footer spans every column of a staggered grid; product rows keep a single
            // column.
            if (getItemViewType(holder.getLayoutPosition()) == TYPE_NO_MORE) {
                layoutParams1.setFullSpan(true);
            }
        }
    }

    /**
     * 去除HTML标签
     */
    public static String stripHtml(String html) {
        try {
            // Removes every opening or closing tag, so <p>abc</p> becomes abc.
            html = html.replaceAll("</?[^>]+>", "");// 剔出<html>的标签
            // Tags are already gone by this point, so of these alternatives only the tab and
            // carriage-return ones can still match, and a lone newline is kept.
            html = html.replaceAll("<a>\\s*|\t|\r|\n</a>", "");// 去除制表符、回车符等
        } catch (Exception e) {
            // A null input throws in replaceAll and comes back as empty text.
            html = "";
        }
        return html;
    }

    /**
     * Stores the footer state and redraws the footer row at index items.size(). The scroll to that
     * row is posted so that it runs after the change has been laid out.
     */
    public void updateLoadState(String loadTips, boolean hasMore) {
        this.hasMore = hasMore;
        this.loadTips = loadTips;
        notifyItemChanged(items.size());
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(items.size());
                }
            });
        }
    }

    /**
     * Changes only the footer text; its visibility still follows the last hasMore value.
     */
    public void setLoadTips(String loadTips) {
        this.loadTips = loadTips;
        LogUtil.d(TAG, "setLoadTips: " + loadTips);
        notifyItemChanged(items.size());
    }

    /**
     * Appends one page to the current results, creating the list on first use, and then rebinds
     * every row.
     */
    public void addItems(List<SearchResultBean.InfosBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Prepares for a new search: the list is created if absent and emptied, and the footer text
     * goes back to the loading message.
     */
    public void clearItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        loadTips = "正在加载...";
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches the five product views, looked up by id once per inflated row.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView nameView;
        final TextView subNameView;
        final TextView priceView;
        final TextView oldPriceView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_result_product_img);
            nameView = itemView.findViewById(R.id.tv_result_product_name);
            subNameView = itemView.findViewById(R.id.tv_result_product_sub_name);
            priceView = itemView.findViewById(R.id.tv_result_price);
            oldPriceView = itemView.findViewById(R.id.tv_result_old_price);
        }
    }


    static class NoMoreViewHolder extends RecyclerView.ViewHolder {
        final TextView tipsView;

        public NoMoreViewHolder(View itemView) {
            super(itemView);
            tipsView = itemView.findViewById(R.id.tv_load_tips);
            // The footer starts hidden until it is bound with hasMore true.
            tipsView.setVisibility(View.GONE);
        }
    }

}
