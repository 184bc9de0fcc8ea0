package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.body;
import static com.platform.usercenter.stubserver.StubJson.error;
import static com.platform.usercenter.stubserver.StubJson.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): the member store finder under /Experience/. It keeps
 * stores (type 1), service centres (2) and service stations (3) with their province, city and point,
 * and the area tree (provinces, cities, districts) of the city page. Requests carry the app's MD5
 * signature over their fields; a wrong one gets error 1002.
 *
 * - POST /Experience/moreStore {latitude, longitude}: the stores within 50 km, nearest first, each with
 *   its distance ("3.4km");
 * - POST /Experience/site {provinceidname, countyidname}: the centres and stations of that city, in the
 *   order they were added (the app sorts them);
 * - GET /Experience/findStoreByCity: each province with centres, its cities comma-separated;
 * - GET /Experience/area: every area, with its parent and level (the country is area 1);
 * - GET /geocode?city=province&address=city: the map SDK's geocoder: the mean point of that city's stores;
 * - GET /vip/business-url?pageType=: the VIP SDK's page for a deep link's pageType (error 404 for none).
 * - POST /api/client/v8.0/app-config: the VIP main screen's bottom tabs, in the order they were added;
 * - POST /api/client/v8.0/service-list: the mine tab's service groups, each with its services, in the
 *   order they were added;
 * - POST /api/client/v8.13/user-extra-info: the assets the mine tab shows for the account of the body's
 *   userToken (points, coupons ...: setProperty); an unknown token gets 1112;
 * - POST /api/client/v8.12/home-page-operating-notice: the floating guide set for the main screen (none
 *   until one is set), with the account id the request names.
 */
public final class VipServiceEndpoints implements StubServer.Endpoints {
    private static boolean installed;
    private static final VipServiceEndpoints INSTANCE = new VipServiceEndpoints();
    private static final double NEARBY_KM = 50;

    private final List<JsonObject> stores = new ArrayList<>();
    private final List<JsonObject> areas = new ArrayList<>();
    private final Map<String, Long> areaIds = new HashMap<>();
    private final Map<String, String> businessPages = new HashMap<>();
    private final List<JsonObject> tabs = new ArrayList<>();
    private final List<JsonObject> serviceGroups = new ArrayList<>();
    private JsonObject floatGuide;
    /** Each account's assets (by ssoid), name to amount, in the order they were first set. */
    private final Map<String, Map<String, String>> properties = new HashMap<>();

    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url;
    }

    /** Adds a store (type 1), service centre (2) or station (3); its province and city join the area tree. */
    public static void addStore(int type, String name, String province, String city, double lat, double lng, String phone) {
        JsonObject store = new JsonObject();
        store.addProperty("type", type);
        store.addProperty("storeName", name);
        store.addProperty("storeAddress", city + ", " + name);
        store.addProperty("storePhone", phone);
        store.addProperty("province", province);
        store.addProperty("city", city);
        store.addProperty("lat", lat);
        store.addProperty("lng", lng);
        store.addProperty("status", "Y");
        store.addProperty("dayWorkTime", "09:00-18:00");
        synchronized (INSTANCE) {
            INSTANCE.stores.add(store);
            long provinceId = INSTANCE.area(province, 1L, 1, null);
            INSTANCE.area(city, provinceId, 2, null);
        }
    }

    /** Adds a district of a city to the area tree, with the centre point the app reads from its extra. */
    public static void addDistrict(String province, String city, String district, double lat, double lng) {
        synchronized (INSTANCE) {
            long provinceId = INSTANCE.area(province, 1L, 1, null);
            long cityId = INSTANCE.area(city, provinceId, 2, null);
            JsonObject extra = new JsonObject();
            extra.addProperty("latitude", lat);
            extra.addProperty("longitude", lng);
            extra.addProperty("adCode", 100000 + INSTANCE.areas.size());
            extra.addProperty("cityCode", cityId);
            INSTANCE.area(district, cityId, 3, extra.toString());
        }
    }

    private long area(String name, long parentId, int level, String extra) {
        String key = parentId + "/" + name;
        Long id = areaIds.get(key);
        if (id != null) {
            return id;
        }
        long newId = 100 + areas.size();
        JsonObject area = new JsonObject();
        area.addProperty("areaId", newId);
        area.addProperty("parentAreaId", parentId);
        area.addProperty("name", name);
        area.addProperty("level", level);
        if (extra != null) {
            area.addProperty("extra", extra);
        }
        areas.add(area);
        areaIds.put(key, newId);
        return newId;
    }

    /** A bottom tab of the VIP main screen (type as HOME_PAGE, PROFILE, REWARDS ...); link is its H5 path. */
    public static void addTab(String tabType, String tabName, String link) {
        JsonObject tab = new JsonObject();
        tab.addProperty("tabType", tabType);
        tab.addProperty("tabName", tabName);
        tab.addProperty("link", link);
        synchronized (INSTANCE) {
            INSTANCE.tabs.removeIf(t -> t.get("tabType").getAsString().equals(tabType));
            INSTANCE.tabs.add(tab);
        }
    }

    /** Copies of the service groups added with {@link #addServiceGroup}. */
    static JsonArray serviceGroups() {
        JsonArray list = new JsonArray();
        synchronized (INSTANCE) {
            for (JsonObject group : INSTANCE.serviceGroups) list.add(group.deepCopy());
        }
        return list;
    }

    /** The account's asset of that name (points, coupons ...) now holds this amount. */
    public static void setProperty(String login, String propertyName, String amount) {
        Accounts.Account account = Accounts.find(login);
        synchronized (INSTANCE) {
            INSTANCE.properties.computeIfAbsent(account.ssoid, k -> new LinkedHashMap<>()).put(propertyName, amount);
        }
    }

    /** The account's assets as the mine tab's property list. */
    private static JsonArray propertyInfo(Accounts.Account account) {
        JsonArray list = new JsonArray();
        synchronized (INSTANCE) {
            for (Map.Entry<String, String> property
                    : INSTANCE.properties.getOrDefault(account.ssoid, new LinkedHashMap<>()).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("propertyName", property.getKey());
                item.addProperty("amount", property.getValue());
                list.add(item);
            }
        }
        return list;
    }

    /** A group of services on the mine tab: its name and the names of its services (each opens nothing). */
    public static void addServiceGroup(String groupName, String... serviceNames) {
        JsonObject group = new JsonObject();
        JsonArray services = new JsonArray();
        for (String name : serviceNames) {
            JsonObject service = new JsonObject();
            service.addProperty("serviceName", name);
            services.add(service);
        }
        synchronized (INSTANCE) {
            group.addProperty("groupId", String.valueOf(INSTANCE.serviceGroups.size() + 1));
            group.addProperty("groupName", groupName);
            group.add("serviceList", services);
            INSTANCE.serviceGroups.add(group);
        }
    }

    /** The main screen's floating guide: its message and button label (null message: none). */
    public static void setFloatGuide(String messageText, String buttonLabel) {
        synchronized (INSTANCE) {
            if (messageText == null) {
                INSTANCE.floatGuide = null;
                return;
            }
            JsonObject button = new JsonObject();
            button.addProperty("label", buttonLabel);
            JsonObject guide = new JsonObject();
            guide.addProperty("messageText", messageText);
            guide.add("buttonInfo", button);
            INSTANCE.floatGuide = guide;
        }
    }

    /** A VIP business page: deep links with this pageType open the H5 page at that path. */
    public static void addBusinessPage(String pageType, String path) {
        synchronized (INSTANCE) {
            INSTANCE.businessPages.put(pageType, path);
        }
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if ("/geocode".equals(request.path)) {
            JsonObject point;
            synchronized (this) {
                point = centre(request.param("city"), request.param("address"));
            }
            response.json(point == null ? error("404", "place not known") : ok(point));
            return true;
        }
        if ("/api/client/v8.0/app-config".equals(request.path)) {
            if (body(request, response) == null) return true;
            JsonObject config = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (JsonObject tab : tabs) list.add(tab.deepCopy());
            }
            config.add("tabs", list);
            response.json(ok(config));
            return true;
        }
        if ("/api/client/v8.0/service-list".equals(request.path)) {
            JsonObject body = body(request, response);
            if (body == null) return true;
            JsonObject groups = new JsonObject();
            groups.add("serviceGroups", serviceGroups());
            // the signed-in account's security services come first (SecurityEndpoints answers the same)
            Accounts.Account account = Accounts.byToken(StubJson.text(body, "userToken"));
            if (account != null) groups.add("firstServiceGroup", SecurityEndpoints.securityServices(account));
            response.json(ok(groups));
            return true;
        }
        if ("/api/client/v8.13/user-extra-info".equals(request.path)) {
            JsonObject body = body(request, response);
            if (body == null) return true;
            Accounts.Account account = StubJson.account(body, "1112", response);
            if (account == null) return true;
            JsonObject info = new JsonObject();
            info.add("identityInfo", new JsonArray());
            info.add("propertyInfo", propertyInfo(account));
            response.json(ok(info));
            return true;
        }
        if ("/api/client/v8.12/home-page-operating-notice".equals(request.path)) {
            JsonObject body = body(request, response);
            if (body == null) return true;
            JsonObject notice = new JsonObject();
            synchronized (this) {
                if (floatGuide != null) {
                    JsonObject guide = floatGuide.deepCopy();
                    guide.addProperty("accountId", String.valueOf(StubJson.text(body, "accountId")));
                    notice.add("floatChannel", guide);
                }
            }
            response.json(ok(notice));
            return true;
        }
        if ("/vip/business-url".equals(request.path)) {
            String path;
            synchronized (this) {
                path = businessPages.get(String.valueOf(request.param("pageType")));
            }
            if (path == null) {
                response.json(error("404", "no page for this pageType"));
            } else {
                JsonObject page = new JsonObject();
                page.addProperty("url", "http://" + request.header("Host") + "/" + path);
                response.json(ok(page));
            }
            return true;
        }
        if (!request.path.startsWith("/Experience/")) {
            return false;
        }
        String op = request.path.substring("/Experience/".length());
        synchronized (this) {
            if ("GET".equals(request.method) && "area".equals(op)) {
                JsonArray list = new JsonArray();
                areas.forEach(list::add);
                response.json(ok(list));
                return true;
            }
            if ("GET".equals(request.method) && "findStoreByCity".equals(op)) {
                response.json(ok(citiesWithCentres()));
                return true;
            }
            if (!"POST".equals(request.method) || !("moreStore".equals(op) || "site".equals(op))) {
                return false;
            }
            JsonObject body = body(request, response);
            if (body == null) {
                return true;
            }
            if (!signed(body)) {
                response.json(error("1002", "sign error"));
                return true;
            }
            response.json(ok("moreStore".equals(op) ? nearby(body) : centres(body)));
            return true;
        }
    }

    /** The centre of a province's city: the mean point of the stores kept there, null when there are none. */
    private JsonObject centre(String province, String city) {
        double lat = 0;
        double lng = 0;
        int count = 0;
        for (JsonObject store : stores) {
            if (store.get("province").getAsString().equals(province) && store.get("city").getAsString().equals(city)) {
                lat += store.get("lat").getAsDouble();
                lng += store.get("lng").getAsDouble();
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        JsonObject point = new JsonObject();
        point.addProperty("latitude", lat / count);
        point.addProperty("longitude", lng / count);
        return point;
    }

    private static boolean signed(JsonObject body) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!"sign".equals(field.getKey()) && !field.getValue().isJsonNull()) {
                values.put(field.getKey(), field.getValue().getAsString());
            }
        }
        return StubJson.signOf(values).equals(StubJson.text(body, "sign"));
    }

    private JsonArray nearby(JsonObject body) {
        double lat = body.get("latitude").getAsDouble();
        double lng = body.get("longitude").getAsDouble();
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject store : stores) {
            if (store.get("type").getAsInt() != 1) {
                continue;
            }
            double km = km(lat, lng, store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
            if (km <= NEARBY_KM) {
                JsonObject copy = store.deepCopy();
                copy.addProperty("km", km);
                copy.addProperty("distance", String.format(Locale.US, "%.1fkm", km));
                near.add(copy);
            }
        }
        near.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject store : near) {
            store.remove("km");
            list.add(store);
        }
        return list;
    }

    private JsonArray centres(JsonObject body) {
        String province = StubJson.text(body, "provinceidname");
        String city = StubJson.text(body, "countyidname");
        JsonArray list = new JsonArray();
        for (JsonObject store : stores) {
            int type = store.get("type").getAsInt();
            if ((type == 2 || type == 3) && store.get("province").getAsString().equals(province)
                    && store.get("city").getAsString().equals(city)) {
                list.add(store);
            }
        }
        return list;
    }

    private JsonArray citiesWithCentres() {
        Map<String, List<String>> byProvince = new LinkedHashMap<>();
        for (JsonObject store : stores) {
            if (store.get("type").getAsInt() == 1) {
                continue;
            }
            List<String> cities = byProvince.computeIfAbsent(store.get("province").getAsString(), k -> new ArrayList<>());
            String city = store.get("city").getAsString();
            if (!cities.contains(city)) {
                cities.add(city);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<String>> entry : byProvince.entrySet()) {
            JsonObject province = new JsonObject();
            province.addProperty("areaname", entry.getKey());
            province.addProperty("cityname", String.join(",", entry.getValue()));
            list.add(province);
        }
        return list;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
