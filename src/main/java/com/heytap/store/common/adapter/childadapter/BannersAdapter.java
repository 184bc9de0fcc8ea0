/*
 * Feeds a carousel of banner pictures to a RecyclerView. When there is more than one banner, the
 * list is stretched to LOOP_ROUNDS copies and each position is mapped back with a modulo. Each
 * bound picture loads its image and gets a click listener that opens the banner's link and records
 * the click under the module name and ad position set through setModuleInfo.
 */
package com.heytap.store.common.adapter.childadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.home.R;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a banner carousel. With more than one banner the list repeats them, so the
 * carousel can turn on (and back) as far as a user swipes; a tap opens the banner's link.
 */
public final class BannersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Repeat count for a looping carousel: three banners give 3 × 1000 = 3000 positions.
     */
    private static final int LOOP_ROUNDS = 1000;
    private final Context context;
    private final List<ProductInfosBean> banners = new ArrayList<>();
    private String moduleName = "";
    /**
     * Both labels stay empty strings until setModuleInfo is called, and clicks before that report
     * them as empty.
     */
    private String adPosition = "";

    public BannersAdapter(Context context) {
        this.context = context;
    }

    public void setModuleInfo(String moduleName, String adPosition) {
        this.moduleName = moduleName;
        this.adPosition = adPosition;
    }

    public void setData(List<ProductInfosBean> data) {
        banners.clear();
        // Precondition: data is not null, as addAll throws on null.
        banners.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One banner is not repeated, so it cannot scroll; zero banners give zero items, so
        // onBindViewHolder never divides by zero.
        return banners.size() > 1 ? banners.size() * LOOP_ROUNDS : banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The item
        // layout's root must be an ImageView, since binding casts itemView to it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with 3 banners, position 2504 gives 2504 % 3 = 2, the third banner.
        int index = position % banners.size();
        ProductInfosBean banner = banners.get(index);
        ImageView picture = (ImageView) holder.itemView;
        picture.setContentDescription(banner.getTitle());
        GlideHolder.load(banner.getUrl()).intoTarget(picture);
        picture.setOnClickListener(v -> {
            if (banner.getLink() != null && !banner.getLink().isEmpty() && context instanceof android.app.Activity) {
                new DeepLinkInterpreter(banner.getLink()).operate((android.app.Activity) context, null);
                // The index, not the raw position, is reported, so a banner reports the same slot
                // in every round of the loop.
                StatisticsUtil.productListContentClick(moduleName, String.valueOf(index), String.valueOf(banner.getSkuId()), banner.getTitle(), adPosition);
            }
        });
    }
}
