/*
 * Keeps the run environment in one process-wide singleton, which get() returns. A value set
 * through setEnv or setHost wins over the system property for good, because the fields are never
 * set back to null. Both setters call every registered listener synchronously on the caller's
 * thread.
 */
package com.platform.usercenter.base.env;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The running environment: 0 is release, any other number a test environment; a non-empty host
 * sends all server calls to that base URL instead of the environment's own.
 * Both are read from the system properties {@code usercenter.env} and {@code usercenter.host} until
 * {@link #setEnv}/{@link #setHost} set them at run time, which tells each listener.
 */
public class EnvConfig {
    public static final String PROPERTY_ENV = "usercenter.env";
    public static final String PROPERTY_HOST = "usercenter.host";

    public interface OnEnvChangedListener {
        void onEnvChanged(EnvConfig config);
    }

    private static final EnvConfig INSTANCE = new EnvConfig();

    private final List<OnEnvChangedListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null means unset, so ENV() and HOST() read the property again on each call. volatile lets a
     * value set on one thread be seen by readers on other threads.
     */
    private volatile Integer env;
    private volatile String host;

    private EnvConfig() {
    }

    public static EnvConfig get() {
        return INSTANCE;
    }

    public int ENV() {
        if (env != null) {
            return env;
        }
        try {
            // Example: a property of " 2 " trims to 2, which makes DEBUG() true; "abc" fails to
            // parse and counts as release (0).
            return Integer.parseInt(System.getProperty(PROPERTY_ENV, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean DEBUG() {
        return ENV() != 0;
    }

    public String HOST() {
        return host != null ? host : System.getProperty(PROPERTY_HOST, "");
    }

    public void setEnv(int env) {
        this.env = env;
        notifyListeners();
    }

    public void setHost(String host) {
        // A null host becomes "", which HOST() then returns instead of reading the property again.
        this.host = host == null ? "" : host;
        notifyListeners();
    }

    public void addListener(OnEnvChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * The copy-on-write list iterates over a snapshot. A listener added during notification is not
     * called in that round, and no ConcurrentModificationException arises.
     */
    private void notifyListeners() {
        for (OnEnvChangedListener listener : listeners) {
            listener.onEnvChanged(this);
        }
    }
}
