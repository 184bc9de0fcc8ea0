/*
 * Lets the user pick a city, then lists that city's flagship stores and puts them on a map.
 * onAccountReady loads the cached city list and asks the server for a fresh one when the cache is
 * empty or was not stored today. moveToCity clears the current stores and sends a store request,
 * and its callback passes the reply to handleResult. A successful reply is kept in flagshipList,
 * shown through FlagshipAdapter and drawn as markers by showNetItems. Any other outcome clears the
 * rows and shows an error state.
 */
package com.platform.usercenter.vip.service.flagship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.PhoneDialer;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.AbsSelectNetActivity;
import com.platform.usercenter.vip.service.ServiceNetAdapter;
import com.platform.usercenter.vip.service.flagship.parse.FlagshipInCityProtocol;
import com.platform.usercenter.vip.service.net.ServiceNetRoutePlanActivity;
import com.platform.usercenter.vip.service.net.parse.ServiceNetCityProtocol;
import com.platform.usercenter.vip.service.net.parse.ServiceNetInCItyProtocol;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.text.DecimalFormat;
import java.util.List;

public class SelectFlagshipActivity extends AbsSelectNetActivity {
    /**
     * Latest store list from the server, already sorted nearest first by the protocol.
     * handleResult sets it on code 1001 and moveToCity empties it. The adapter and showNetItems
     * both read it.
     */
    private List<FlagshipInCityProtocol.FlagshipEntity> flagshipList;
    /**
     * Created on the first non-empty list. Later lists go through replaceItems, so the ListView
     * keeps one adapter instance.
     */
    private FlagshipAdapter flagshipAdapter;

    @Override
    protected void handlerServerMessage(Message msg) {
    }

    @Override
    protected void onAccountReady() {
        // 4098 is the same value getNetType returns, so the cached cities are read for this
        // activity's network type.
        provinceCities = NewDBHandlerHelper.queryAllCity(4098);
        long lastTime = WebViewPreferenceHelper.getFlagshipStoreTime(mContext);
        // refresh the city list when it is missing or not from today
        if (Utilities.isNullOrEmpty(provinceCities) || !TimeInfoHelper.inSameDay(TimeInfoHelper.getCurrentTime(), lastTime)) {
            // The reply goes through ServiceCityCallback to onProvinceCityResult. Errors are
            // ignored, so whatever cached list was loaded above stays in use.
            new ServiceNetCityProtocol(getNetType()).sendPostRequest(this.hashCode(), new BaseServerParam() {
                @Override
                protected int getOpID() {
                    return 63;
                }
            }, new ServiceCityCallback(this));
        }

    }

    @Override
    protected int getNetType() {
        return 4098;
    }

    @Override
    protected String getErrorMessage() {
        return getString(R.string.flagship_empty_tips);
    }

    /**
     * Used when a reply holds no stores to show: code 6009, an unhandled code, or a 1001 reply
     * with an empty list. Clears any shown rows and switches to the error state.
     */
    protected void reserved() {
        if (flagshipAdapter != null) {
            flagshipAdapter.clear();
        }
        showErrorState();
    }

    /**
     * Called by FlagshipInCityCallback when the request succeeded but the body parsed to null.
     * Clears the rows and shows the load-failure view with code 3, the same code handleResult uses
     * for a null result.
     */
    protected void initMap() {
        if (flagshipAdapter != null) {
            flagshipAdapter.clear();
        }
        showLoadFailure(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows flagshipList for cityName. An empty or null list falls back to the error state.
     * Otherwise it fills the count line, binds the rows, reveals the count and hides the loading
     * view. The count string is rendered as HTML through Html.fromHtml, built from the city name
     * and the list size.
     */
    protected void passThrough(String cityName) {
        if (Utilities.isNullOrEmpty(flagshipList)) {

            reserved();
            return;
        }
        int size = flagshipList.size();

        final String count_tips = getString(R.string.flagship_count_tips, cityName, size);
        countView.setText(Html.fromHtml(count_tips));
        if (flagshipAdapter == null) {
            flagshipAdapter = new FlagshipAdapter(mContext, flagshipList);
            netListView.setAdapter(flagshipAdapter);
        } else {
            flagshipAdapter.replaceItems(flagshipList);
            // Scrolls a reused list back to the top, so the first row, the nearest store, is
            // visible for the new city.
            netListView.setSelection(0);
        }
        this.showCountView();
        this.loadServiceNets(null);
        errorView.hideLoading();

    }

    /**
     * Dispatches on the server result code. 1001 keeps the list and shows it, and 6009 clears it.
     * Any other code is first passed to clientErrorStutas and then cleared. The map is cleared
     * before any branch, so markers from the previous city never remain. The loading dialog is
     * hidden on every path, including the early return.
     */
    void handleResult(final FlagshipInCityProtocol.FlagshipInCityResult result) {
        // A missing map counts as a failure as well as a missing result, because the success path
        // later draws markers onto baiduMap.
        if (result == null || baiduMap == null) {
            errorView.showError(false, 3);
            hideLoadingDialog();
            return;
        }

        int responseResult = result.getResult();
        baiduMap.clear();
        switch (responseResult) {
            case 1001:
                this.flagshipList = result.getResultList();
                passThrough(selectedCity);
                break;
            case 6009:
                reserved();
                break;

            default:
                clientErrorStutas(result, accountName);
                reserved();
                break;
        }
        hideLoadingDialog();
    }

    @Override
    protected void moveToCity(String province, String cityName, double latitude, double longitude) {
        if (flagshipList != null) {
            flagshipList.clear();
        }
        if (flagshipAdapter != null) {
            flagshipAdapter.clear();
        }
        countView.setVisibility(View.GONE);
        errorView.showLoading();
        final FlagshipInCityProtocol.GetFlagshipParam param = new FlagshipInCityProtocol.GetFlagshipParam();
        param.city = cityName;
        param.latitude = latitude;
        param.longitude = longitude;
        final FlagshipInCityCallback callback = new FlagshipInCityCallback(this);

        final FlagshipInCityProtocol protocol = new FlagshipInCityProtocol();
        protocol.sendPostRequest(this.hashCode(), param, callback);
    }

    /**
     * Binds each store row and handles all three row click targets itself. It uses the outer
     * activity's context, map and startActivity.
     */
    private class FlagshipAdapter extends ServiceNetAdapter<FlagshipInCityProtocol.FlagshipEntity> implements View.OnClickListener {

        public FlagshipAdapter(Context context, List<FlagshipInCityProtocol.FlagshipEntity> items) {
            super(context, items);
        }

        @Override
        protected void bindView(ViewHolder holder, int position) {

            // Skips null holders and positions outside the current item count before indexing
            // items.
            if (holder == null || position < 0 || position >= this.getCount()) {
                return;
            }
            FlagshipInCityProtocol.FlagshipEntity data = items.get(position);
            if (data == null) {
                return;
            }
            holder.addressText.setText(data.getStreet());
            // Rows are numbered from 1. List index 0 shows "1", which matches the list index
            // showNetItems stores on each marker, plus one.
            holder.idText.setText(String.valueOf(position + 1));
            // A distance of zero or less hides the label but keeps its space in the layout
            // (INVISIBLE, not GONE). Positive values use the "#0.0" pattern, so 0.46 shows as
            // "0.5" and 12.34 as "12.3".
            if (data.getDistance() > 0) {
                DecimalFormat df = new DecimalFormat("#0.0");
                holder.distanceText.setText(SelectFlagshipActivity.this.mContext.getString(R.string.raoute_plan_distance_kilo, df.format(data.getDistance()).toString()));
                holder.distanceText.setVisibility(View.VISIBLE);
            } else {
                holder.distanceText.setVisibility(View.INVISIBLE);
            }

            holder.navigationLayout.setTag(data);
            holder.navigationLayout.setOnClickListener(this);
            // The phone tag is the raw string. onClick splits it on commas, so one field can carry
            // several numbers.
            holder.callUpLayout.setTag(data.getPhone());
            holder.callUpLayout.setOnClickListener(this);
            // The row index is written onto the entity because the item tag holds the entity, not
            // the position, and the item click needs the number.
            data.setPosition(position);
            holder.itemInfoLayout.setTag(data);
            holder.itemInfoLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

            // Copies the store's coordinates, distance, city and street into a RouteplanInfo, with
            // provinces stored as netname. It then passes the info as JSON to the route-planning
            // screen.
            if (id == R.id.navigation_layout) {
                FlagshipInCityProtocol.FlagshipEntity mFlagshipEntity = (FlagshipInCityProtocol.FlagshipEntity) view.getTag();
                if (mFlagshipEntity == null) {
                    return;
                }
                StatisticsHelper.onEvent("43502");
                ServiceNetRoutePlanActivity.RouteplanInfo rs = new ServiceNetRoutePlanActivity.RouteplanInfo();
                rs.distance = mFlagshipEntity.getDistance();
                rs.latitude = mFlagshipEntity.getLatitude();
                rs.langitude = mFlagshipEntity.getLongitude();
                rs.cityname = mFlagshipEntity.getCity();
                rs.address = mFlagshipEntity.getStreet();
                rs.netname = mFlagshipEntity.getProvinces();

                Intent routPlanIntent = new Intent(getSelfContext(), ServiceNetRoutePlanActivity.class);
                routPlanIntent.putExtra("ServiceNetRoutePlanActivity.service.net", GsonUtil.toJson2(rs));
                startActivity(routPlanIntent);
            } else if (id == R.id.call_up_layout) {
                StatisticsHelper.onEvent("43503");
                // A null tag passes a null array to showPhoneChooser. A tag holding two
                // comma-separated numbers becomes a two-element array.
                String tag = (String) view.getTag();
                String[] nums = null;
                if (tag != null) {
                    nums = tag.split(",");
                }
                PhoneDialer.showPhoneChooser(getSelfContext(), nums);
            } else if (id == R.id.item_info_layout) {
                FlagshipInCityProtocol.FlagshipEntity mFlagshipEntity = (FlagshipInCityProtocol.FlagshipEntity) view.getTag();
                if (mFlagshipEntity == null) {
                    return;
                }
                int position = mFlagshipEntity.getPosition();
                LatLng pt = new LatLng(mFlagshipEntity.getLatitude(), mFlagshipEntity.getLongitude());
                // From the tenth row on (position 9 and up), a TextView with the row number is
                // opened as an info window at the store, with a y offset of -20. For example,
                // position 11 shows "12". Earlier rows get no window.
                if (position >= 9) {
                    TextView locationView = createLocationView();
                    locationView.setText(String.valueOf(position + 1));
                    InfoWindow infoWindow = new InfoWindow(locationView, pt, -20);
                    baiduMap.showInfoWindow(infoWindow);
                }

                // Every item click then animates the map to the store at zoom level 14.
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(pt).zoom(14).build());
                baiduMap.animateMapStatus(u);

            }

        }
    }

    @Override
    protected void showNetItems(List<ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem> serviceNetItems) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        final int itemSum = markerIcons.size();
        int itemCount = 0;

        int flagshipSize = flagshipList.size();
        for (int i = 0; i < flagshipSize; i++) {
            FlagshipInCityProtocol.FlagshipEntity flagshipEntity = flagshipList.get(i);
            if (flagshipEntity == null) {
                continue;
            }
            // Skips stores whose latitude or longitude is zero or below, so they add no marker and
            // are not counted. The empty-icon check also keeps the icon lookup below from using
            // index -1.
            if (Utilities.isNullOrEmpty(markerIcons) || flagshipEntity.getLatitude() <= 0 || flagshipEntity.getLongitude() <= 0) {
                continue;
            }

            BitmapDescriptor icon = null;
            // Indexes at or past the icon count reuse the last icon. With 10 icons, store index 12
            // uses icon 9.
            icon = i >= itemSum ? markerIcons.get(itemSum - 1) : markerIcons.get(i);
            LatLng point = new LatLng(flagshipEntity.getLatitude(), flagshipEntity.getLongitude());
            MarkerOptions option = new MarkerOptions().position(point).icon(icon).draggable(false);
            Marker marker = (Marker) this.baiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            marker.setExtraInfo(bundle);
            if (i < 4) {
                builder.include(point);
            }
            itemCount++;
        }

        fitMapToMarkers(itemCount, builder);
    }
}
