/*
 * Fetches remote configuration values over HTTP on a background runner, keeps them in a concurrent
 * in-memory map and writes the whole map to one preference string after each successful fetch.
 * fetch and fetchCommonConfig both go through request, which builds the URL from the HtClient
 * server URL, the builder's fixed params, the per-call query and a vip flag, and then unwraps the
 * response's data object. getValue reads only the in-memory map, so it sees nothing until
 * loadCached or a fetch has filled it. Builder.init replaces the singleton, and any instance
 * getInstance handed out before that keeps its own values.
 */
package com.platform.usercenter.config;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.base.thread.AsyncRunner;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Remote configuration: values fetched from the config server by key, kept in memory and cached
 * in preferences so a later start can load them without the network. Results are delivered on
 * the main thread.
 */
public class ConfigManager {
    private static final String TAG = "ConfigManager";
    static final String PATH_QUERY = "/config/v1/query";
    static final String PATH_COMMON = "/config/v1/common";
    private static final String CACHE_KEY = "config_manager_cache";

    public interface VipSupplier {
        boolean isVip();
    }

    public interface Callback {
        void onResult(Result result);
    }

    public static class Result {
        private final boolean success;
        public final Object data;
        public final String message;

        Result(boolean success, Object data, String message) {
            this.success = success;
            this.data = data;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ConfigManager instance;

    private final Context context;
    /**
     * Sent with every request, ahead of the per-call query; never null after construction.
     */
    private final Map<String, String> params;
    private final VipSupplier vipSupplier;
    /**
     * Shared by the background fetch threads and the callers of getValue; values are always stored
     * as strings and parsed on read.
     */
    private final Map<String, String> values = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so deliver runs callbacks on the UI thread whichever runner thread
     * did the fetch.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConfigManager(Context context, Map<String, String> params, VipSupplier vipSupplier) {
        this.context = context;
        // An empty map lets request iterate without a null check.
        this.params = params == null ? Collections.emptyMap() : params;
        this.vipSupplier = vipSupplier;
    }

    /**
     * The instance set up by {@link Builder#init}; before that, one with no extra parameters that
     * counts the user as not VIP and works with the application's context.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                // Checked again inside the lock so two threads that both passed the first check
                // create only one instance.
                if (instance == null) {
                    instance = new ConfigManager(null, null, null);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the value of one key; on success it is kept and cached, and the result data is the
     * value string.
     */
    public void fetch(String key, Callback callback) {
        // Runs off the calling thread; the callback, if there is one, is posted to the main thread
        // afterwards.
        AsyncRunner.execute(() -> {
            Result result;
            try {
                Map<String, String> query = new HashMap<>();
                query.put("key", key);
                JSONObject data = request(PATH_QUERY, query);
                String value = data.optString("value", null);
                // Only a missing "value" fails; an empty string is stored and reported as a
                // success.
                if (value == null) {
                    result = new Result(false, null, "no value for " + key);
                } else {
                    values.put(key, value);
                    // saveCache writes the entire map, not just this key.
                    saveCache();
                    result = new Result(true, value, null);
                }
            } catch (Exception e) {
                Logger2.warning(TAG, "fetch " + key + " failed: " + e.getMessage());
                result = new Result(false, null, e.getMessage());
            }
            // Reached from both branches, so a callback gets exactly one result per call.
            deliver(callback, result);
        });
    }

    /**
     * Fetches the common config, a map of names to values; each is kept and cached.
     */
    public void fetchCommonConfig(Callback callback) {
        AsyncRunner.execute(() -> {
            Result result;
            try {
                JSONObject data = request(PATH_COMMON, new HashMap<>());
                Map<String, String> common = new HashMap<>();
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    // Each field is stored as its string form, so numbers or nested objects become
                    // their JSON text, which getValue parses back on read.
                    common.put(name, data.optString(name));
                }
                // Merges instead of replacing: keys absent from this response keep their earlier
                // values.
                values.putAll(common);
                saveCache();
                // The result data holds only this response's entries, not the whole map.
                result = new Result(true, common, null);
            } catch (Exception e) {
                Logger2.warning(TAG, "fetch common config failed: " + e.getMessage());
                result = new Result(false, null, e.getMessage());
            }
            deliver(callback, result);
        });
    }

    /**
     * Loads the values cached by earlier fetches into memory.
     */
    public void loadCached() {
        // context() falls back to the application context when the instance came from getInstance
        // before init.
        String cached = PreferenceUtil.getString(context(), CACHE_KEY, null);
        if (StringUtils2.isEmpty(cached)) {
            // A missing or empty cache leaves the in-memory values unchanged.
            return;
        }
        try {
            JSONObject json = new JSONObject(cached);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                // Cached entries overwrite values already in memory under the same key, so calling
                // this after a fetch can bring back older values.
                values.put(name, json.optString(name));
            }
        } catch (Exception e) {
            // A cache that doesn't parse is logged and ignored, and the map stays as it was.
            Logger2.warning(TAG, "bad config cache: " + e.getMessage());
        }
    }

    /**
     * The value kept for a key as the given type (String, Boolean, Integer, Long), or the default
     * when there is none or it doesn't parse.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue, Class<T> type) {
        // Example: a stored "42" read with Integer.class gives 42; "abc" read with Integer.class
        // logs a warning and returns the default.
        String value = values.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            if (type == String.class) {
                return (T) value;
            } else if (type == Boolean.class) {
                // Boolean.valueOf never throws: any text other than a case-insensitive "true"
                // reads as false, not as the default.
                return (T) Boolean.valueOf(value);
            } else if (type == Integer.class) {
                return (T) Integer.valueOf(value);
            } else if (type == Long.class) {
                return (T) Long.valueOf(value);
            }
        } catch (NumberFormatException e) {
            Logger2.warning(TAG, "bad value for " + key + ": " + value);
        }
        // Types other than the four checked above also end here and get the default.
        return defaultValue;
    }

    /**
     * Drops the values in memory, loads the cached ones and fetches the common config again.
     */
    public void reload() {
        // Clearing first drops keys that are neither cached nor served any more; until the new
        // fetch returns, getValue sees only the cached values.
        values.clear();
        loadCached();
        // Passes no callback, so the outcome shows only as a log line when it fails.
        fetchCommonConfig(null);
    }

    private JSONObject request(String path, Map<String, String> query) throws Exception {
        String serverUrl = HtClient.get().getServerUrl();
        OkHttpClient client = HtClient.get().getOkHttpClient();
        // Fails before any network call when the shared client is not set up; the callers' catch
        // turns this into a failed Result.
        if (serverUrl == null || client == null) {
            throw new IllegalStateException("HtClient not initialised");
        }
        Uri.Builder uri = Uri.parse(serverUrl + path).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Builder params go first, then the per-call query, then vip; appendQueryParameter
            // adds and doesn't replace, so a key in both maps is sent twice.
            uri.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : query.entrySet()) {
            uri.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // vip is false when no supplier was given.
        uri.appendQueryParameter("vip", String.valueOf(vipSupplier != null && vipSupplier.isVip()));
        Request request = new Request.Builder().url(uri.build().toString()).get().build();
        // try-with-resources closes the response and its body even when a check below throws.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // An empty body parses as {} and then fails on the missing code, not with a JSON parse
            // error.
            JSONObject json = new JSONObject(body == null ? "{}" : body.string());
            // An HTTP failure and any JSON code other than 0 both throw; a missing code reads as
            // -1, so success needs an explicit 0. The message shows the HTTP status only when the
            // JSON has no code.
            if (!response.isSuccessful() || json.optInt("code", -1) != 0) {
                throw new IllegalStateException("code " + json.optInt("code", response.code()) + ": " + json.optString("message"));
            }
            JSONObject data = json.optJSONObject("data");
            // A missing data object comes back empty, so fetch then fails with no value and
            // fetchCommonConfig succeeds with an empty map.
            return data == null ? new JSONObject() : data;
        }
    }

    private void saveCache() {
        // Serializes a snapshot of the whole map into one preference string; each save overwrites
        // the previous cache.
        PreferenceUtil.setString(context(), CACHE_KEY, new JSONObject(new HashMap<>(values)).toString());
    }

    private Context context() {
        return context != null ? context : AppContext.context;
    }

    private void deliver(Callback callback, Result result) {
        if (callback != null) {
            // A null callback drops the result, but the fetch has already stored the values.
            mainHandler.post(() -> callback.onResult(result));
        }
    }

    public static class Builder {
        private Map<String, String> params;
        private VipSupplier vipSupplier;

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setVipSupplier(VipSupplier vipSupplier) {
            this.vipSupplier = vipSupplier;
            return this;
        }

        public void init(Context context) {
            synchronized (ConfigManager.class) {
                // Keeps the application context, not the one passed in, so an activity handed in
                // is not held. Calling init again replaces the instance and its in-memory values.
                instance = new ConfigManager(context.getApplicationContext(), params, vipSupplier);
            }
        }
    }
}
