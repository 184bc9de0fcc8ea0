/*
 * Feeds a RecyclerView of preferential entries, choosing each row's layout from the entry's sort
 * value and filling it from whichever payload that layout uses: a promotion detail, a gift list, a
 * label or a coupon. getItemViewType reports the sort, onCreateViewHolder maps it to one of four
 * holder classes, and onBindViewHolder dispatches on the holder's class rather than on the sort
 * again. All three read the same entry list, which setData replaces as a whole. Coupon rows report
 * taps to the one listener stored by setOnItemClickListener. That field is read at tap time, so it
 * may be set before or after binding.
 */
package com.heytap.store.product.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.product.R;
import com.heytap.store.product.mvp.model.bean.PreferentialBean;
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;
import com.heytap.store.protobuf.productdetail.GoodsCouponsInfo;
import com.heytap.store.protobuf.productdetail.PromotionDetail;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.PriceUtil;
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager;

import java.util.List;

/**
 * 优惠信息dialog适配器
 */
public class CouponAdapter extends RecyclerView.Adapter{

    /**
     * Backing list of entries, indexed by adapter position. It may be null, which getItemCount
     * treats as zero rows.
     */
    private List<PreferentialBean> preferentials;
    private OnItemClickLitener itemClickListener;
    /**
     * View type codes compared against PreferentialBean.sort. onCreateViewHolder tests only 0, 1
     * and 4, so a sort of 2, 3 or any other value gets the coupon layout.
     */
    private final int viewTypeItem1 = 0;
    private final int viewTypeItem2 = 1;
    private final int viewTypeItem3 = 2;
    private final int viewTypeItem4 = 4;

    public CouponAdapter(List<PreferentialBean> preferentials){
        super();
        this.preferentials = preferentials;
    }

    /**
     * Maps a view type to a layout and holder: 0 gives Item1Holder, 1 gives Item2Holder, 4 gives
     * Item3Holder inflated from dialog_preferential_item3, and every other value gives MoreHolder.
     * Inflating with attachToRoot false leaves attaching the view to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == viewTypeItem1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_preferential_item,parent,false);
            viewHolder = new Item1Holder(view);
        } else if (viewType == viewTypeItem2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_preferential_item2,parent,false);
            viewHolder = new Item2Holder(view);
        } else if (viewType == viewTypeItem4){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_preferential_item3,parent,false);
            viewHolder = new Item3Holder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_coupons_item,parent,false);
            viewHolder = new MoreHolder(view);
        }
        return viewHolder;
    }


    /**
     * Returns the entry's sort as the view type. A null list, an out-of-range position or a null
     * entry falls back to the base adapter's default of 0, which selects the promotion layout.
     */
    @Override
    public int getItemViewType(int position) {

        if (NullObjectUtil.isNullOrEmptyOrIndexOut(preferentials,position) ||
                preferentials.get(position) == null) {
            return super.getItemViewType(position);
        }

        return preferentials.get(position).sort;
    }

    /**
     * Out-of-range positions are ignored. Each branch reads a different field of the same entry,
     * and a null payload leaves that row's views as the recycled holder had them.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (NullObjectUtil.isNullOrEmptyOrIndexOut(preferentials,position) ) {
            return;
        }

        if (holder instanceof Item1Holder){ //活动

            PromotionDetail promotionDetail = preferentials.get(position) == null ? null : preferentials.get(position).promotionDetail;
            if (promotionDetail != null) {
                ((Item1Holder)holder).titleView.setText(promotionDetail.title == null ? "" : promotionDetail.title);
                ((Item1Holder)holder).contentView.setText(promotionDetail.desc == null ? "" : promotionDetail.desc);
                // A null or empty subDesc collapses the second line with GONE so it takes no
                // space. The other path sets it VISIBLE again because the holder may come back
                // from a row that had hidden it.
                if (TextUtils.isEmpty(promotionDetail.subDesc)) {
                    ((Item1Holder) holder).subContentView.setVisibility(View.GONE);
                } else {
                    ((Item1Holder) holder).subContentView.setVisibility(View.VISIBLE);
                    ((Item1Holder) holder).subContentView.setText(promotionDetail.subDesc);
                }
            }

        } else if (holder instanceof Item2Holder) { //赠品

            PreferentialBean bean = preferentials.get(position);

            if (bean != null) {
                List<AdditionGoodsInfo> gifts = bean.additionGoods;

                Item2Holder holder1 = (Item2Holder)holder;
                // A fresh layout manager and GiftAdapter are attached on every bind, so the nested
                // list always shows this entry's gifts even when the holder last showed another
                // entry.
                holder1.giftList.setLayoutManager(new CrashCatchLinearLayoutManager(holder.itemView.getContext()));
                GiftAdapter adapter = new GiftAdapter(gifts);
                holder1.giftList.setAdapter(adapter);
                holder1.nameView.setText("赠品");
            }

        } else if (holder instanceof Item3Holder) { //免息

            PreferentialBean bean = preferentials.get(position);
            if (bean != null) {
                String label = bean.label;

                // The text is replaced only when a label is present; an empty label keeps whatever
                // the view already shows.
                if (!TextUtils.isEmpty(label)) {
                    ((Item3Holder) holder).markView.setText(label);
                }
            }

        } else { //其他优惠券

            // couponsInfo is captured by both click listeners below, so a tap reports the coupon
            // bound here.
            GoodsCouponsInfo couponsInfo = preferentials.get(position).coupons;

            if (couponsInfo != null) {
                ((MoreHolder) holder).titleView.setText(couponsInfo.useBrief == null ? "" : couponsInfo.useBrief);
                if (couponsInfo.discountFee != null) {

                    String price = PriceUtil.priceUtilEitZeroString(couponsInfo.discountFee.toString());
                    ((MoreHolder) holder).priceView.setText(price);
                }

                if (!TextUtils.isEmpty(couponsInfo.couponsName)) {
                    ((MoreHolder) holder).secondNameView.setText(couponsInfo.couponsName);
                }

                if (!TextUtils.isEmpty(couponsInfo.effectUseTime)) {
                    ((MoreHolder) holder).descriptionView.setText(couponsInfo.effectUseTime);
                }

                // An isCashing of 0 shows the claim text in the claim colour and keeps the button
                // clickable. Any other non-null value shows the claimed text in grey and makes the
                // button unclickable. A null isCashing leaves the button as it was.
                if (couponsInfo.isCashing != null) {
                    if (couponsInfo.isCashing == 0) { //未领取
                        ((MoreHolder) holder).getButton.setText("领取");
                        ((MoreHolder) holder).getButton.setClickable(true);
                        ((MoreHolder) holder).getButton.setTextColor(holder.itemView.getResources().getColor(R.color.product_coupon_get));
                    } else {
                        ((MoreHolder) holder).getButton.setText("已领取");
                        ((MoreHolder) holder).getButton.setClickable(false);
                        ((MoreHolder) holder).getButton.setTextColor(holder.itemView.getResources().getColor(R.color.heytap_store_base_grey));
                    }
                }
            }

            ((MoreHolder) holder).couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row and the button report the same values. couponMid falls back to an
                    // empty string and couponsActivityId falls back to 0 when the coupon or the
                    // field is null, so the listener never receives nulls.
                    if (itemClickListener != null){
                        String couponMid = "";
                        Long couponsActivityId = 0L;

                        if (couponsInfo != null) {
                            couponMid = couponsInfo.couponMid;
                            couponsActivityId = couponsInfo.couponsActivityId;
                        }

                        itemClickListener.onItemClick(v,couponMid == null ? "" : couponMid,couponsActivityId == null ? 0 : couponsActivityId);
                    }
                }
            });

            ((MoreHolder) holder).getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        String couponMid = "";
                        Long couponsActivityId = 0L;

                        if (couponsInfo != null) {
                            couponMid = couponsInfo.couponMid;
                            couponsActivityId = couponsInfo.couponsActivityId;
                        }

                        itemClickListener.onItemClick(v,couponMid == null ? "" : couponMid,couponsActivityId == null ? 0 : couponsActivityId);
                    }
                }
            });

            // Setting an OnClickListener makes a view clickable again, so an already claimed
            // coupon has to be disabled after the listeners are attached. Disabling it earlier
            // would be undone.
            if (couponsInfo != null && couponsInfo.isCashing != null && couponsInfo.isCashing != 0) {
                ((MoreHolder) holder).getButton.setClickable(false);
                ((MoreHolder) holder).couponLayout.setClickable(false);
            }

        }
    }

    @Override
    public int getItemCount() {
        return preferentials == null ? 0 : preferentials.size();
    }

    /**
     * Keeps the given list by reference and redraws every row. Later changes to that list show
     * only after another notify.
     */
    public void setData(List<PreferentialBean> preferentials){

        this.preferentials = preferentials;
        notifyDataSetChanged();
    }

    /**
     * 加载活动信息Holder
     */
    static class Item1Holder extends RecyclerView.ViewHolder{

        TextView titleView;
        TextView contentView;

        TextView subContentView;

        public Item1Holder(View view){
            super(view);
            titleView = (TextView)view.findViewById(R.id.dialog_item_name);
            contentView = (TextView)view.findViewById(R.id.dialog_item_content);
            subContentView = (TextView)view.findViewById(R.id.dialog_item_content2);
        }
    }

    /**
     * 加载赠品Holder
     */
    static class Item2Holder extends RecyclerView.ViewHolder{

        TextView nameView;
        RecyclerView giftList;

        public Item2Holder(View view){
            super(view);
            nameView = (TextView)view.findViewById(R.id.dialog_item2_name);
            giftList = (RecyclerView)view.findViewById(R.id.dialog_item2_list);
        }
    }

    /**
     * Holds the single text view that onBindViewHolder fills from the entry's label.
     */
    static class Item3Holder extends RecyclerView.ViewHolder{

        TextView markView;

        public Item3Holder(View view){
            super(view);
            markView = (TextView)view.findViewById(R.id.dialog_name_mark);
        }
    }

    /**
     * 加载优惠券Holder
     */
    static class MoreHolder extends RecyclerView.ViewHolder {

        /**
         * Whole-row tap target. It and getButton report the same coupon to the listener.
         */
        LinearLayout couponLayout;
        TextView titleView;
        TextView priceView;
        TextView secondNameView;
        TextView  descriptionView;
        TextView  getButton;
        TextView markView;

        public MoreHolder(View view){

            super(view);

            couponLayout = (LinearLayout) view.findViewById(R.id.coupon_ll);
            priceView = (TextView) view.findViewById(R.id.coupon_price);
            secondNameView = (TextView) view.findViewById(R.id.coupon_second_name);
            titleView = (TextView)view.findViewById(R.id.coupons_title);
            descriptionView = (TextView)view.findViewById(R.id.coupons_despcrite);
            getButton = (TextView) view.findViewById(R.id.coupons_get);
            markView = (TextView)view.findViewById(R.id.coupons_mark);

            // A failure to load the typeface is swallowed and the default font stays. The fake
            // bold below is applied either way.
            try {
                Typeface typeface= Typeface.createFromAsset(ContextGetter.getContext().getAssets(),"fonts/Oppo_Sans_Medium.ttf");
                if(null != typeface){
                    priceView.setTypeface(typeface);
                    markView.setTypeface(typeface);
                }
            }catch (Exception e){

            }
            //字体加粗
            priceView.getPaint().setFakeBoldText(true);
            markView.getPaint().setFakeBoldText(true);
        }
    }

    public void setOnItemClickListener(OnItemClickLitener listener){
        this.itemClickListener = listener;
    }

    /**
     * Receives the tapped view, the coupon id and the activity id. CouponAdapter passes an empty
     * string and 0 in place of null values.
     */
    public interface OnItemClickLitener{
        void onItemClick(View v, String couponMid, Long couponsActivityId);
    }
}
