/*
 * Binds one message item to a card layout. The layout has a title, an icon, a source, a time,
 * optional text, an optional picture and a "more" control. bind() first fills the fields common to
 * every type and resets the press highlight. It then lets the item's type decide which of text,
 * picture and "more" are shown. Finally it reports an exposure statistics event. Clicks on "more"
 * go to MessageOpenClickListener, which reads this holder's context.
 */
package com.platform.usercenter.msgcenter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.msgcenter.entity.MessageItem;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.WidgetUtils;
import com.platform.usercenter.utils.DeviceContext;

public class MessageTextOnlyViewHolder extends BaseVH<MessageItem> {

    private ImageView iconView;
    private TextView sourceView;
    private TextView timeView;
    private ImageView picView;
    private TextView contentView;
    private TextView titleView;
    private TextView moreView;
    private ConstraintLayout contentLayout;

    public MessageTextOnlyViewHolder(View view) {
        super(view);
    }

    /**
     * Called from the BaseVH constructor, so all views are cached before bind can run.
     */
    @Override
    protected void initViews() {
        titleView = itemView.findViewById(R.id.tv_msg_title);
        iconView = itemView.findViewById(R.id.iv_msg_icon);
        sourceView = itemView.findViewById(R.id.tv_msg_source);
        timeView = itemView.findViewById(R.id.tv_msg_time);
        contentView = itemView.findViewById(R.id.tv_msg_content);
        picView = itemView.findViewById(R.id.iv_msg_pic);
        moreView = itemView.findViewById(R.id.tv_msg_more);
        contentLayout = itemView.findViewById(R.id.layout_msg_content);
    }

    /**
     * Called for each (re)bind of a recycled holder, so every view whose state differs between
     * types is set explicitly below.
     */
    public void bind(MessageItem item) {
        titleView.setText(item.getMessageEntity().getTitle());
        timeView.setText(item.getMessageEntity().getTime());
        // The third argument is 5dp converted to pixels for the current screen density.
        WidgetUtils.loadImage(iconView, item.getMessageEntity().getIconUrl(), DensityUtils.dip2px(BaseApp.mContext, 5));
        sourceView.setText(item.getMessageEntity().getSource());
        // A new listener per bind ties the click to the item now shown, not to one this holder
        // displayed earlier.
        moreView.setOnClickListener(new MessageOpenClickListener(this, item));
        // A recycled holder may still carry the pressed background, so it is reset to the normal
        // one.
        setHighlighted(false);

        // Type 0 shows text only, with no picture and no "more". Type 1 adds "more". Type 2 shows
        // picture and "more" without text. Type 3 shows all three. Any other type changes no
        // visibility, leaving the previous bind's state.
        if (item.getType() == 0) {
            picView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(item.getMessageEntity().getContent());
        }
        if (item.getType() == 1) {
            picView.setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(item.getMessageEntity().getContent());

        }
        if (item.getType() == 2) {
            picView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            // Only types 2 and 3 load a picture, each with 10dp converted to pixels as the third
            // argument.
            WidgetUtils.loadImage(picView, item.getMessageEntity().getPicUrl(), DensityUtils.dip2px(BaseApp.mContext, 10));

        }
        if (item.getType() == 3) {
            picView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(item.getMessageEntity().getContent());
            WidgetUtils.loadImage(picView, item.getMessageEntity().getPicUrl(), DensityUtils.dip2px(BaseApp.mContext, 10));
        }
        // 上报曝光
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        // The exposure event is committed on every bind, so an item scrolled back into view is
        // reported again.
        builder.setLogTag("105");
        builder.setEventId("105101");
        builder.putExtra(StatisticsHelper.imeiKey, DeviceContext.getInstance(context).getImei1());
        builder.putExtra(StatisticsHelper.timestampKey, String.valueOf(System.currentTimeMillis()));
        builder.putExtra("messageId", item.messageEntity.msgId);
        // Same account handling as the click event: the default account's ssoid, or a blank one
        // when no account is stored.
        if (NewDBHandlerHelper.checkHasAccount()) {
            DBAccountEntity acc = NewDBHandlerHelper.getDefaultAccount();
            builder.putExtra(StatisticsHelper.ssoidKey, acc.ssoid);
            builder.commit();
        } else {
            builder.putExtra(StatisticsHelper.ssoidKey, "");
            builder.commit();
        }
    }

    /**
     * Swaps the content area's rounded background: the color_black_opacity_4 color when pressed,
     * color_F8F8F8 otherwise, both with a 10dp corner radius.
     */
    public void setHighlighted(boolean isPressed) {
        if (isPressed) {
            WidgetUtils.setRoundBackground(contentLayout,
                    DensityUtils.getColor(BaseApp.mContext, R.color.color_black_opacity_4),
                    DensityUtils.dip2px(BaseApp.mContext, 10));
        } else {
            WidgetUtils.setRoundBackground(contentLayout,
                    DensityUtils.getColor(BaseApp.mContext, R.color.color_F8F8F8),
                    DensityUtils.dip2px(BaseApp.mContext, 10));
        }
    }
}
