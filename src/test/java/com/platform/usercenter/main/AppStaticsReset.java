/*
 * Resets process-wide state between Robolectric tests through two hooks: reset, which Robolectric
 * calls during its per-test reset, and onSetupApplicationState, which runs before the next
 * Application is built. The reset hook starts a daemon thread that flushes QueuedWork and then
 * keeps holding its locks, and it stores a latch in queuedWorkRelease. The setup hook opens that
 * latch first, then ends the HTTP client's calls, nulls or empties static fields by reflection,
 * and ends any pending statistics bind wait. Classes are looked up by name through the context
 * class loader without being initialized. A class absent from the build is skipped quietly; any
 * other reflective failure is rethrown as IllegalStateException.
 */
package com.platform.usercenter.main;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric builds a new Application for each test in the same class loader, but
 * MainApplication.onCreate may install the default EventBus only once per process: forget the
 * previous test's bus, the config manager and SMS code dispatcher set up with the previous Application, the previous
 * start's CTA listener and activities, the personal center's request executor (a request whose
 * reply the reset dropped stays loading there, and every later request under its key gets it),
 * and the account database opened on the previous
 * Application's files, before the next Application is built; and end the statistics SDK's wait for
 * an upload-service connection that the reset dropped. First the previous test's server calls are
 * ended, so no reply of theirs is handled once the next Application is built. As a shadow provider
 * (named before Robolectric's own, so reset first) it also keeps the prefs writes that threads
 * outliving a test still have queued from being dropped by Robolectric's reset.
 */
public class AppStaticsReset implements TestEnvironmentLifecyclePlugin, ShadowProvider {
    /**
     * Class of the statistics upload-service connection; its static sInstance is read, cleared and
     * handed to endBindWait at every setup.
     */
    private static final String STATS_CONNECTION = "com.heytap.statistics.upload.stream.StreamRemoteManager";
    /** The statistics connection forgotten at the previous reset; its bind may have begun after it. */
    private static Object forgottenStatsConnection;
    /** Lets the prefs write queue go again; set from the end of a test until the next test's setup. */
    private static CountDownLatch queuedWorkRelease;

    /**
     * This is the only work the reset hook does; the provider declares no packages and no shadows,
     * so it is registered only for this hook.
     */
    @Override
    public void reset(ClassTracker classTracker) {
        holdQueuedWork();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }

    @Override
    public void onSetupApplicationState() {
        // Null on the first setup of a run, before any reset has stored a latch. Counting down
        // lets the holder thread leave both synchronized blocks, so threads blocked on
        // QueuedWork's locks carry on with the fresh empty queue.
        if (queuedWorkRelease != null) {
            queuedWorkRelease.countDown();
            // Cleared so that a later setup acts only on a latch that a later reset has stored.
            queuedWorkRelease = null;
        }
        // The client's own static instance is not cleared below, so the same client, with its
        // calls ended, serves the next test.
        endHttpCalls();
        // clear only nulls a static reference; nothing on the old object is closed or unregistered
        // here.
        clear("org.greenrobot.eventbus.EventBus", "defaultInstance");
        clear("com.platform.usercenter.config.ConfigManager", "instance");
        clear("com.platform.usercenter.support.eventbus.DeviceStatusDispatcher", "instance");
        clear("com.platform.usercenter.main.CtaHelper", "listener");
        clear("com.platform.usercenter.inject.FragmentInjector", "instance");
        clear("com.platform.usercenter.newcommon.db.AccountSQLiteHelperImpl", "mSingleton");
        // empty keeps the same collection object and removes its entries, whereas clear replaces
        // the reference with null.
        empty("com.platform.usercenter.utils.ActivityManager", "mCreatActivityMap");
        empty("com.platform.usercenter.utils.ActivityManager", "mResumeActivityMap");
        empty("com.platform.usercenter.support.webview.UcLoadingWebActivity", "stack");
        // the statistics SDK's upload-service connection and its record and upload workers hold the
        // previous test's Application and service
        Object statsConnection = staticValue(STATS_CONNECTION, "sInstance");
        clear(STATS_CONNECTION, "sInstance");
        // The connection kept from the previous setup is tried again, because its bind may have
        // begun after that setup ran and may be waiting now.
        endBindWait(forgottenStatsConnection);
        endBindWait(statsConnection);
        // Kept for exactly one more setup; the following setup replaces it.
        forgottenStatsConnection = statsConnection;
        // Only the worker threads' static references are nulled; the threads themselves are not
        // stopped here.
        clear("com.heytap.statistics.upload.thread.UploadThread", "sUploadThread");
        clear("com.heytap.statistics.upload.thread.RecordThread", "sRecordThread");
    }

    /**
     * Robolectric empties QueuedWork's prefs write queue after each test without QueuedWork's locks,
     * while threads that outlive the test (the statistics SDK's upload executor, say) may still be
     * in apply, which here waits for every queued write: a write queued by one thread was dropped
     * while another thread's apply waited for it, forever (the SDK's executor, holding the upload
     * manager's lock, so the next startUpload hung too). Write what is queued now, and keep every
     * thread out of the queue until the next test's setup.
     */
    private static void holdQueuedWork() {
        // held is counted down once the holder owns both locks and the queue is empty; release
        // then keeps the holder inside both locks until the next setup.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        try {
            Class<?> queuedWork = Class.forName("android.app.QueuedWork", false, Thread.currentThread().getContextClassLoader());
            // sProcessingWork and sLock are the two monitors that QueuedWork's own code takes; the
            // holder takes them in that order and keeps both while it waits.
            Object processing = field(queuedWork, "sProcessingWork").get(null);
            Object lock = field(queuedWork, "sLock").get(null);
            Field work = field(queuedWork, "sWork");
            Thread holder = new Thread(() -> {
                synchronized (processing) {
                    synchronized (lock) {
                        try {
                            // Each queued write runs on the holder thread, so those writes reach
                            // storage before the queue is replaced.
                            for (Object write : (List<?>) work.get(null)) {
                                ((Runnable) write).run();
                            }
                            // A fresh empty list replaces the queue, so Robolectric's later
                            // emptying finds nothing, and writes that were already run are never
                            // handed to another thread.
                            work.set(null, new LinkedList<Runnable>());
                            held.countDown();
                            // Waits here, still holding both monitors, until
                            // onSetupApplicationState counts release down.
                            release.await();
                        } catch (IllegalAccessException | InterruptedException e) {
                            // An access failure or an interrupt ends the holder by exception; the
                            // finally block below still lets the caller go on.
                            throw new IllegalStateException(e);
                        } finally {
                            // Repeated in finally so that held.await cannot hang when a write
                            // throws before the first countDown; a second countDown on a latch of
                            // one has no effect.
                            held.countDown();
                        }
                    }
                }
            }, "queued-work-hold");
            // Daemon, so a holder still parked when the run ends does not keep the JVM alive.
            holder.setDaemon(true);
            holder.start();
            // Returns once the queue has been flushed and both monitors are held, or once the
            // holder has failed, so the queue is already empty when Robolectric's own reset comes.
            held.await();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Stored only after the holder is in place; the next setup counts it down.
        queuedWorkRelease = release;
    }

    /**
     * The app's HTTP client lives on in the process: a reply to the previous test's request (a profile
     * fetch, say) is parsed on the client's thread and its account written through the process-wide
     * account database, which the next Application opens on its own files. Cancel the previous
     * test's calls and wait until the client has handled them all.
     */
    private static void endHttpCalls() {
        // Null when the client was never created or its class is absent from the build; in either
        // case there are no calls to end.
        Object network = staticValue("com.platform.usercenter.net.okhttp.OkHttpNetworkClient", "instance");
        if (network == null) {
            return;
        }
        try {
            // The private client field is read directly; dispatcher, setIdleCallback, cancelAll
            // and the two count methods are OkHttp's public Dispatcher API, invoked by reflection.
            Object client = field(network.getClass(), "client").get(network);
            Object dispatcher = client.getClass().getMethod("dispatcher").invoke(client);
            Class<?> type = dispatcher.getClass();
            // Starts with zero permits; each time the dispatcher goes idle, the callback adds one.
            Semaphore idle = new Semaphore(0);
            // Installed before cancelAll so that an idle transition caused by the cancels is not
            // missed.
            type.getMethod("setIdleCallback", Runnable.class).invoke(dispatcher, (Runnable) idle::release);
            type.getMethod("cancelAll").invoke(dispatcher);
            Method running = type.getMethod("runningCallsCount");
            Method queued = type.getMethod("queuedCallsCount");
            // The counts are read again after every permit, because a permit may come from an
            // earlier idle transition and cancelled calls still finish on their own threads.
            // Example: with 2 running and 0 queued the loop waits; when both calls end, the
            // callback releases one permit, the recheck gives 0, and the loop ends.
            while ((int) running.invoke(dispatcher) + (int) queued.invoke(dispatcher) > 0) {
                // If no idle signal arrives within 30 s, setup fails rather than letting the next
                // test start with calls in flight.
                if (!idle.tryAcquire(30, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("the previous test's server calls did not end");
                }
            }
            // Removed so that later idle transitions do not add permits to a semaphore that
            // nothing reads.
            type.getMethod("setIdleCallback", Runnable.class).invoke(dispatcher, (Runnable) null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The SDK's one executor thread binds the upload service and waits up to 18 s for the
     * connection, which Robolectric posts to the main looper; a test that ends first has that
     * message dropped by the reset, and the next tests' statistics work would queue behind the
     * wait. Deliver the connection as a service that gave no binder: the wait ends, the previous
     * test's task is dropped.
     */
    private static void endBindWait(Object manager) {
        // Null when there is no connection, whether the value came from sInstance or from the
        // field kept by the previous setup.
        if (manager == null) {
            return;
        }
        try {
            Object connection = field(manager.getClass(), "mConnectionHooker").get(manager);
            // There is nothing to end when no connection callback exists yet or the service
            // already counts as connected.
            if (connection == null || field(manager.getClass(), "mIsServiceConnected").getBoolean(manager)) {
                return;
            }
            // ComponentName and IBinder are resolved in the manager's own class loader, so the
            // lookup matches the parameter types the SDK was loaded with.
            ClassLoader loader = manager.getClass().getClassLoader();
            Method connected = connection.getClass().getMethod("onServiceConnected",
                    Class.forName("android.content.ComponentName", false, loader), Class.forName("android.os.IBinder", false, loader));
            // Made accessible because a public method still cannot be invoked reflectively through
            // a class that is not public.
            connected.setAccessible(true);
            // Both arguments are null; if the callback throws, the exception arrives as an
            // InvocationTargetException and is rethrown below as IllegalStateException.
            connected.invoke(connection, null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looks only at fields declared on the type itself, not inherited ones, and opens the field
     * for reflective access; NoSuchFieldException passes to the caller.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Returns a static field's value, or null when the class is not on the classpath; any other
     * reflective failure is rethrown.
     */
    private static Object staticValue(String className, String fieldName) {
        try {
            return field(Class.forName(className, false, Thread.currentThread().getContextClassLoader()), fieldName).get(null);
        } catch (ClassNotFoundException e) {
            return null; // not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empties a static collection (the previous test's activities, which were never destroyed). */
    private static void empty(String className, String fieldName) {
        try {
            Class<?> type = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(null);
            // clear is looked up by name on the runtime class, so both Collection and Map fields
            // work here.
            value.getClass().getMethod("clear").invoke(value);
        } catch (ClassNotFoundException e) {
            // not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets a static field to null; a missing class is skipped, but a missing field fails setup.
     */
    private static void clear(String className, String fieldName) {
        try {
            Class<?> type = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ClassNotFoundException e) {
            // not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
