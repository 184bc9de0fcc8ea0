/*
 * A panel that shows a route's bus line and info text and that the user can drag to a height
 * between two bounds read from dimension resources. Touch handling drives it: on down it records
 * the raw start point and the current height, and each mostly vertical move changes the layout
 * height through resizeHeight. On up, snapHeight either leaves the dragged height as it is or
 * snaps to the opposite bound, switching the arrow drawable first. The arrow stays hidden until
 * setStepTexts is called.
 */
package com.platform.usercenter.vip.service.net;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.vip.R;

public class RouteLineStepLayout extends LinearLayout {

    private TextView routeBusText;
    private TextView routeInfoText;

    private ImageView arrowIcon;

    private float lastTouchX;
    private float lastTouchY;

    /**
     * Unlike lastTouchY, which moves with every move event, this keeps the y of the initial touch
     * so the up handler can measure the whole gesture.
     */
    private float downY;

    /**
     * Height at the start of the current gesture; it is maxHeight until the first touch arrives.
     */
    private int startHeight;
    private int minHeight;
    private int maxHeight;

    public RouteLineStepLayout(Context context) {
        this(context, null);
    }

    public RouteLineStepLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        initDimens(context);
    }

    private void initDimens(Context context) {
        Resources res = context.getResources();
        minHeight = res.getDimensionPixelSize(R.dimen.route_line_adapter_item_height);
        maxHeight = res.getDimensionPixelSize(R.dimen.route_line_drawlayout_max_height);
        startHeight = maxHeight;
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children directly under this
        // LinearLayout.
        View view = inflate(context, R.layout.route_line_drag_layout, this);
        //禁用展开折叠icon
        Views.setViewVisibility(view, R.id.item_icon, GONE);

        //初始化箭头
        arrowIcon = (ImageView) Views.findViewById(view, R.id.arrow_icon);
        arrowIcon.setBackgroundResource(R.drawable.heytap_app_expander_close_default);
        arrowIcon.setVisibility(GONE);

        routeBusText = (TextView) Views.findViewById(view, R.id.route_line_bus);
        routeInfoText = (TextView) Views.findViewById(view, R.id.route_line_info);

        Views.setViewVisibility(view, R.id.bottom_line, INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits, so actions from multi-touch events still match
        // the cases below.
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downY = lastTouchY;
                startHeight = getHeight();
                break;

            case MotionEvent.ACTION_MOVE:
                float endX = event.getRawX();
                float endY = event.getRawY();

                // Deltas are measured from the previous move event, not from the down point. A
                // step counts as vertical only when |dY| > |dX|: dX=3, dY=-12 resizes, but dX=12,
                // dY=5 is ignored. The last point is updated either way.
                int dX = (int) (endX - lastTouchX);
                int dY = (int) (endY - lastTouchY);
                if (Math.abs(dX) < Math.abs(dY)) {
                    //可以处理高度,否则是水平滑动
                    resizeHeight(dY);
                }
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                float upY = event.getRawY();

                int distance = (int) (upY - downY);
                snapHeight(distance, startHeight);
                break;
        }
        // Returning true for every action consumes the gesture, so this view keeps receiving the
        // move and up events that follow the down.
        return true;
    }

    /**
     * Null or empty strings leave the current text unchanged, but the arrow is shown in every
     * case.
     */
    public void setStepTexts(String strBus, String strInfo) {
        arrowIcon.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(strBus)) {
            routeBusText.setText(strBus);
        }
        if (!TextUtils.isEmpty(strInfo)) {
            routeInfoText.setText(strInfo);
        }
    }

    /**
     * Both checks can pass on the same call; the second runs last, so the close drawable wins.
     */
    private void updateArrowIcon(int heightFrom, int heightTo) {
        if (heightTo != minHeight && heightFrom >= minHeight) {
            arrowIcon.setBackgroundResource(R.drawable.heytap_app_expander_open_default);
        }

        if (heightTo != maxHeight && heightFrom <= maxHeight) {
            arrowIcon.setBackgroundResource(R.drawable.heytap_app_expander_close_default);
        }
    }

    /**
     * 调整高度
     */
    private void resizeHeight(int offset) {
        // A positive offset (finger moving down) shrinks the panel and a negative one grows it.
        // Height 400 with offset 30 gives 370, and the result is clamped into [minHeight,
        // maxHeight].
        int currentHeight = getHeight();
        int offsetY = currentHeight - offset;
        if (offsetY > maxHeight) {
            offsetY = maxHeight;
        } else if (offsetY < minHeight) {
            offsetY = minHeight;
        }

        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = offsetY;
        setLayoutParams(lp);
    }

    /**
     * 拖拽结束手指抬起,竖直方向贴边
     *
     * @param distance      滑动方向以及滑动距离
     * @param startPosition 开始拖动时View的位置
     */
    private void snapHeight(int distance, int startPosition) {
        // Beyond the 15 px threshold, a drag down that started at minHeight or a drag up that
        // started at maxHeight keeps the dragged height. Anything else, including a tap, snaps to
        // the other bound: start at max with distance 40 gives min, and start at min with distance
        // -5 gives max. A start height that matches neither bound snaps to min.
        if ((distance > 15 && startPosition == minHeight) || (distance < -15 && startPosition == maxHeight)) {
            //保持不动
        } else {
            //贴边
            ViewGroup.LayoutParams lp = getLayoutParams();
            updateArrowIcon(lp.height, startPosition);
            if (startPosition != minHeight) {
                lp.height = minHeight;
            } else if (startPosition != maxHeight) {
                lp.height = maxHeight;
            }
            setLayoutParams(lp);
        }
    }
}
