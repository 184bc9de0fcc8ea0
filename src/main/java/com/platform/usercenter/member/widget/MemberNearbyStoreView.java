/*
 * Shows one store from a list as a card: setData fills in the address, name, one-based index and
 * distance, then uses the store's type to choose which action buttons and work-hour texts appear.
 * Clicks on the card's parts come back to onClick. It opens a map chooser for navigation, dials
 * the store's phones, searches for nearby parking in Baidu Maps, or posts the store to the
 * activity-scoped MemberViewModel as the selected store. The view keeps the last store given to
 * setData and reads the user's location from the shared view model. The constructor context must
 * be an AppCompatActivity, because initView casts it to one.
 */
package com.platform.usercenter.member.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.util.MemberUtils;
import com.platform.usercenter.member.util.PhoneCallUtils;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 附近门店
 */
public class MemberNearbyStoreView extends RelativeLayout implements View.OnClickListener {

    /**
     * This is the same object as this view, because inflate with this as root attaches the layout
     * and returns the root.
     */
    private View rootView = null;

    private TextView addressText, nameText, indexText, viewText, restNoticeText, navigationText,
            callUpText, workTimeText, restText, distanceText, stopText;

    private ViewGroup navigationLayout, callUpLayout, itemInfoLayout, stopCarLayout, makePointLayout;

    /**
     * Last store passed to setData, and null until then; every click handler reads it, so clicks
     * act on the most recently bound store.
     */
    private MemberStoreEntity storeEntity = null;

    /**
     * Constructor context, cast to AppCompatActivity in initView and to Activity when dialing, so
     * it must be an activity.
     */
    private Context context = null;

    ViewModelProvider.Factory viewModelFactory;

    /**
     * Comes from the host activity's ViewModelStore, so every view in that activity shares one
     * instance, along with its selectedLocation and selectedStoreLiveData.
     */
    private MemberViewModel viewModel;


    public MemberNearbyStoreView(Context context) {
        this(context, null);
    }

    public MemberNearbyStoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberNearbyStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here; the four-argument RelativeLayout constructor needs API
     * 21 or later.
     */
    public MemberNearbyStoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Splits a comma-separated phone list, so "111,222" becomes two numbers handed to
     * PhoneCallUtils; a null string is passed on as a null array.
     */
    private void callPhone(String splitPhone) {
        String[] split = null == splitPhone ? null : splitPhone.split(",");
        PhoneCallUtils.callPhone((Activity) context, split);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = inflate(context, R.layout.member_item_nearby_store, this);
        viewModel = ViewModelProviders.of((AppCompatActivity) context, viewModelFactory).get(MemberViewModel.class);
        // Must run after inflation, because every lookup searches the inflated layout.
        bindViews();
    }

    /**
     * 在百度地图中搜索门店附近的停车场
     */
    private void openNavigation() {
        MemberStoreEntity entity = this.storeEntity;
        String new_coordinate = entity.new_coordinate;
        Intent intent = new Intent();
        if (MemberUtils.isAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            StringBuffer string = new StringBuffer();
            string.append("baidumap://map/place/search?query=");
            string.append("停车场");
            string.append("&region=");
            string.append(entity.city);
            //百度地图 坐标类型
            string.append("&location=");
            string.append(entity.getLat()).append(",").append(entity.getLng());
            string.append("&radius=1000");
            string.append("&src=andr.baidu.openAPIdemo");
            intent.setData(Uri.parse(string.toString()));
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("http://api.map.baidu.com/place/search?query=");
            stringBuffer.append("停车场");
            stringBuffer.append("&region=");
            stringBuffer.append(entity.city);
            //百度地图 坐标类型
            stringBuffer.append("&location=");
            stringBuffer.append(entity.getLat()).append(",").append(entity.getLng());
            stringBuffer.append("&radius=1000");
            stringBuffer.append("&output=html");
            stringBuffer.append("&src=webapp.baidu.openAPIdemo");

            intent.setData(Uri.parse(stringBuffer.toString()));
            intent.setAction(Intent.ACTION_VIEW);
        }
        // startActivity throws ActivityNotFoundException if nothing on the device handles the
        // built URI.
        getContext().startActivity(intent);

    }

    /**
     * 导航 地图选择框
     */
    private void showLocationDialog(MemberStoreEntity storeEntity) {
        if (storeEntity == null) {
            return;
        }
        // Slot order given to MemberUtils.showMapChooser: origin longitude, latitude and label,
        // then store longitude, latitude and address, with longitude before latitude in both
        // pairs.
        String[] locations = new String[6];
        // The origin is the location held in the shared view model, turned into text by string
        // concatenation.
        String editLatitude = this.viewModel.selectedLocation.getLatitude() + "";
        String editLongitude = this.viewModel.selectedLocation.getLongitude() + "";
        locations[0] = editLongitude;
        locations[1] = editLatitude;
        locations[2] = this.context.getResources().getString(R.string.member_my_location);
        locations[3] = storeEntity.lng + "";
        locations[4] = storeEntity.lat + "";
        locations[5] = storeEntity.storeAddress;
        MemberUtils.showMapChooser(this.context, locations, this.context.getResources().getString(R.string.cancel));
    }

    private void onMakePoint() {

    }


    protected void bindViews() {
        addressText = ViewFinder.findView(rootView, R.id.service_net_address);
        nameText = ViewFinder.findView(rootView, R.id.service_net_name);
        indexText = ViewFinder.findView(rootView, R.id.service_net_id);
        viewText = ViewFinder.findView(rootView, R.id.view);
        restNoticeText = ViewFinder.findView(rootView, R.id.service_rest_notice);
        navigationText = ViewFinder.findView(rootView, R.id.navigation_tv);
        callUpText = ViewFinder.findView(rootView, R.id.call_up_tv);
        workTimeText = ViewFinder.findView(rootView, R.id.service_work_time);
        restText = ViewFinder.findView(rootView, R.id.rest_tv);
        distanceText = ViewFinder.findView(rootView, R.id.service_net_distance);
        navigationLayout = ViewFinder.findView(rootView, R.id.navigation_layout);
        stopText = ViewFinder.findView(rootView, R.id.stop_tv);
        stopCarLayout = ViewFinder.findView(rootView, R.id.ll_stop_car);
        callUpLayout = ViewFinder.findView(rootView, R.id.call_up_layout);
        makePointLayout = ViewFinder.findView(rootView, R.id.ll_make_point);
        itemInfoLayout = ViewFinder.findView(rootView, R.id.item_info_layout);
        // These are the defaults before any data; setData shows the work time, rest notice and
        // rest label only for types 2 and 3.
        restNoticeText.setVisibility(View.GONE);
        makePointLayout.setVisibility(View.GONE);//取点不显示
        workTimeText.setVisibility(View.GONE);
        restText.setVisibility(View.GONE);
    }


    /**
     * The first two arguments are View visibility constants for the rest label and viewText. The
     * last two are color resource ids, one tinting the index dot and one for all three button
     * labels.
     */
    public void updateRestStyle(int resText, int viewTextText, int pointColor, int buttonColor) {
        restText.setVisibility(resText);
        viewText.setVisibility(viewTextText);
        // Each call loads the dot drawable, tints it and sets it as the index background.
        Drawable dot = context.getDrawable(R.drawable.member_icon_location_red_point);
        DrawableCompat.setTintList(dot, getResources().getColorStateList(pointColor));
        indexText.setBackground(dot);
        callUpText.setTextColor(getResources().getColor(buttonColor));
        navigationText.setTextColor(getResources().getColor(buttonColor));
        stopText.setTextColor(getResources().getColor(buttonColor));


    }

    /**
     * The first four arguments are visibility constants for the navigation, parking, call and
     * make-point layouts; the last two are string resource ids for the navigation and call labels.
     */
    public void updateButtons(int navigation, int stopCar, int callUp, int makePoint, int navigationText, int callUpText) {
        navigationLayout.setVisibility(navigation);
        stopCarLayout.setVisibility(stopCar);
        callUpLayout.setVisibility(callUp);
        makePointLayout.setVisibility(makePoint);
        this.navigationText.setText(navigationText);
        this.callUpText.setText(callUpText);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids with no branch, such as viewText, do nothing.
        int viewId = v.getId();
        if (viewId == R.id.navigation_layout) {
            showLocationDialog(storeEntity);
        } else if (viewId == R.id.call_up_layout) {
            callPhone(storeEntity.storePhone);
        } else if (viewId == R.id.ll_stop_car) {
            openNavigation();
        } else if (viewId == R.id.ll_make_point) {
            onMakePoint();
        } else if (viewId == R.id.item_info_layout) {
            // postValue hands the store to observers on the main thread; if several posts arrive
            // before delivery, only the last one is kept.
            this.viewModel.selectedStoreLiveData.postValue(storeEntity);
        }
    }

    public void setData(MemberStoreEntity store) {
        // A null store is ignored, and the card keeps whatever it showed before.
        if (store == null) {
            return;
        }
        this.storeEntity = store;
        addressText.setText(store.storeAddress);
        nameText.setText(store.storeName);
        // index is zero-based, so index 0 is shown as "1".
        indexText.setText(String.valueOf(store.index + 1));
        if (store.distance != null) {
            distanceText.setText(store.distance);
            distanceText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the distance slot's space, so the layout does not
            // shift.
            distanceText.setVisibility(View.INVISIBLE);
        }

        //根据type决定按钮显示
        navigationLayout.setOnClickListener(this);
        stopCarLayout.setOnClickListener(this);
        callUpLayout.setOnClickListener(this);
        makePointLayout.setOnClickListener(this);
        itemInfoLayout.setOnClickListener(this);
        viewText.setOnClickListener(this);
        // For types other than 1, 2 and 3, the button and text visibility stays as earlier calls
        // or the bindViews defaults left it.
        switch (store.type) {
            case 1:
                // Type 1 shows only navigation and call, with the alternate labels, hides the rest
                // label and uses the normal dot and button colors.
                updateButtons(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, R.string.member_service_navigation_text2, R.string.member_service_call_up_text2);
                updateRestStyle(View.GONE, View.GONE, R.color.color_E63346, R.color.color_38D7D5);
                workTimeText.setVisibility(View.GONE);
                restNoticeText.setVisibility(View.GONE);
                Drawable dot = context.getDrawable(R.drawable.member_icon_location_red_point);
                DrawableCompat.setTintList(dot, getResources().getColorStateList(R.color.color_E63346));
                indexText.setBackground(dot);
                break;
            case 2:
            case 3:
                // Types 2 and 3 show navigation, parking and call with the standard labels and
                // remove any compound icons from the two labels.
                updateButtons(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, R.string.member_service_navigation_text, R.string.member_service_call_up_text);
                navigationText.setCompoundDrawables(null, null, null, null);
                callUpText.setCompoundDrawables(null, null, null, null);
                // Today's weekday as the default locale's short name for pattern E; it must equal
                // restTime exactly for the store to count as resting today.
                String week = new SimpleDateFormat("E").format(Calendar.getInstance().getTime());
                // Rest styling changes only when isStatusY() is true; otherwise the style from an
                // earlier bind stays.
                if (store.isStatusY()) {
                    if (week.equals(store.restTime)) {//今日休息
                        // Resting today: the rest label and viewText are shown, and the dot and
                        // buttons switch to the muted colors.
                        updateRestStyle(View.VISIBLE, View.VISIBLE, R.color.color_D9000000, R.color.transparent_60);
                    } else {
                        updateRestStyle(View.GONE, View.GONE, R.color.color_E63346, R.color.color_38D7D5);
                    }
                }

                if (!TextUtils.isEmpty(store.dayWorkTime)) {
                    String restSuffix = "";
                    if (!TextUtils.isEmpty(store.dayWorkTime)) {
                        // The suffix is member_rest2 when restTime equals the member_norest
                        // string, and member_rest otherwise.
                        if (context.getString(R.string.member_norest).equals(store.restTime)) {
                            restSuffix = getResources().getString(R.string.member_rest2);
                        } else {
                            restSuffix = getResources().getString(R.string.member_rest);
                        }
                    }

                    String restTime = "";
                    if (!TextUtils.isEmpty(store.restTime)) {
                        restTime = store.restTime;
                    }

                    String delayedServiceTime = "";
                    if (!TextUtils.isEmpty(store.delayed_srvice_time)) {
                        delayedServiceTime = "，" + store.delayed_srvice_time;
                    }
                    // With dayWorkTime A, restTime B and delayed time C, the text is the work-time
                    // label, then A, a comma, B, the suffix, a full-width comma and C; an empty
                    // restTime or delayed time simply drops that part.
                    workTimeText.setText(getResources().getString(R.string.member_work_time) + store.dayWorkTime + "," + restTime + restSuffix + delayedServiceTime);
                    workTimeText.setVisibility(View.VISIBLE);
                } else {
                    workTimeText.setVisibility(View.GONE);
                }
                // The remark, when present, fills the rest-notice line; otherwise that line is
                // hidden, so a remark from an earlier store does not stay visible.
                if (!TextUtils.isEmpty(store.remark)) {
                    restNoticeText.setVisibility(View.VISIBLE);
                    restNoticeText.setText(store.remark);
                } else {
                    restNoticeText.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }
}
