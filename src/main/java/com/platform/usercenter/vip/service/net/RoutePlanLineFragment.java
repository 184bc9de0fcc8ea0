/*
 * Lists the results of a route search for one of three route types (transit, driving, walking),
 * chosen through setRouteType before results arrive. On resume, shouldLoad gates reload, which
 * only moves the status view into a loading or no-network state and installs a retry listener;
 * results are delivered through the public on…RouteResult methods, which update the flags and
 * either fill the adapter or show an error. The adapter reads the same routeType to cast the
 * stored SearchResult and to pick how each row is bound. Tapping a row stores the route in the
 * static selectedRoute and starts RoutePlanStepActivity with the route type as an extra.
 */
package com.platform.usercenter.vip.service.net;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.hepler.DateTimeFormatHelper;
import com.platform.usercenter.newcommon.widget.ListItemBackgroundHelper;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.vip.R;

import java.text.DecimalFormat;
import java.util.List;

public class RoutePlanLineFragment extends Fragment implements AdapterView.OnItemClickListener {

    private int routeType = 0; //路径规划类型:0为公交路线 1驾车路线 2步行路线
    /**
     * Set by every result callback that finds a created view, and by showRouteError, but not by
     * showLocationError. That lets a location failure be retried on the next resume while a route
     * failure is not.
     */
    private boolean dataLoaded = false;
    /**
     * True only between loadRoutes finding a network and the next result or error callback.
     */
    private boolean loading = false;

    RouteFragmentListener listener;

    private RouteLineAdapter adapter;
    private ListView listView;
    private NetStatusErrorView statusView;

    /**
     * Static, so a single value is shared by every instance of this fragment and outlives the
     * instance that set it until onDestroy clears it.
     */
    public static RouteLine<?> selectedRoute;

    public static RoutePlanLineFragment newInstance() {
        return new RoutePlanLineFragment();
    }

    /**
     * Loads only when no result has arrived, no load is in progress and the list is empty. Because
     * showNoNetwork changes neither flag, every resume retries after a no-network state.
     */
    public boolean shouldLoad() {
        if (!dataLoaded && (!loading) && (adapter == null || adapter.getCount() <= 0)) {
            return true;
        }
        return false;
    }

    public void setRouteType(int type) {
        routeType = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host implements RouteFragmentListener.
        listener = (RouteFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route_plan_view, container, false);
        listView = (ListView) Views.findViewById(view, R.id.route_plan_list);
        listView.setOnItemClickListener(this);

        statusView = (NetStatusErrorView) Views.findViewById(view, R.id.error_loading_view);
        // As the list's empty view, the status view is shown in place of the list whenever the
        // adapter has no rows, so loading and error states appear there.
        listView.setEmptyView(statusView);

        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing the static keeps a finished route from surviving into the next use of this
        // screen.
        if (selectedRoute != null) {
            selectedRoute = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition asks the adapter's getItem, which returns null for positions outside
        // its range. The field is set before the activity starts so the route is already in place
        // when it launches.
        selectedRoute = (RouteLine<?>) parent.getItemAtPosition(position);
        if (selectedRoute == null) {
            return;
        }

        try {
            Intent intent = new Intent(getActivity(), RoutePlanStepActivity.class);
            // The extra carries routeType under a fixed string key, so the step screen knows which
            // route subtype selectedRoute holds.
            intent.putExtra("RoutePlanStepActivity.route.model", routeType);
            // With CLEAR_TOP, if a RoutePlanStepActivity is already in the task, the activities
            // above it are cleared instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            //ignore error
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldLoad()) {
            reload();
        }
    }

    private void loadRoutes() {
        // The retry listener is installed again on every load, so tapping the status view can
        // restart the cycle from any state it shows.
        statusView.setOnClickListener(new RoutePlanRetryListener(this));
        if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            showNoNetwork();
        } else {
            // Nothing else is requested here; the flag stays set until one of the result or error
            // callbacks clears it.
            loading = true;
            statusView.showLoading();
        }
    }

    public void showRouteError() {
        if (!isAdded()) {
            return;
        }
        loading = false;
        dataLoaded = true;

        // Each routeType has its own failure message; any other value leaves the status view as it
        // was.
        if (routeType == 0) {
            statusView.showErrorMessage(R.string.route_plan_transit_fail);
        } else if (routeType == 1) {
            statusView.showErrorMessage(R.string.route_plan_drive_fail);
        } else if (routeType == 2) {
            statusView.showErrorMessage(R.string.route_plan_walk_fail);
        }
    }

    public void showLocationError() {
        if (!isAdded()) {
            return;
        }

        loading = false;
        statusView.showErrorMessage(R.string.route_plan_location_fail);
    }

    public void showNoNetwork() {
        if (!isAdded()) {
            return;
        }

        statusView.showError(false, 3);
    }

    public void reload() {
        loadRoutes();
    }

    public void onDrivingRouteResult(DrivingRouteResult result) {
        UCLogUtil.e("onGetDrivingRouteResult isADD = " + isAdded());
        // A null statusView means onCreateView has not run. Returning before the flags change
        // leaves shouldLoad true, so the next resume loads again.
        if (statusView == null) {
            return;
        }
        Activity activity = getActivity();

        dataLoaded = true;
        loading = false;
        if (result == null) {
            statusView.showErrorMessage(R.string.route_plan_fail);
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            statusView.hideLoading();
            if (adapter == null) {
                adapter = new RouteLineAdapter(activity, result);
                listView.setAdapter(adapter);
            } else {
                adapter.setResult(result);
            }
        } else {
            statusView.showErrorMessage(R.string.route_plan_drive_fail);
        }
    }

    public void onTransitRouteResult(TransitRouteResult result) {
        UCLogUtil.e("onGetTransitRouteResult isADD = " + isAdded());
        if (statusView == null) {
            return;
        }
        Activity activity = getActivity();

        dataLoaded = true;
        loading = false;
        // Unlike the driving and walking handlers, this one also treats a missing activity as a
        // failure, because the adapter needs a context to inflate rows.
        if (result == null || activity == null) {
            statusView.showErrorMessage(R.string.route_plan_fail);
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            statusView.hideLoading();
            if (adapter == null) {
                adapter = new RouteLineAdapter(activity, result);
                listView.setAdapter(adapter);
            } else {
                adapter.setResult(result);
            }
        } else {
            statusView.showErrorMessage(R.string.route_plan_transit_fail);
        }
    }

    public void onWalkingRouteResult(WalkingRouteResult result) {
        UCLogUtil.e("onGetWalkingRouteResult isADD = " + isAdded());
        if (statusView == null) {
            return;
        }
        Activity activity = getActivity();

        dataLoaded = true;
        loading = false;
        if (result == null) {
            statusView.showErrorMessage(R.string.route_plan_fail);
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            statusView.hideLoading();
            if (adapter == null) {
                adapter = new RouteLineAdapter(activity, result);
                listView.setAdapter(adapter);
            } else {
                adapter.setResult(result);
            }
        } else {
            statusView.showErrorMessage(R.string.route_plan_walk_fail);
        }
    }

    /**
     * Holds one SearchResult and reads it according to the enclosing routeType, so the result's
     * concrete class must match that type, or the casts below throw ClassCastException.
     */
    public class RouteLineAdapter extends BaseAdapter {
        private Context context;
        private SearchResult result;

        public RouteLineAdapter(Context context, SearchResult result) {
            this.context = context;
            this.result = result;
        }


        public void setResult(SearchResult result) {
            this.result = result;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // An unset result, a null route list or an unknown routeType each give zero rows.
            if (result == null) {
                return 0;
            }
            int count = 0;
            switch (routeType) {
                case 0:
                    List<TransitRouteLine> itemsTransit = ((TransitRouteResult) result).getRouteLines();
                    if (itemsTransit != null) {
                        count = itemsTransit.size();
                    }
                    break;
                case 1:
                    List<DrivingRouteLine> itemsDrive = ((DrivingRouteResult) result).getRouteLines();
                    if (itemsDrive != null) {
                        count = itemsDrive.size();
                    }
                    break;
                case 2:
                    List<WalkingRouteLine> itemsWalk = ((WalkingRouteResult) result).getRouteLines();
                    if (itemsWalk != null) {
                        count = itemsWalk.size();
                    }
                    break;
                default:

                    break;
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            RouteLine<?> item = null;
            // The range check goes through getCount, so any position outside the current route
            // list yields null instead of an exception.
            if (result == null || position < 0 || position >= getCount()) {
                return item;
            }
            switch (routeType) {
                case 0:
                    List<TransitRouteLine> itemsTransit = ((TransitRouteResult) result).getRouteLines();
                    if (itemsTransit != null) {
                        item = itemsTransit.get(position);
                    }
                    break;
                case 1:
                    List<DrivingRouteLine> itemsDrive = ((DrivingRouteResult) result).getRouteLines();
                    if (itemsDrive != null) {
                        item = itemsDrive.get(position);
                    }
                    break;
                case 2:
                    List<WalkingRouteLine> itemsWalk = ((WalkingRouteResult) result).getRouteLines();
                    if (itemsWalk != null) {
                        item = itemsWalk.get(position);
                    }
                    break;
                default:
                    break;
            }
            return item;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RouteItemHolder routeHolder;
            View layoutCard;
            // A new row is inflated only when there is no recycled view. Its holder caches the
            // child views and fixed text sizes so recycled rows skip the lookups.
            if (convertView == null) {
                routeHolder = new RouteItemHolder();
                layoutCard = LayoutInflater.from(context).
                        inflate(R.layout.item_transit_route_view, parent, false);

                routeHolder.busText = (TextView) Views.findViewById(layoutCard, R.id.route_line_bus);
                routeHolder.busText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TD08));

                routeHolder.infoText = (TextView) Views.findViewById(layoutCard, R.id.route_line_info);
                routeHolder.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TD05));

                routeHolder.otherInfoText = (TextView) Views.findViewById(layoutCard, R.id.route_line_other_info);

                routeHolder.iconView = (ImageView) Views.findViewById(layoutCard, R.id.item_icon);
                routeHolder.iconView.setVisibility(View.GONE);

                layoutCard.setTag(routeHolder);
                convertView = layoutCard;
            } else {
                routeHolder = (RouteItemHolder) convertView.getTag();

            }
            // The helper receives both the position and the total count each time, because a
            // recycled view can come back at a different position.
            ListItemBackgroundHelper.setItemBackground(convertView, null, position,
                    getCount());
            bindItem(routeHolder, position);
            return convertView;
        }

        private class RouteItemHolder {
            private TextView busText;
            private TextView infoText;
            private TextView otherInfoText;
            private ImageView iconView;
        }

        private void bindItem(RouteItemHolder routeHolder, int position) {
            switch (routeType) {
                case 0:
                    bindTransitItem(routeHolder, position);
                    break;
                case 1:
                    bindDrivingItem(routeHolder, position);
                    break;
                case 2:
                    bindWalkingItem(routeHolder, position);
                    break;
                default:
                    break;
            }
        }

        /**
         * Row text is set only when the route has at least one step.
         */
        private void bindTransitItem(RouteItemHolder routeHolder, int position) {
            TransitRouteLine routeLine = (TransitRouteLine) getItem(position);
            if (routeLine != null && routeHolder != null) {
                List<TransitRouteLine.TransitStep> steps = routeLine.getAllStep();
                if (!Utilities.isNullOrEmpty(steps)) {
                    String strSplit = context.getString(R.string.route_plan_title_split);
                    StringBuilder builder = new StringBuilder();
                    int walkDistance = 0;
                    // Steps with vehicle info add their title plus a separator; all other steps
                    // add their distance to walkDistance. Steps [walk 200, bus A, walk 150, bus B]
                    // give "A<sep>B<sep>" and walkDistance 350.
                    for (TransitRouteLine.TransitStep step : steps) {
                        VehicleInfo vehicleInfo = step.getVehicleInfo();
                        if (vehicleInfo != null) {
                            builder.append(vehicleInfo.getTitle());
                            builder.append(strSplit);
                        } else {
                            walkDistance += step.getDistance();
                        }
                    }
                    String busInfo = builder.toString();
                    // The builder always ends in a separator when it is not empty, so cutting at
                    // the last one removes only the trailing separator. With no vehicle steps the
                    // string is empty, the index is -1 and nothing is cut.
                    int indexSplit = busInfo.lastIndexOf(strSplit);
                    if (indexSplit > 0) {
                        busInfo = busInfo.substring(0, indexSplit);
                    }
                    routeHolder.busText.setText(busInfo);

                    String strDistance = formatDistance(routeLine.getDistance());
                    // Transit rows fill the info text with duration, total distance and summed
                    // walk distance, in that argument order.
                    routeHolder.infoText.setText(context.getString(R.string.route_plan_transit_info,
                            DateTimeFormatHelper.formatDuration(context, routeLine.getDuration()), strDistance, walkDistance));
                }
            }
        }

        private void bindDrivingItem(RouteItemHolder routeHolder, int position) {
            DrivingRouteLine routeLine = (DrivingRouteLine) getItem(position);
            if (routeLine != null && routeHolder != null) {
                String strDistance = formatDistance(routeLine.getDistance());
                // Driving and walking rows use only the third text view, with distance before
                // duration.
                routeHolder.otherInfoText.setText(context.getString(R.string.route_plan_driv_walk_info,
                        strDistance, DateTimeFormatHelper.formatDuration(context, routeLine.getDuration())));
            }
        }

        private void bindWalkingItem(RouteItemHolder routeHolder, int position) {
            WalkingRouteLine routeLine = (WalkingRouteLine) getItem(position);
            if (routeLine != null && routeHolder != null) {
                String strDistance = formatDistance(routeLine.getDistance());
                routeHolder.otherInfoText.setText(context.getString(R.string.route_plan_driv_walk_info,
                        strDistance, DateTimeFormatHelper.formatDuration(context, routeLine.getDuration())));
            }
        }

        private String formatDistance(int distance) {
            String strDistance;
            // Values below 1000 are shown whole. From 1000 up they are divided by 1000 and shown
            // with one decimal: 999 stays 999, 1000 becomes "1.0" and 1234 becomes "1.2".
            if (distance < 1000) {
                strDistance = context.getString(R.string.route_plan_distance, distance);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                strDistance = context.getString(R.string.route_plan_distance_china_klio,
                        decimalFormat.format(distance / 1000.0f).toString());
            }
            return strDistance;
        }
    }

    /**
     * The cast in onAttach requires the host to implement this interface.
     */
    interface RouteFragmentListener {

        void onRetryRequested();

    }
}
