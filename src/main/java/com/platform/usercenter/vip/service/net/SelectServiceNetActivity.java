/*
 * Lists the service outlets of a chosen city, both as rows in a list and as markers on a Baidu
 * map, on top of the shared net-selection screen. Once the account is ready, the province and city
 * list is requested when the local copy is empty or was saved on another day. Picking a city in
 * moveToCity sends the outlet request, and handleServiceNetResult takes an outlet result and keeps
 * its entities in serviceNetEntities. passThrough then fills the list and count line for the
 * selected city and passes the items to loadServiceNets. The inner adapter binds each row and
 * sends its buttons to booking, navigation, dialing or centering the map.
 */
package com.platform.usercenter.vip.service.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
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
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.AbsSelectNetActivity;
import com.platform.usercenter.vip.service.net.parse.ServiceNetCityProtocol;
import com.platform.usercenter.vip.service.net.parse.ServiceNetInCItyProtocol;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 服务网点列表
 *
 */
public class SelectServiceNetActivity extends AbsSelectNetActivity {

    /**
     * 网点列表适配对象
     */
    private ServiceNetAdapter serviceNetAdapter;

    /**
     * 服务网点
     */
    private List<ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetEntity> serviceNetEntities;

    /**
     * 适配器是否显示预约按钮
     */
    private boolean adapterButtonVisible = false;

    @Override
    protected String getErrorMessage() {
        return getString(R.string.service_no_net_fail_tips);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // This flag decides whether rows can show the book button and which statistics event
        // clearCityState records; it is false when the intent lacks the extra.
        adapterButtonVisible = intent.getBooleanExtra("key_adapter_button_visiable", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getNetType() {
        return 4097;
    }

    @Override
    protected void onAccountReady() {
        // The cached cities are read with the same type value that getNetType returns and that the
        // city request below is built with.
        provinceCities = NewDBHandlerHelper.queryAllCity(4097);
        long serviceNetTime = WebViewPreferenceHelper.getServiceNetTime(mContext);
        // A request is sent when no cities are cached or when the saved service-net time falls on
        // a different day from now. For example, data saved the evening before is fetched again
        // the next morning, while data saved earlier the same day is not.
        if (Utilities.isNullOrEmpty(provinceCities)
                || !TimeInfoHelper.inSameDay(TimeInfoHelper.getCurrentTime(),
                serviceNetTime)) {
            ResponseCallback callback = new CityProtocolCallback(this);
            // The request body is a plain BaseServerParam whose only override is the operation id.
            BaseServerParam param = new BaseServerParam() {
                @Override
                protected int getOpID() {
                    return 58;
                }
            };
            ServiceNetCityProtocol protocol = new ServiceNetCityProtocol(getNetType());
            protocol.sendPostRequest(hashCode(), param, callback);
        }
    }

    /**
     * Empties the outlet list and switches to the error state. It runs when no entry matches the
     * selected city or when the server answers with a code other than 1001.
     */
    protected void reserved() {
        if (serviceNetAdapter != null) {
            serviceNetAdapter.clear();
        }
        showErrorState();
    }

    /**
     * Empties the outlet list and shows the load-failure view, passing the same value 3 that
     * handleServiceNetResult passes to showError.
     */
    protected void initMap() {
        if (serviceNetAdapter != null) {
            serviceNetAdapter.clear();
        }
        showLoadFailure(3);
    }

    /**
     * Searches the last outlet result for the entry whose city name equals the given name and
     * shows that entry's items. Null entries are skipped, and the first matching entry wins. If no
     * entry matches, or the matching entry has no items, the screen falls back to reserved().
     */
    protected void passThrough(String selectedPrivodename) {
        List<ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem> serviceNetItems = null;
        if (!Utilities.isNullOrEmpty(serviceNetEntities)) {
            for (ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetEntity entity : serviceNetEntities) {
                if (entity != null) {
                    // The argument is the receiver of equals, so it must not be null.
                    if (selectedPrivodename.equals(entity.getCityname())) {
                        serviceNetItems = entity.getCityList();
                        break;
                    }
                }
            }
        }
        if (!Utilities.isNullOrEmpty(serviceNetItems)) {
            int count = serviceNetItems.size();
            // The count line is an HTML string resource filled with the city name and the item
            // count. For example, a city with 5 outlets shows that name together with 5.
            String tipsText = getString(R.string.service_net_count, selectedPrivodename, count);
            countView.setText(Html.fromHtml(tipsText));
            // The adapter is created once and reused. Later results replace its items and scroll
            // the list back to the first row.
            if (serviceNetAdapter == null) {
                serviceNetAdapter = new ServiceNetAdapter(SelectServiceNetActivity.this, serviceNetItems);
                // The book-button flag is applied only when the adapter is first created, which
                // matches initData reading it once.
                serviceNetAdapter.setShowCallButton(adapterButtonVisible);
                this.netListView.setAdapter(serviceNetAdapter);
            } else {
                serviceNetAdapter.replaceItems(serviceNetItems);
                this.netListView.setSelection(0);
            }
            showCountView();
            // Markers are requested only after the list has been filled, using the same item list,
            // so list rows and map positions refer to the same indexes.
            loadServiceNets(serviceNetItems);
            errorView.hideLoading();
        } else {
            reserved();
        }
    }

    /**
     * A null result, or a map that is not ready, shows error 3 and leaves the map untouched.
     * Otherwise the old overlays are cleared first so that markers from an earlier city never
     * remain. The result code then decides the path: 1001 stores the entities and shows the
     * selected city, 6009 only empties the list, and any other code is reported through
     * clientErrorStutas before the list is emptied. The loading dialog is hidden on every path.
     */
    void handleServiceNetResult(ServiceNetInCItyProtocol.ServiceNetInCityResult result) {
        if (result == null || baiduMap == null) {
            hideLoadingDialog();
            errorView.showError(false, 3);
        } else {
            int opResult = result.getResult();
            baiduMap.clear();
            if (opResult == 1001) {
                serviceNetEntities = result.getResultList();
                // selectionChanged becomes true exactly when the returned entity list is null or
                // empty.
                selectionChanged = Utilities.isNullOrEmpty(serviceNetEntities);
                passThrough(selectedCity);
            } else if (opResult == 6009) {
                reserved();
            } else {
                clientErrorStutas(result, accountName);
                reserved();
            }
            hideLoadingDialog();
        }
    }

    /**
     * Records one of two statistics events, chosen by whether the book button is enabled for this
     * screen.
     */
    @Override
    protected void clearCityState() {
        if (adapterButtonVisible) {
            StatisticsHelper.onEvent("43314");
        } else {
            StatisticsHelper.onEvent("43501");
        }
    }

    /**
     * Starts the outlet request for one city. The previous entities, the list rows and the count
     * line are cleared, and the loading view is shown, before anything is sent, so outlets from
     * the last city are never visible while the answer is pending.
     */
    @Override
    protected void moveToCity(String provinceName, String cityName, double laitude, double langitude) {
        if (serviceNetEntities != null) {
            serviceNetEntities.clear();
        }

        if (serviceNetAdapter != null) {
            serviceNetAdapter.clear();
        }
        countView.setVisibility(View.GONE);
        errorView.showLoading();
        ServiceNetInCItyProtocol.GetServiceNetParam parms = new ServiceNetInCItyProtocol.GetServiceNetParam();
        parms.areaname = provinceName;
        parms.cityname = cityName;
        // Coordinates are sent as their String.valueOf text; for example, 39.9 becomes "39.9".
        parms.latitude = String.valueOf(laitude);
        parms.longitude = String.valueOf(langitude);
        // The token is read from the local database for the current account name each time a
        // request is sent.
        parms.token = NewDBHandlerHelper.getTokenByName(accountName);

        ResponseCallback callback = new SelectServiceNetCallback(this);
        ServiceNetInCItyProtocol protocol = new ServiceNetInCItyProtocol();
        protocol.sendPostRequest(hashCode(), parms, callback);
    }

    /**
     * Puts one marker per usable outlet on the map and then fits the view to them. An item is
     * skipped when it is null or its distance is zero or less. No marker is made at all when
     * markerIcons is empty.
     */
    @Override
    protected void showNetItems(List<ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem> netlist) {
        if (Utilities.isNullOrEmpty(netlist)) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int size = markerIcons.size();
        int markerItem = 0;
        int count = netlist.size();
        for (int index = 0; index < count; index++) {
            ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem item = netlist.get(index);
            if (item == null || item.getDistance() <= 0) {
                continue;
            }

            if (!Utilities.isNullOrEmpty(markerIcons)) {
                String coord = item.getCoordinate();
                // The coordinate text is longitude first: "116.4,39.9" becomes LatLng(39.9,
                // 116.4). Text with fewer than two comma-separated parts gives no marker.
                String items[] = coord != null ? coord.split(",") : null;
                if (items != null && items.length >= 2) {
                    BitmapDescriptor markIcon;
                    // Icons follow the list index, and any index past the last icon reuses that
                    // last icon. With 10 icons, index 12 gets icon 9.
                    if (index >= size) {
                        markIcon = (BitmapDescriptor) markerIcons.get(size - 1);
                    } else {
                        markIcon = (BitmapDescriptor) markerIcons.get(index);
                    }

                    LatLng loc = new LatLng(Utilities.getDouble(items[1]), Utilities.getDouble(items[0]));
                    MarkerOptions option = new MarkerOptions().position(loc).icon(markIcon).draggable(false);
                    Marker marker = (Marker) baiduMap.addOverlay(option);
                    Bundle bundle = new Bundle();
                    // Stores the index in netlist, skipped items included, so a marker's position
                    // matches its list row rather than its place among the markers.
                    bundle.putInt("position", index);
                    marker.setExtraInfo(bundle);

                    // Only items at indexes 0 to 3 extend the bounds, so the map is fitted to the
                    // first four list entries that received a marker.
                    if (index < 4) {
                        builder.include(loc);
                    }
                    markerItem++;
                }
            }
        }

        // markerItem counts only the markers actually placed, which can be fewer than the items in
        // the list.
        fitMapToMarkers(markerItem, builder);
    }

    @Override
    protected void handlerServerMessage(Message message) {
    }

    /**
     * 服务网点
     *
     */
    private class ServiceNetAdapter extends com.platform.usercenter.vip.service.ServiceNetAdapter<ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem> implements View.OnClickListener {

        /**
         * 是否显示预约按钮
         */
        private boolean showCallButton;

        public ServiceNetAdapter(Context context, List<ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem> items) {
            super(context, items);
        }

        /**
         * 设置是否显示预约按钮
         */
        public void setShowCallButton(boolean showCallButton) {
            this.showCallButton = showCallButton;
        }

        /**
         * Fills one row. A missing holder or a position outside 0 to getCount()-1 is ignored, and
         * a null item leaves the row's views as they were.
         */
        @Override
        protected void bindView(ViewHolder holder, int pos) {
            if (holder == null || pos < 0 || pos >= getCount()) {
                return;
            }

            ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem item = items.get(pos);
            if (item != null) {
                holder.addressText.setText(item.getAddr());
                // Rows are numbered from 1, so position 0 is labelled "1".
                holder.idText.setText(String.valueOf(pos + 1));
                if (item.getDistance() > 0) {
                    // Distance is shown with one decimal place; for example, 12 becomes "12.0".
                    // When the distance is zero or less the label is hidden but still takes its
                    // space.
                    DecimalFormat df = new DecimalFormat("#0.0");
                    holder.distanceText.setText(SelectServiceNetActivity.this.mContext.getString(R.string.raoute_plan_distance_kilo, df.format(item.getDistance()).toString()));
                    holder.distanceText.setVisibility(View.VISIBLE);
                } else {
                    holder.distanceText.setVisibility(View.INVISIBLE);
                }
                // Each clickable view carries what onClick needs in its tag: the item for booking,
                // navigation and info, and the raw phone text for calling.
                holder.reserveButton.setTag(item);
                // The book button appears only when the screen enabled it and the item has a
                // non-empty site number.
                if (showCallButton && !TextUtils.isEmpty(item.getSite_num())) {
                    holder.reserveButton.setVisibility(View.VISIBLE);
                    holder.reserveButton.setOnClickListener(this);
                } else {
                    holder.reserveButton.setVisibility(View.GONE);
                }

                holder.navigationLayout.setTag(item);
                holder.navigationLayout.setOnClickListener(this);

                holder.callUpLayout.setTag(item.getPhone_number());
                holder.callUpLayout.setOnClickListener(this);

                // Writes the row position into the item; the info-row click reads it to decide
                // whether to show a numbered label on the map.
                item.setPosition(pos);
                holder.itemInfoLayout.setTag(item);
                holder.itemInfoLayout.setOnClickListener(this);
            }
        }

        /**
         * One handler serves all four kinds of row view and tells them apart by view id.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.service_reseve_btn) {
                ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem serviceItem = (ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem) view.getTag();
                if (serviceItem != null) {
                    StatisticsHelper.onEvent("43315");
                    // Returns the chosen outlet as JSON to the calling screen under the same key
                    // the route screen reads, then closes this screen.
                    Intent data = new Intent();
                    data.putExtra("ServiceNetRoutePlanActivity.service.net", GsonUtil.toJson2(serviceItem));
                    SelectServiceNetActivity.this.setResult(Activity.RESULT_OK, data);
                    SelectServiceNetActivity.this.finish();
                }
            } else if (id == R.id.navigation_layout) {
                ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem serviceItem = (ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem) view.getTag();
                if (serviceItem != null) {
                    StatisticsHelper.onEvent("43502");
                    // Copies the outlet into a route request. When the coordinate text has fewer
                    // than two parts, latitude and longitude stay at their default of 0, and the
                    // route screen then uses the distance to choose how to locate the destination.
                    ServiceNetRoutePlanActivity.RouteplanInfo routInfo = new ServiceNetRoutePlanActivity.RouteplanInfo();
                    routInfo.distance = serviceItem.getDistance();
                    String coord = serviceItem.getCoordinate();
                    String items[] = coord != null ? coord.split(",") : null;
                    if (items != null && items.length >= 2) {
                        routInfo.latitude = Utilities.getDouble(items[1]);
                        routInfo.langitude = Utilities.getDouble(items[0]);
                    }
                    routInfo.cityname = serviceItem.getCityname();
                    routInfo.address = serviceItem.getAddr();
                    routInfo.netname = serviceItem.getNetname();
                    Intent intent = new Intent(getSelfContext(), ServiceNetRoutePlanActivity.class);
                    intent.putExtra("ServiceNetRoutePlanActivity.service.net", GsonUtil.toJson2(routInfo));
                    startActivity(intent);
                }
            } else if (id == R.id.call_up_layout) {
                StatisticsHelper.onEvent("43503");
                String numbers = (String) view.getTag();
                // The tag holds the phone text. Comma-separated numbers become separate choices,
                // so two numbers offer two choices, and a null tag passes null.
                String items[] = numbers != null ? numbers.split(",") : null;
                PhoneDialer.showPhoneChooser(getSelfContext(), items);

            } else if (id == R.id.item_info_layout) {
                ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem serviceItem = (ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem) view.getTag();
                if (serviceItem == null) {
                    return;
                }
                LatLng loc = null;
                String coords = serviceItem.getCoordinate();
                String items[] = coords != null ? coords.split(",") : null;
                if (items != null && items.length >= 2) {
                    loc = new LatLng(Utilities.getDouble(items[1]), Utilities.getDouble(items[0]));
                }
                // An item without a two-part coordinate makes the tap do nothing.
                if (loc == null) {
                    return;
                }

                int position = serviceItem.getPosition();
                // Positions 9 and above, which is the tenth row onward, also get an info window on
                // the map showing the row number.
                if (position >= 9) {
                    TextView locationView = createLocationView();
                    locationView.setText(String.valueOf(position + 1));
                    InfoWindow info = new InfoWindow(locationView, loc, -20);
                    baiduMap.showInfoWindow(info);
                }
                // The map then centres on the outlet at zoom level 14.
                MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus((new MapStatus.Builder()).target(loc).zoom(14f).build());
                baiduMap.animateMapStatus(update);
            }
        }
    }
}
