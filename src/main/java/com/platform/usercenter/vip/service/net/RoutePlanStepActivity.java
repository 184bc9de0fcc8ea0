/*
 * Shows the step-by-step details of one route chosen elsewhere: a map is inflated from a stub, and
 * the int extra "RoutePlanStepActivity.route.model" (0 transit, 1 driving, 2 walking) picks the
 * show method that draws the route overlay and fills the step list through StepAdapter. The route
 * is read from the static RoutePlanLineFragment.selectedRoute, and routes with more than 300 steps
 * have their step list thinned in place before drawing. The show methods use baiduMap and
 * stepLayout, so onCreate must have set both before dispatchRouteModel runs. MapView lifecycle
 * calls are forwarded from the activity's own lifecycle methods.
 */
package com.platform.usercenter.vip.service.net;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.hepler.DateTimeFormatHelper;
import com.platform.usercenter.newcommon.location.LocationHelper;
import com.platform.usercenter.newcommon.widget.ListItemBackgroundHelper;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 经典的详细步骤展示页面
 */
public class RoutePlanStepActivity extends BaseCommonActivity {

    /**
     * 地图
     */
    private MapView mapView;
    /**
     * Map controller taken from mapView in onCreate; each show method registers its overlay on it
     * as the marker click listener and draws through it.
     */
    private BaiduMap baiduMap;
    private ViewStub mapViewStub;
    /**
     * 步骤显示
     */
    private RouteLineStepLayout stepLayout;

    /**
     * Inflates the map from its ViewStub, then disables the zoom controls, compass and overlooking
     * gestures; the route itself is not drawn here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocationHelper.repairBaiduState();
        setContentView(R.layout.activity_route_plan_detail);
        mapViewStub = (ViewStub) Views.findViewById(this, R.id.baidu_map_view);
        if(mapViewStub != null) {
            mapView = (MapView) mapViewStub.inflate();
        }
        // If the stub is absent, mapView stays null and the activity finishes before stepLayout or
        // baiduMap are looked up.
        if (null == mapView) {
            finish();
            return;
        }
        stepLayout = (RouteLineStepLayout) Views.findViewById(this, R.id.line_step_layout);
        // 非必要的ui删除。
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        // The listener is handed this activity; it is registered after baiduMap is set so any
        // callback can use the map.
        baiduMap.setOnMapLoadedCallback(new StepMapLoadedListener(this));
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    /**
     * Destroys the MapView before the activity's own teardown and drops the reference to it.
     */
    @Override
    public void onDestroy() {
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * The MapView is paused and resumed together with the activity.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void handlerServerMessage(Message message) {

    }

    /**
     * Distances below 1000 go unchanged into route_plan_distance, e.g. 850 gives 850; larger ones
     * are divided by 1000 and formatted with one decimal into route_plan_distance_china_klio, e.g.
     * 1234 gives "1.2".
     */
    private String formatDistance(int distance) {
        String distanceStr = "";
        if (distance < 1000) {
            distanceStr = mContext.getString(R.string.route_plan_distance, distance);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            distanceStr = mContext.getString(R.string.route_plan_distance_china_klio, df.format(distance / 1000.0f).toString());
        }

        return distanceStr;
    }

    /**
     * 根据模式展示路线信息
     */
    final void dispatchRouteModel() {
        // A missing extra defaults to 0, so the transit view is shown.
        int routeModule = getIntent().getIntExtra("RoutePlanStepActivity.route.model", 0);
        // A value other than 0, 1 or 2 matches no case, so nothing is drawn and the step layout
        // keeps its layout state.
        switch (routeModule) {
            case 0:
                showTransitRoute(routeModule);
                break;
            case 2:
                showWalkingRoute(routeModule);
                break;
            case 1:
                showDrivingRoute(routeModule);
                break;
        }
    }

    private void showTransitRoute(int routeModule) {
        // The cast needs selectedRoute to hold a TransitRouteLine whenever the mode is 0; a null
        // route returns before any drawing.
        TransitRouteLine route = (TransitRouteLine) RoutePlanLineFragment.selectedRoute;
        if (route == null) {
            return;
        }
        List<TransitRouteLine.TransitStep> allStep = route.getAllStep();
        // Thinning keeps every tenth step plus the last: with 301 steps the end position is 300,
        // the loop adds indices 0, 10, ... 290 (30 steps), then index 300, giving 31 steps.
        if (!Utilities.isNullOrEmpty(allStep)  && allStep.size() > 300) {
            int transitEndPosition = allStep.size() -1;
            List<TransitRouteLine.TransitStep> steps = Lists.newArrayList();
            for(int index = 0; index < transitEndPosition;) {
                steps.add(allStep.get(index));
                index+=10;
            }
            // The last step is added after the loop because the loop stops before the end
            // position.
            steps.add(allStep.get(transitEndPosition));
            route.setSteps(steps);
        }
        // The thinned route is the one the overlay draws; the local allStep is not reassigned, so
        // the list and title below use the list read before setSteps.
        TransitRouteOverlay routeOverlay = new TransitRouteOverlay(baiduMap);
        baiduMap.setOnMarkerClickListener(routeOverlay);
        routeOverlay.setData(route);
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
        // With no steps the overlay is still drawn, but the step panel is hidden.
        if (Utilities.isNullOrEmpty(allStep)) {
            stepLayout.setVisibility(View.GONE);
        } else {
            ListView stepListView = Views.findViewById(stepLayout, R.id.net_listview);
            Space space = new Space(this);
            // Two spacers of the same height add M4 padding above and below the list items.
            int height = getResources().getDimensionPixelOffset(R.dimen.M4);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
            space.setLayoutParams(layoutParams);
            // Header and footer are added before setAdapter, which older ListView versions
            // require; the adapter then still sees step positions starting at 0.
            stepListView.addHeaderView(space);
            Space footerSpace = new Space(this);
            footerSpace.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            stepListView.addFooterView(footerSpace);
            stepListView.setAdapter(new StepAdapter(allStep, routeModule));
            String split = mContext.getString(R.string.route_plan_title_split);
            StringBuilder titleBuilder = new StringBuilder();
            // Each step with vehicle info adds its title followed by the separator, so titles A
            // and B give "A", separator, "B", separator.
            for (TransitRouteLine.TransitStep step:allStep) {
                VehicleInfo vehicleInfo = step.getVehicleInfo();
                if (null != vehicleInfo) {
                    titleBuilder.append(vehicleInfo.getTitle());
                    titleBuilder.append(split);
                }
            }
            String title = titleBuilder.toString();
            int lastIndex = title.lastIndexOf(split);
            // Cutting at the last separator removes the trailing one; with no vehicle titles the
            // string is empty, lastIndexOf gives -1 and nothing is cut.
            if (lastIndex > 0) {
                title = title.substring(0, lastIndex);
            }

            String distanceStr = formatDistance(route.getDistance());
            String duration = DateTimeFormatHelper.formatDuration(mContext, route.getDuration());
            // The transit format takes duration first, then distance, unlike the walking and
            // driving format.
            String contentText = mContext.getString(R.string.route_plan_line_info, duration, distanceStr);
            stepLayout.setStepTexts(title, contentText);

        }
    }

    private void showWalkingRoute(int routeModule) {
        WalkingRouteLine route = (WalkingRouteLine) RoutePlanLineFragment.selectedRoute;
        if (route == null) {
            return;
        }
        List<WalkingRouteLine.WalkingStep> allStep = route.getAllStep();
        // Walking keeps every fifteenth step plus the last: 301 steps give indices 0, 15, ... 285
        // (20 steps) plus index 300, for 21.
        if (!Utilities.isNullOrEmpty(allStep) && allStep.size() > 300) {
            int transitEndPosition = allStep.size() -1;
            List<WalkingRouteLine.WalkingStep> steps = Lists.newArrayList();
            for(int index = 0; index < transitEndPosition;) {
                steps.add(allStep.get(index));
                index+=15;
            }
            steps.add(allStep.get(transitEndPosition));
            route.setSteps(steps);
        }
        WalkingRouteOverlay routeOverlay = new WalkingRouteOverlay(baiduMap);
        baiduMap.setOnMarkerClickListener(routeOverlay);
        routeOverlay.setData(route);
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
        if (Utilities.isNullOrEmpty(allStep)) {
            stepLayout.setVisibility(View.GONE);
        } else {
            ListView stepListView = Views.findViewById(stepLayout, R.id.net_listview);
            // Walking and driving lists get no spacer header or footer.
            stepListView.setAdapter(new StepAdapter(allStep, routeModule));

            String distanceStr = formatDistance(route.getDistance());
            String duration = DateTimeFormatHelper.formatDuration(mContext, route.getDuration());
            String title = mContext.getString(R.string.route_plan_walk_info);
            // 步行需要显示总距离和总预估时间
            String contentText = mContext.getString(R.string.route_plan_driv_walk_info, distanceStr, duration);
            stepLayout.setStepTexts(title, contentText);
        }
    }

    private void showDrivingRoute(int routeModule) {
        DrivingRouteLine route = (DrivingRouteLine) RoutePlanLineFragment.selectedRoute;
        if (route == null) {
            return;
        }
        List<DrivingRouteLine.DrivingStep> allStep = route.getAllStep();
        // Driving keeps every fifth step plus the last: 301 steps give indices 0, 5, ... 295 (60
        // steps) plus index 300, for 61.
        if (!Utilities.isNullOrEmpty(allStep) && allStep.size() > 300) {
            int transitEndPosition = allStep.size() -1;
            List<DrivingRouteLine.DrivingStep> steps = Lists.newArrayList();
            for(int index = 0; index < transitEndPosition;) {
                steps.add(allStep.get(index));
                index+=5;
            }
            steps.add(allStep.get(transitEndPosition));
            route.setSteps(steps);
        }
        DrivingRouteOverlay routeOverlay = new DrivingRouteOverlay(baiduMap);
        baiduMap.setOnMarkerClickListener(routeOverlay);
        routeOverlay.setData(route);
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
        // The route's starting and terminal nodes must be non-null here, since their locations are
        // read without a check.
        RouteNode starting = route.getStarting();
        RouteNode terminal = route.getTerminal();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLngBounds latLngBounds = builder.include(starting.getLocation()).include(terminal.getLocation()).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(latLngBounds);
        // This animation is issued after zoomToSpan, so the camera ends framed on the start and
        // end points rather than on the overlay's span.
        baiduMap.animateMapStatus(mapStatusUpdate);
        if (Utilities.isNullOrEmpty(allStep)) {
            stepLayout.setVisibility(View.GONE);
        } else {
            ListView stepListView = Views.findViewById(stepLayout, R.id.net_listview);
            stepListView.setAdapter(new StepAdapter(allStep, routeModule));
            String distanceStr = formatDistance(route.getDistance());
            String duration = DateTimeFormatHelper.formatDuration(mContext, route.getDuration());
            String title = mContext.getString(R.string.route_plan_drive_info);
            // 驾驶需要显示总距离和总预估时间
            String contentText = mContext.getString(R.string.route_plan_driv_walk_info,
                    distanceStr, duration);
            stepLayout.setStepTexts(title, contentText);
        }


    }

    /**
     * Binds route steps to rows; routeMode chooses the bind method, and each bind casts the item
     * to the step type of that mode, so the list type and routeMode must match.
     */
    private class StepAdapter<T extends RouteStep> extends BaseAdapter {

        private List<T> steps;
        private int routeMode;

        public StepAdapter(List<T> steps, int routeMode) {
            this.steps = steps;
            this.routeMode = routeMode;
        }

        @Override
        public int getCount() {
            // A null list is shown as empty rather than failing.
            return steps == null ? 0 : steps.size();
        }

        @Override
        public Object getItem(int position) {
            Object consequence = null;
            // Out-of-range positions and an empty list return null, which each bind method skips.
            if (position >= 0 && position <= getCount() - 1 && !Utilities.isNullOrEmpty(steps)) {
                consequence = steps.get(position);
            }
            return consequence;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and reused; the ViewHolder kept in the view's tag avoids
            // repeated view lookups.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_raoute_plan_step_view, parent, false);
                viewHolder.icon = Views.findViewById(convertView, R.id.route_plan_type);
                viewHolder.text = Views.findViewById(convertView, R.id.route_paln_step);
                viewHolder.bottomLine = (ImageView) Views.findViewById(convertView, R.id.bottom_line);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
            }
            // Position and count are passed so the background and bottom line can depend on where
            // the row sits in the list.
            ListItemBackgroundHelper.setItemBackground(convertView, viewHolder.bottomLine, position, this.getCount());
            bindStepByMode(viewHolder, routeMode, position);
            return convertView;
        }

        /**
         * Modes match those in dispatchRouteModel; an unknown mode leaves the reused row with its
         * previous content.
         */
        private void bindStepByMode(ViewHolder viewHolder, int routeMode, int position) {
            switch (routeMode) {
                case 0:
                    bindTransitStep(viewHolder, position);
                    break;
                case 2:
                    bindWalkingStep(viewHolder, position);
                    break;
                case 1:
                    bindDrivingStep(viewHolder, position);
                    break;
            }
        }

        private void bindDrivingStep(ViewHolder imageView, int position) {
            // A null step, as for an out-of-range position, leaves the row untouched.
            DrivingRouteLine.DrivingStep drivingStep = (DrivingRouteLine.DrivingStep) getItem(position);
            if (imageView != null && drivingStep != null) {
                imageView.icon.setBackgroundResource(R.drawable.icon_drive_normal);
                imageView.text.setText(drivingStep.getInstructions());
            }

        }

        private void bindWalkingStep(ViewHolder imageView, int position) {
            WalkingRouteLine.WalkingStep walkingStep = (WalkingRouteLine.WalkingStep) getItem(position);
            if (imageView != null && walkingStep != null) {
                imageView.icon.setBackgroundResource(R.drawable.icon_walk_normal);
                imageView.text.setText(walkingStep.getInstructions());
            }
        }

        private void bindTransitStep(ViewHolder imageView, int position) {
            TransitRouteLine.TransitStep transitStep = (TransitRouteLine.TransitStep) getItem(position);
            if(imageView != null && transitStep != null) {
                // A step type other than these three sets no icon, so a reused row keeps the icon
                // from its previous bind.
                if (transitStep.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING) {
                    // 步行
                    imageView.icon.setBackgroundResource(R.drawable.icon_walk_normal);
                } else if (transitStep.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE) {
                    // 公交车
                    imageView.icon.setBackgroundResource(R.drawable.icon_busline_normal);
                } else if (transitStep.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY) {
                    // 地铁
                    imageView.icon.setBackgroundResource(R.drawable.icon_subway_normal);
                }
                // The instruction text is set for every non-null step, whatever its type.
                imageView.text.setText(transitStep.getInstructions());
            }
        }

        /**
         * Holds the row's type icon, instruction text and bottom divider found when the row is
         * first inflated.
         */
        private class ViewHolder {
            private ImageView icon;
            private TextView text;
            private ImageView bottomLine;
        }

    }
}
