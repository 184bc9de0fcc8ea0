/*
 * Checks that the cleanup service, started through the intent the manifest resolves, goes to the
 * foreground with a titled notification and then stops itself once its work is done. The class
 * hook points the message support at the test server once, and each test begins from a fresh user
 * that freshUser sets up.
 */
package com.platform.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RecycleDataServiceTest {
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
    }

    @Test
    public void cleanupRunsInTheForegroundAndStopsItself() throws Exception {
        Intent start = new Intent().setClassName(app, "com.platform.usercenter.RecycleDataService");
        // Resolving the explicit intent proves that the manifest declares the service under this
        // class name, not only that the class exists.
        assertEquals(RecycleDataService.class.getName(), app.getPackageManager().resolveService(start, 0).serviceInfo.name);
        ServiceController<RecycleDataService> service = Robolectric.buildService(RecycleDataService.class, start).create();

        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        IVipProvider vip = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        // The expected title is the ongoing-application string formatted with the string resource
        // that the provider on /Vip/vip_provider names, so it follows whatever resource that
        // provider returns.
        assertEquals(app.getString(com.platform.usercenter.notification.R.string.application_on_going,
                app.getString(vip.getVipPoints())), shown.extras.getString(Notification.EXTRA_TITLE));

        service.startCommand(0, 1);
        // The service stops only after its work has finished, so the test waits on the shadow's
        // stopped-by-self flag rather than checking it once.
        MessagesTestSupport.await("the cleanup done", () -> shadowOf(service.get()).isStoppedBySelf());
    }
}
