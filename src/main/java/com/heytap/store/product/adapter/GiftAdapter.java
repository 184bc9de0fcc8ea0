/*
 * Lists the gift goods of one preferential entry in a nested RecyclerView, with one row layout for
 * every item. onCreateViewHolder and onBindViewHolder delegate to createItemHolder and
 * bindItemHolder, which inflate the gift row and fill its name, optional value price and picture.
 * Tapping a gift that has a link posts a gift_jump event on RxBus carrying a GiftBean built from
 * that gift.
 */
package com.heytap.store.product.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.product.R;
import com.heytap.store.product.mvp.model.bean.GiftBean;
import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.PriceUtil;
import com.heytap.store.util.RxBus;

import java.util.List;

/**
 * 优惠信息dialog适配器(赠品)
 */
public class GiftAdapter extends RecyclerView.Adapter{

    /**
     * Gift list; null counts as zero rows.
     */
    private List<AdditionGoodsInfo> gifts;
    private OnItemClickLitener itemClickListener;

    public GiftAdapter(List<AdditionGoodsInfo> gifts){
        super();
        this.gifts = gifts;
    }

    public Item1Holder createItemHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_gift_item,parent,false);
        return new Item1Holder(view);
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * The cast holds because there is one view type and createItemHolder only ever returns
     * Item1Holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((Item1Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    /**
     * Positions outside the list are ignored, and a null gift leaves the row as the recycled
     * holder had it.
     */
    public void bindItemHolder(Item1Holder holder,int position){

        if (NullObjectUtil.isNullOrEmptyOrIndexOut(gifts,position)) {
            return;
        }

        final AdditionGoodsInfo gift = gifts.get(position);
        if(null != gift){
            holder.nameView.setText(gift.name);

            // With an original price, the row shows the value label, the currency mark and the
            // formatted price. Without one, the label and the mark are hidden and descView is not
            // touched.
            if (gift.originalPrice != null) { //原价作为价值，可能为空
                String originPrice = PriceUtil.priceUtilEitZeroString(gift.originalPrice.toString());
                holder.descView.setText(originPrice);
                holder.valueView.setText("价值");
                holder.descMarkView.setText("¥");
                holder.valueView.setVisibility(View.VISIBLE);
                holder.descMarkView.setVisibility(View.VISIBLE);
            } else {
                holder.valueView.setVisibility(View.GONE);
                holder.descMarkView.setVisibility(View.GONE);
            }

            // The image request uses the context from ContextGetter rather than the view's own
            // context.
            Glide.with(ContextGetter.getContext()).load(gift.url).into(holder.pictureView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only gifts with a link react to taps. The event carries the SKU id as the
                    // gift id, the link in the name field and the gift name in the description
                    // field.
                    if (!TextUtils.isEmpty(gift.link)) {
                        GiftBean giftBean = new GiftBean();
                        giftBean.setGiftId(gift.goodsSkuId);
                        giftBean.setGiftName(gift.link);
                        giftBean.setGiftDesc(gift.name);
                        RxBus.get().post(new RxBus.Event("gift_jump", giftBean));
                    }

                }
            });
        }
    }

    /**
     * 加载信息Holder
     */
    static class Item1Holder extends RecyclerView.ViewHolder{

        ImageView pictureView;
        TextView nameView;
        TextView descView;
        TextView descMarkView;
        TextView valueView;

        public Item1Holder(View view){
            super(view);
            pictureView = (ImageView) view.findViewById(R.id.gift_picter);
            nameView = (TextView)view.findViewById(R.id.gift_name);
            descView = (TextView)view.findViewById(R.id.gift_decs);
            descMarkView = (TextView)view.findViewById(R.id.gift_decs_mark);
            valueView = (TextView)view.findViewById(R.id.gift_value);
        }
    }

    public void setOnItemClickListener(OnItemClickLitener listener){
        this.itemClickListener = listener;
    }

    /**
     * Callback taking the tapped view and its row position.
     */
    public interface OnItemClickLitener{
        void onItemClick(View v, int position);
    }
}
