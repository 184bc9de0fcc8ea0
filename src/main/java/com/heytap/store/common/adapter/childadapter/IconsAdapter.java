/*
 * Shows up to ten product icons in a RecyclerView, each with an image, a title tinted by a color
 * string, and an optional bubble taken from the first label. setData fills the list.
 * bindDetailViewHolder stores each bean and its position as view tags. The click handler reads
 * those tags back, reports the click through StatisticsUtil, opens the bean's link with
 * DeepLinkInterpreter when the context is an Activity, and records the click in a
 * ProductClickEntity row. The context, module name and list title are mutable fields that the
 * owner sets before binding.
 */
package com.heytap.store.common.adapter.childadapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.db.entity.bean.ProductLabelsBean;
import com.heytap.store.db.entity.dao.DaoSession;
import com.heytap.store.db.entity.own.ProductClickEntity;
import com.heytap.store.db.manager.DaoManager;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.deeplink.interceptor.LoginInterceptor;
import com.heytap.store.home.R;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.ThemeUtil;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.widget.LoadImageView;

import org.greenrobot.greendao.AbstractDao;

import f.a.h_2;
import f.a.i_2;
import f.a.j_2;
import f.a.v.a;

import java.util.ArrayList;
import java.util.List;

public final class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.IconDetailViewHolder> {

    /**
     * Default handler, used unless setOnItemClickListener replaces it; it relies on both tags that
     * bindDetailViewHolder puts on the clicked item view.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v) {
            Object tag =
                v.getTag(R.id.key_tag_content);
            ProductInfosBean iconDetail = tag instanceof ProductInfosBean ? (ProductInfosBean) tag : null;
            if (iconDetail != null) {
                Object positionTag = v.getTag(R.id.key_tag_position);
                // The position tag is stored as an Integer, so position 3 is reported as "3"; a
                // view without the tag is reported as "-1".
                String position = positionTag != null ? positionTag.toString() : null;
                if (position == null) {
                    position = "-1";
                }
                // A bean with a null id is reported with the id "null"; navigation and the database
                // step still run.
                StatisticsUtil.productListContentClick(
                    moduleName,
                    position,
                    String.valueOf(iconDetail.getId()),
                    iconDetail.getTitle(),
                    ""
                );
                Context context = getContext();
                // With a non-Activity context, navigation is skipped, but the statistics call and
                // the database step still run.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    // A LoginInterceptor is attached only when the bean's getIsLogin is true;
                    // otherwise the link is interpreted with a null interceptor.
                    new DeepLinkInterpreter(iconDetail.getLink(), iconDetail.getIsLogin() ? new LoginInterceptor() : null).operate(activity, null);
                }
                saveClickTimeToDB(iconDetail);
            }
        }
    };

    private Context context;
    /**
     * Created in the constructor and only cleared and refilled afterwards, so it is never null and
     * holds at most ten beans.
     */
    private ArrayList<ProductInfosBean> iconsList;
    /**
     * Despite its name, bindData treats this value as a color string for the title text, not as
     * text to show.
     */
    private String listTitle = null;
    private String moduleName = "";
    private String adPosition = "";

    public IconsAdapter(Context context) {
        super();
        this.context = context;
        this.iconsList = new ArrayList<>();
    }

    /**
     * Each bound item looks the listener up through getItemClickListener at click time, so a
     * replacement also affects views that were already bound.
     */
    public final void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return iconsList.size();
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final void setModuleInfo(String pModuleName, String pAdPosition) {
        moduleName = pModuleName;
        adPosition = pAdPosition;
    }

    /**
     * list must be non-null because its size is read directly; a list of 14 beans keeps beans 0 to
     * 9, and a list of 6 keeps all 6, before the whole view is refreshed.
     */
    public final void setData(
        List<? extends ProductInfosBean> list,
        String listTitle
    ) {
        iconsList.clear();
        if (list.size() > 10) {
            iconsList.addAll(list.subList(0, 10));
        } else {
            iconsList.addAll(list);
        }
        this.listTitle = listTitle;
        notifyDataSetChanged();
    }

    @Override
    public IconDetailViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        return createDetailViewHolder(parent, viewType);
    }

    public final OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public IconDetailViewHolder createDetailViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the item view
        // itself.
        return new IconDetailViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_icons_layout_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(
        IconDetailViewHolder holder,
        int position
    ) {
        bindDetailViewHolder(holder, position);
    }

    public void bindDetailViewHolder(
        IconDetailViewHolder holder,
        int position
    ) {
        // For an empty list or an out-of-range position the holder is left as it was, including
        // any old tags and click listener.
        if (!NullObjectUtil.isNullOrEmptyOrIndexOut(iconsList, position)) {
            ProductInfosBean iconDetail = iconsList.get(position);
            holder.bindData(iconDetail, listTitle);
            holder.itemView.setTag(R.id.key_tag_content, iconDetail);
            holder.itemView.setTag(R.id.key_tag_position, position);
            // Clicking hides a visible label bubble before delegating, so the bubble stays hidden
            // until the holder is bound again.
            holder.itemView.setOnClickListener(view -> {
                if (holder.getBubbleView().getVisibility() == View.VISIBLE) {
                    holder.getBubbleView().setVisibility(View.GONE);
                }
                getItemClickListener().onItemClick(view);
            });
        }
    }

    /**
     * Records a click only for beans with a non-null id and a non-null first label; a null bean or
     * a null or empty label list returns at once.
     */
    private void saveClickTimeToDB(ProductInfosBean iconDetail) {
        if (iconDetail == null || iconDetail.getLabels() == null || iconDetail.getLabels().size() <= 0) {
            return;
        }
        Long iconId = iconDetail.getId();
        if (iconId != null) {
            long contentId = iconId;
            // Only the first label's begin time, end time and name are used; any further labels
            // are ignored.
            ProductLabelsBean label = iconDetail.getLabels().get(0);

            if (label != null) {
                h_2.c(
                    new j_2<Object>() {
                        @Override
                        public void subscribe(i_2<Object> emitter) {
                            // The DAO comes from the context returned by ContextGetter, not from
                            // the adapter's context field.
                            DaoSession daoSession = DaoManager.getDaoSession(ContextGetter.getContext());
                            AbstractDao productClickEntityDao = daoSession.getProductClickEntityDao();

                            if (productClickEntityDao != null) {
                                ProductClickEntity entity = (ProductClickEntity) productClickEntityDao.load(contentId);
                                if (entity != null) {
                                    // Refreshes the stored click time only when it predates the
                                    // label's begin time: stored 100 with beginAt 200 becomes the
                                    // current time, while stored 300 stays unchanged, as does a
                                    // null stored time.
                                    if (entity.getClikdTime() != null && entity.getClikdTime() < label.getBeginAt()) {
                                        entity.setClikdTime(System.currentTimeMillis());
                                        productClickEntityDao.update(entity);
                                    }
                                } else {
                                    // The first click on this id creates the row with the current
                                    // time plus the label's time range, its name and the bean's
                                    // title.
                                    productClickEntityDao.insert(
                                        new ProductClickEntity(
                                            contentId,
                                            System.currentTimeMillis(),
                                            label.getBeginAt(),
                                            label.getEndAt(),
                                            label.getName(),
                                            iconDetail.getTitle()
                                        )
                                    );
                                }
                            }
                        }
                    }
                ).v(a.b())
                    .r();
            }
        }
    }

    /**
     * Looks up the image, title and bubble views once in the constructor, so bindData only sets
     * their content.
     */
    public static final class IconDetailViewHolder extends RecyclerView.ViewHolder {
        private final LoadImageView imageView;
        private final TextView describeView;
        private final TextView bubbleView;

        public IconDetailViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.id_icon_load_image);
            describeView = itemView.findViewById(R.id.id_icon_describe);
            bubbleView = itemView.findViewById(R.id.id_icon_bubble);
        }

        public final TextView getBubbleView() {
            return bubbleView;
        }

        public final void bindData(
            ProductInfosBean iconDetail,
            String title
        ) {
            // The JSON URL is preferred when it is non-empty; otherwise the plain image URL is
            // loaded, with autoplay on.
            imageView.loadUrl(
                !TextUtils.isEmpty(iconDetail.getJsonUrl())
                    ? iconDetail.getJsonUrl()
                    : iconDetail.getUrl()
            )
                .autoPlay(true)
                .intoTarget();
            describeView.setText(iconDetail.getTitle());
            // A non-empty title is parsed as a color, and parseColorSafely falls back to
            // heytap_base_black; a null or empty title uses that black directly.
            if (title != null && !title.isEmpty()) {
                describeView.setTextColor(
                    ThemeUtil.INSTANCE.parseColorSafely(
                        title,
                        itemView.getContext().getResources().getColor(R.color.heytap_base_black)
                    )
                );
            } else {
                describeView.setTextColor(
                    itemView.getContext().getResources().getColor(R.color.heytap_base_black)
                );
            }
            List<ProductLabelsBean> labels = iconDetail.getLabels();
            // The bubble shows the first label's name, and is hidden when the bean has no labels,
            // so a recycled holder does not keep an old bubble.
            if (labels != null && !labels.isEmpty()) {
                bubbleView.setText(iconDetail.getLabels().get(0).getName());
                bubbleView.setVisibility(View.VISIBLE);
            } else {
                bubbleView.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v);
    }

}
