/*
 * Shows the newest message-center entry as a homepage row, with its title, a relative time and an
 * unread count badge. setLastestMsg stores the result and calls notifyChanged, and onBindView
 * looks up the views and runs updateMessage. When there is no message, updateMessage falls back to
 * the plain message center title. getLastestMsgText exposes the stored result's toString.
 */
package com.platform.usercenter.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.brivozo.preference.NearPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.support.TimeFormatUtils;
import com.platform.usercenter.vip.parser.MsgCenterMsgLastestProtocol;

/**
 * Preference item for the message center section on the homepage.
 * <p>
 * Displays the title and time of the latest message from the message
 * center, and an unread count indicator. Without a latest message it
 * shows the message center title.
 *
 */
public class PrefrerenceVipHomeMessage extends NearPreference {

    private NearHintRedDot unreadDot;
    private TextView serviceNameView;
    private TextView serviceDetailView;

    private MsgCenterMsgLastestProtocol.LastestMsgResult lastestMsg;

    public PrefrerenceVipHomeMessage(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutResource(R.layout.area_homepage_message);
    }

    /**
     * Works only after a bind, because unreadDot is assigned in onBindView. The next bind works
     * out the visibility again from lastestMsg.
     */
    public void hideUnreadDot() {
        unreadDot.setVisibility(View.GONE);
    }

    public void setLastestMsg(MsgCenterMsgLastestProtocol.LastestMsgResult lastestMsg) {
        this.lastestMsg = lastestMsg;
        notifyChanged();
    }


    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        serviceNameView = (TextView) view.findViewById(R.id.tv_service_name);
        serviceDetailView = (TextView) view.findViewById(R.id.tv_service_detail);

        unreadDot = (NearHintRedDot) view.findViewById(R.id.tv_service_des);
        updateMessage(lastestMsg);
    }


    public void updateMessage(final MsgCenterMsgLastestProtocol.LastestMsgResult lastestMsg) {
        unreadDot.setPointMode(2);
        // A result without a latest entry is handled like no result: the time line and the badge
        // are hidden.
        if (lastestMsg == null || lastestMsg.getLastest() == null) {
            unreadDot.setVisibility(View.GONE);
            serviceDetailView.setVisibility(View.GONE);
            serviceNameView.setText(R.string.string_message_center);
            return;
        }
        serviceNameView.setText(lastestMsg.getLastest().getTitle());
        serviceDetailView.setText(TimeFormatUtils.formatTimeAgo(lastestMsg.getLastest().getCreateTime(), getContext()));
        serviceDetailView.setVisibility(View.VISIBLE);
        // A count of zero or less hides the badge. For example, 3 unread messages show the badge
        // with the number 3.
        if (lastestMsg.getUnread() > 0) {
            unreadDot.setPointNumber(lastestMsg.getUnread());
            unreadDot.setVisibility(View.VISIBLE);
        } else {
            unreadDot.setVisibility(View.GONE);
        }
    }

    public PrefrerenceVipHomeMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefrerenceVipHomeMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns null when no message has been stored; otherwise it returns whatever
     * LastestMsgResult.toString produces.
     */
    public String getLastestMsgText() {
        if (lastestMsg != null) {
            return lastestMsg.toString();
        }
        return null;
    }

}
