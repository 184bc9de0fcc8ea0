/*
 * Keeps one process-wide HTTP setup: the config with context and base URLs, an OkHttpClient built
 * from it, the provider lookup and a single-thread executor. Until init has run, the getters
 * return null. Each init replaces both config and client, and because both fields are volatile,
 * readers see the new ones without locking. Callers are meant to fetch the client and URLs at each
 * request rather than hold on to them.
 */
package com.platform.usercenter.ac.components;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's HTTP client: holds the application context, the server and static base URLs and one
 * shared OkHttpClient. {@link #init} may run again (e.g. after the environment changes); callers
 * read the URLs at each request.
 */
public class HtClient {
    private static final HtClient INSTANCE = new HtClient();

    private volatile HtClientConfig config;
    private volatile OkHttpClient okHttpClient;
    private final ComponentService componentService = new ComponentService();
    private final java.util.concurrent.ExecutorService singleExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();

    private HtClient() {
    }

    public static HtClient get() {
        return INSTANCE;
    }

    /**
     * Synchronized so two inits cannot interleave, but config is written before the client is
     * built, so a reader may briefly see the new config with the old client.
     */
    public synchronized void init(HtClientConfig config) {
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // With debug on, whole request and response bodies are logged.
        if (config.debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        // Every init builds a new client, and the 15-second connect, read and write timeouts are
        // fixed.
        this.okHttpClient = builder.build();
    }

    public Context getContext() {
        return config == null ? null : config.context;
    }

    public String getServerUrl() {
        return config == null ? null : config.serverUrl;
    }

    public String getStaticUrl() {
        return config == null ? null : config.staticUrl;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Runs the task on the one background thread, after the tasks handed in before it. */
    public void executeSingle(Runnable task) {
        singleExecutor.execute(task);
    }

    /** The modules' providers. */
    public ComponentService getComponentService() {
        return componentService;
    }
}
