/*
 * Wraps a LocationClient to get a one-shot location for registered callbacks, with a cache and a
 * timeout. init builds the client once, and only when coarse location permission is granted.
 * startLocationIfNeed serves a cached result under an hour old, or else calls requestLocation,
 * which starts the client and arms a 60-second timeout message. A valid fix (cached outside debug
 * builds) or the timeout ends in notifyListeners. That call invokes each still-reachable callback
 * once and empties the set, so callers must register again before each request. Statistics go
 * through one shared EventBuilder.
 */
package com.platform.usercenter.diff;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.utils.json.JsonUtil;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.push.notification.LocationCache;
import com.platform.usercenter.support.permission.PermissionChecker;
import com.platform.usercenter.support.location.IUcLocation;
import com.platform.usercenter.support.location.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.tools.reflect.Reflect;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@Route(path = "/location/location_position")
public class UcLocationUtil implements IUcLocation {

	/**
	 * Static and holding its owner weakly, so a pending timeout message does not keep the
	 * UcLocationUtil alive. Message what 1 is the timeout.
	 */
	private static class TimeoutHandler extends Handler {
		WeakReference<UcLocationUtil> owner;

		public TimeoutHandler(UcLocationUtil owner) {
			this.owner = new WeakReference<>(owner);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			if (msg.what == 1 && owner != null && owner.get() != null) {
				owner.get().onLocationTimeout();
			}
		}
	}

	private LocationClient locationClient;

	private boolean initialized;

	/**
	 * SoftReference does not override equals, so registering the same callback twice adds two
	 * entries and it is called twice. A callback collected before notification is skipped.
	 */
	private Set<SoftReference<LocationCallback>> listeners = new HashSet<>();
	/**
	 * One builder with category 106 and a fixed event id, reused for every event this object
	 * reports.
	 */
	WebStatistics.EventBuilder logger;

	private BDAbstractLocationListener locationListener;
	private TimeoutHandler timeoutHandler;


	public UcLocationUtil() {
		WebStatistics.EventBuilder builder = new WebStatistics.EventBuilder();
		builder.setCategory("106");
		builder.setEventId("10607100001");
		builder.putInfo(WebStatistics.KEY_SOURCE, "BDLocationUtil");
		logger = builder;

		initialized = false;
		// A single listener instance is kept so the same object can be registered and unregistered
		// across requests.
		locationListener = new BDAbstractLocationListener() {
			@Override
			public void onConnectHotSpotMessage(String param1, int param2) {
				super.onConnectHotSpotMessage(param1, param2);
				Logger2.debug("onConnectHotSpotMessage param 1 = " + param1);
				Logger2.debug("onConnectHotSpotMessage param 2 = " + param2);
				logger.putInfo("location error onConnectHotSpotMessage", "param 1 = " + param1 + " , param 2 = " + param2);
				logger.commit();
			}

			@Override
			public void onLocDiagnosticMessage(int param1, int param2, String param3) {
				super.onLocDiagnosticMessage(param1, param2, param3);
				Logger2.debug("onLocDiagnosticMessage param 1 = " + param1);
				Logger2.debug("onLocDiagnosticMessage param 2 = " + param2);
				Logger2.debug("onLocDiagnosticMessage param 3 = " + param3);
				logger.putInfo("location error onLocDiagnosticMessage", "param 1 = " + param3 + " , param 2 = " + param1 + "param 3 = " + param3);
				logger.commit();
			}

			@Override
			public void onReceiveLocation(BDLocation bdLocation) {
				// Any result, valid or not, cancels the pending timeout.
				if (timeoutHandler != null) {
					timeoutHandler.removeMessages(1);
				}
				LocationInfoEntity locEntity = null;
				// An invalid result does not stop the client; listeners still get null below.
				if (isValidLocation(bdLocation)) {
					locEntity = new LocationInfoEntity();
					locEntity.setRadius(bdLocation.getRadius());
					locEntity.setDirection(bdLocation.getDirection());
					locEntity.setLatitude(bdLocation.getLatitude());
					locEntity.setLongitude(bdLocation.getLongitude());
					locEntity.setProvice(bdLocation.getProvince());
					locEntity.setCity(bdLocation.getCity());
					locEntity.setAddress(bdLocation.getAddrStr());
					locEntity.setCoorType(bdLocation.getCoorType());
					locEntity.setAdCode(bdLocation.getAdCode());
					locEntity.setCityCode(bdLocation.getCityCode());
					locEntity.setCountry(bdLocation.getCountry());
					locEntity.setCountryCode(bdLocation.getCountryCode());
					locEntity.setDistrict(bdLocation.getDistrict());

					logger.putInfo("location onReceiveLocation", locEntity.getCity() + locEntity.getDistrict());
					logger.commit();
					Logger2.infoWithTag("", "location = " + JsonUtil.toJson(locEntity));
					// Writes the cache that startLocationIfNeed reads, but only outside DEBUG.
					pushLocationNotification(AppContext.context, locEntity);
					stopLocation();
				} else {
					logger.putInfo("location onReceiveLocation fail", null != bdLocation ? bdLocation.getLocTypeDescription() : "fail");
					logger.commit();
					Logger2.info("location fail = " + (null != bdLocation ? bdLocation.getLocTypeDescription() : "fail"));
				}
				// Runs on both paths, passing null on failure, and empties the listener set.
				notifyListeners(locEntity);
				logger.putInfo("BD location end", String.valueOf(System.currentTimeMillis()));
			}
		};
	}

	private boolean isValidLocation(BDLocation bdLocation) {
		// Latitude and longitude must both be above zero. A fix with latitude 0 or below, or
		// longitude 0 or below, is rejected, even when it has an address.
		return null != bdLocation
				&& bdLocation.getLatitude() > 0D
				&& bdLocation.getLongitude() > 0D
				&& !TextUtils.isEmpty(bdLocation.getAddrStr())
				&& !TextUtils.isEmpty(bdLocation.getProvince());
	}

	private void notifyListeners(LocationInfoEntity locEntity) {
		if (null == listeners) {
			return;
		}
		Logger2.info("onLocComplete callback size: " + listeners.size());
		Iterator<SoftReference<LocationCallback>> itListener = listeners.iterator();
		while (itListener.hasNext()) {
			SoftReference<LocationCallback> ref = itListener.next();
			LocationCallback cb = null;
			if (null != ref) {
				cb = ref.get();
				Logger2.info("onLocComplete listener " + cb);
				if (null != cb) {
					cb.onLocationResult(locEntity);
				}
			}
			// Every entry is removed, cleared references included, so each registration fires at
			// most once.
			itListener.remove();
		}
	}

	public static void clearClientHandler(LocationClient client) {
		if (null == client) {
			return;
		}
		try {
			Reflect onClient = Reflect.on(client);
			// Reads the client's field named g through Reflect and clears all its callbacks and
			// messages. Any exception, such as a missing field or wrong type, is caught and
			// printed.
			Handler h = (Handler) onClient.field("g").get();
			if (null != h) {
				h.removeCallbacksAndMessages(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void pushLocationNotification(Context context, LocationInfoEntity loc) {
		// In DEBUG builds nothing is cached, so startLocationIfNeed always falls through to
		// requestLocation.
		if(!EnvConfig.get().DEBUG()) {
			LocationCache.saveTimestamp(context, System.currentTimeMillis());
			LocationCache.saveLocation(context, JsonUtil.toJson(loc));
		}
	}

	public void onLocationTimeout() {
		// Stopping first removes the listener and timeout messages before listeners receive null.
		stopLocation();   // 停止定位
		logger.putInfo("location dealTimeout fail", "fail");
		logger.commit();
		Logger2.warningWithTag("location dealTimeout fail", "fail");
		notifyListeners(null);
	}


	public void requestLocation() {
		// Without permission this returns without notifying listeners, whereas startLocationIfNeed
		// notifies them with null.
		if (!PermissionChecker.getInstance().hasPermission(AppContext.context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			Logger2.warning("no location permission return");
			logger.putInfo("location error", "no location permission return");
			return;
		}

		//启动定位及超时任务

		if (timeoutHandler != null) {
			// timeoutHandler and locationClient are only set by init, so before init this method
			// starts nothing.
			timeoutHandler.sendEmptyMessageDelayed(1, 60 * 1000L);
		}
		if (locationClient != null) {
			// stopLocation unregisters the listener, so it is registered again before every start.
			locationClient.stop();
			locationClient.registerLocationListener(locationListener);
			locationClient.start();
			logger.putInfo("BD location start", String.valueOf(System.currentTimeMillis()));
		}
	}


	@Override
	public synchronized void init(Context context) {
		// Returns without setting initialized, so a later call with permission can still build the
		// client.
		if (!PermissionChecker.getInstance().hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			Logger2.warning("no location permission no init return");
			return;
		}

		// synchronized plus this flag ensures the client and timeout handler are built only once.
		if (!initialized) {
			initialized = true;
			locationClient = new LocationClient(context.getApplicationContext());
			locationClient.registerLocationListener(locationListener);

			LocationClientOption option = new LocationClientOption();
			option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
			option.setOpenGps(false);
			option.setCoorType("bd09ll");
			option.setIsNeedAddress(true);
			// 3600 * 1000 ms is one hour, the same age limit startLocationIfNeed applies to the
			// cache.
			option.setScanSpan(3600 * 1000);
			locationClient.setLocOption(option);
			timeoutHandler = new TimeoutHandler(this);
		}
	}

	@Override
	public void setLocationCompleteListener(LocationCallback callback) {
		SoftReference<LocationCallback> ref = new SoftReference<>(callback);
		listeners.add(ref);
	}

	@Override
	public void startLocationIfNeed(Context context) {
		if (!PermissionChecker.getInstance().hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			Logger2.warning("no location permission return");
			notifyListeners(null);
			return;
		}
		// Example: a fix saved 30 minutes ago gives dif 1,800,000, which is not above 3,600,000.
		// The cache is then parsed and used if available. At 61 minutes, requestLocation runs
		// instead.
		long timestamp = LocationCache.getTimestamp(context);
		long dif = System.currentTimeMillis() - timestamp;
		String locStr = LocationCache.getLocationJson(context);
		if (dif > 3600 * 1000L
				|| TextUtils.isEmpty(locStr)) {
			logger.putInfo("location catch timeout or no catch", "startLocation");
			requestLocation();
		} else {
			LocationInfoEntity loc = LocationInfoEntity.parseFromJson(locStr);
			if (null != loc && loc.isAvailable()) {
				logger.putInfo("location from catch", loc.getCity() + loc.getDistrict());
				notifyListeners(loc);
			} else {
				logger.putInfo("location none catch", "startLocation");
				requestLocation();
			}
		}
	}

	@Override
	public void stopLocation() {
		if (locationClient != null) {
			locationClient.stop();
			locationClient.unRegisterLocationListener(locationListener);
			// The reflective clear is delayed one second on the main looper and uses whatever
			// locationClient holds at that time.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					clearClientHandler(locationClient);
				}
			}, 1000L);
			if (timeoutHandler != null) {
				timeoutHandler.removeCallbacksAndMessages(null);
			}
		}
	}
}
