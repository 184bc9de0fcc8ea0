/*
 * Draws the nearby stores on a Baidu map as numbered markers, plus a marker for the selected
 * location, and keeps the camera in step with the shared MemberViewModel. Each list from
 * areaStoreListLiveData replaces every marker on the map. A selected store or a loading signal
 * moves the camera. A first-load signal geocodes the selected city and then posts refreshLiveData,
 * so the parent fragment loads stores. A tap on a store marker publishes its index through
 * selectedTabLiveData for the list fragment, and a tap on the map posts false to emptyLiveData,
 * which dismisses the list sheet. This fragment's resume, pause and destroy calls are passed on to
 * the MapView.
 */
package com.platform.usercenter.member.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.member.MemberAppHolder;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class MemberNearbyStoreMapFragment extends MemberBaseInjectFragment implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnMapClickListener {

    ViewModelProvider.Factory viewModelFactory;

    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * The last bitmap made by createMarkerIcon; this is the one onDestroy recycles.
     */
    private BitmapDescriptor lastMarkerIcon;
    /**
     * Limits the empty-list camera move and location marker to the first empty list this fragment
     * receives.
     */
    private boolean firstLoad = true;
    /**
     * One marker layout shared by every numbered icon: createMarkerIcon rewrites its text and then
     * takes a bitmap snapshot of it.
     */
    private View markerView;
    private TextView markerTextView;
    private BitmapDescriptor myLocationIcon;
    private MemberViewModel memberViewModel;
    /**
     * Store marker overlays, in the same order as the store list, so an overlay's position is its
     * store's list index; null until the first non-empty list.
     */
    private List<Overlay> overlays;
    /**
     * The highlighted marker, and the view its icon was drawn from; the view is kept so the
     * highlight can be undone on the next selection.
     */
    private Marker selectedMarker;
    private View selectedMarkerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_nearby_store_map, container, false);
        memberViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData();
    }

    private void initView(View view) {
        mapView = ViewFinder.findView(view, R.id.member_store_map);
        baiduMap = mapView.getMap();
        markerView = LayoutInflater.from(getActivity()).inflate(R.layout.member_layout_map_marker_view, null);
        markerTextView = markerView.findViewById(R.id.map_marker);
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMarkerClickListener(this);
        // Loaded once and reused for every location marker until onDestroy recycles it.
        myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.member_icon_my_location);
    }

    private void initData() {
        memberViewModel.loadingLiveData.observe(getViewLifecycleOwner(), t -> {
            // Any loading value, true or false, recentres the map on the selected location at the
            // wider zoom 13, as long as that location is available.
            if (memberViewModel.selectedLocation != null && memberViewModel.selectedLocation.isAvailable()) {
                moveMapTo(new LatLng(memberViewModel.selectedLocation.getLatitude(), memberViewModel.selectedLocation.getLongitude()), false);
            }
        });

        memberViewModel.areaStoreListLiveData.observe(getViewLifecycleOwner(), memberStoreEntities -> {
            // The whole map is cleared, store and location markers alike, and the overlay list is
            // emptied before the new list is drawn. An empty list after the first one leaves the
            // map blank.
            baiduMap.clear();
            if (overlays != null) {
                this.overlays.clear();
            }
            if (memberStoreEntities != null && memberStoreEntities.size() != 0) {
                addStoreMarkers(memberStoreEntities);
            } else {
                if (firstLoad) {
                    firstLoad = false;
                    if (memberViewModel.selectedLocation != null && memberViewModel.selectedLocation.isAvailable()) {
                        moveMapTo(new LatLng(memberViewModel.selectedLocation.getLatitude(), memberViewModel.selectedLocation.getLongitude()),
                                false);
                    }
                    addMyLocationMarker();
                }
            }
        });
        // The lambda parameter hides the field of the same name, so this checks the posted value,
        // not the field.
        memberViewModel.firstLoadLiveData.observe(getViewLifecycleOwner(), firstLoad -> {
            if (firstLoad) {
                Logger2.debug("mCityChangeLiveData");
                geocodeCity();
            }
        });
        memberViewModel.selectedStoreLiveData.observe(getViewLifecycleOwner(), storeEntity -> {
            // Moves the camera to the chosen store at the closer zoom 15.
            moveMapTo(new LatLng(storeEntity.getLat(), storeEntity.getLng()), true);
        });
    }

    private void addStoreMarkers(List<MemberStoreEntity> storeList) {
        if (storeList.isEmpty()) return;
        List<OverlayOptions> markerOptionList = new ArrayList<>();
        // The camera centres on the first store. addMyLocationMarker has to run before the store
        // markers are added, because it clears the map.
        moveMapTo(new LatLng(storeList.get(0).getLat(), storeList.get(0).getLng()), false);
        addMyLocationMarker();
        // 添加新的Marker
        for (int i = 0, j = storeList.size(); i < j; i++) {
            MemberStoreEntity memPointEntity = storeList.get(i);
            // Labels are 1-based: the store at index 0 gets "1" and index 4 gets "5". Each icon is
            // rendered from the shared markerView right after its text is set, giving one bitmap
            // per marker.
            MarkerOptions markerOption = new MarkerOptions().icon(createMarkerIcon("" + (i + 1))).position(
                    new LatLng(memPointEntity.getLat().doubleValue(), memPointEntity.getLng().doubleValue()));
            markerOptionList.add(markerOption);
        }
        // The returned overlays are kept so onMarkerClick can find a tapped marker's position in
        // the store list.
        overlays = baiduMap.addOverlays(markerOptionList);
    }


    private void geocodeCity() {
        String address = "";
        String city = "";
        if (memberViewModel.selectedLocation != null) {
            address = memberViewModel.selectedLocation.getProvice();
            city = memberViewModel.selectedLocation.getCity();
        }
        // A new GeoCoder is made for each call, and its result arrives later through the listener.
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                try {
                    // A null location keeps the stored coordinates but still posts refresh, so
                    // stores load for the previous coordinates. A null result throws here, and the
                    // error is logged with no refresh posted.
                    LatLng location = geoCodeResult.getLocation();
                    if (location != null) {
                        memberViewModel.selectedLocation.setLatitude(location.latitude);
                        memberViewModel.selectedLocation.setLongitude(location.longitude);
                    }
                    memberViewModel.refreshLiveData.postValue(true);
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        geoCoder.geocode(new GeoCodeOption().address(city).city(address));
    }

    private BitmapDescriptor createMarkerIcon(String text) {
        // This changes the shared view, so icons must be made one at a time, each snapshot taken
        // before the next text is set.
        markerTextView.setText(text);
        lastMarkerIcon = BitmapDescriptorFactory.fromView(markerView);
        return lastMarkerIcon;
    }

    private void addMyLocationMarker() {
        // The icon is drawn only if a location is selected and its bitmap is still alive. The whole
        // map is cleared first, removing any earlier markers.
        if (memberViewModel.selectedLocation != null && myLocationIcon != null && myLocationIcon.getBitmap() != null
                && !myLocationIcon.getBitmap().isRecycled()) {
            baiduMap.clear();
            LatLng point = new LatLng(memberViewModel.selectedLocation.getLatitude(), memberViewModel.selectedLocation.getLongitude());
            OverlayOptions options = new MarkerOptions().icon(myLocationIcon).position(point);
            baiduMap.addOverlay(options);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last numbered icon and the location icon, then destroys the MapView.
        if (lastMarkerIcon != null) {
            lastMarkerIcon.recycle();
        }
        myLocationIcon.recycle();
        mapView.onDestroy();
        MapView.setMapCustomEnable(false);
    }

    private void selectMarker(Marker marker, String markerStr) {
        // A fresh view is inflated for the selected marker because createMarkerIcon overwrites the
        // shared markerView; this one gets the selected colour, background and 4dp top padding.
        View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.member_layout_map_marker_view, null);
        TextView mapMarker = markerView.findViewById(R.id.map_marker);
        mapMarker.setText(markerStr);
        mapMarker.setTextColor(getResources().getColor(R.color.color_EA3447));
        mapMarker.setPadding(0, DensityUtils.dip2px(MemberAppHolder.getContext(), 4), 0, 0);
        mapMarker.setBackground(getResources().getDrawable(R.drawable.member_icon_map_loc_select));
        // The previously selected marker is redrawn from its own saved view in the normal white
        // style with 2dp padding, so only one marker is highlighted at a time.
        if (selectedMarker != null && selectedMarkerView != null) {
            TextView mapMarkerPre = selectedMarkerView.findViewById(R.id.map_marker);
            mapMarkerPre.setTextColor(getResources().getColor(R.color.white));
            mapMarkerPre.setPadding(0, DensityUtils.dip2px(MemberAppHolder.getContext(), 2), 0, 0);
            mapMarkerPre.setBackground(getResources().getDrawable(R.drawable.member_icon_map_loc_normal));

            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(selectedMarkerView));
        }
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        selectedMarkerView = markerView;
        selectedMarker = marker;
    }

    private void moveMapTo(LatLng target, boolean zoom) {
        try {
            // Zoom true gives level 15, used for a chosen store or a tapped marker; false gives
            // 13, used for the location or the first store. Any exception is swallowed and the
            // camera stays where it was.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().zoom(zoom ? 15f : 13f).target(target).build());
            baiduMap.setMapStatus(mapStatusUpdate);
        } catch (Exception e) {
        }
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Posting false makes the list fragment's emptyLiveData observer dismiss the bottom sheet.
        memberViewModel.emptyLiveData.postValue(false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The camera moves for any tapped marker, the location marker included; only markers in
        // overlays update the list selection and the highlight.
        moveMapTo(marker.getPosition(), true);
        if (overlays != null && overlays.contains(marker)) {
            int markerIndex = overlays.indexOf(marker);
            // 通知列表切页
            memberViewModel.selectedTabLiveData.postValue(markerIndex);
            selectMarker(marker, String.valueOf(overlays.indexOf(marker) + 1));
        }
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
}
