/*
 * Binds the AIDL service declared in the manifest, as an outside client would, and checks which
 * texts getDetail returns for each type. The connection callback captures the binder, the
 * generated stub turns it into the interface, and the test queries type 1000, which answers four
 * string resources, and type 1001, which answers an empty map.
 */
package com.platform.usercenter.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.oppo.usercenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhoneManagerServiceTest {

    @Test
    public void boundServiceAnswersTheEntryTextsForType1000Only() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-slot array lets the anonymous connection hand the binder back to the test method.
        IBinder[] bound = new IBinder[1];
        // bind the service declared in the manifest, as the phone manager does
        System.setProperty("robolectric.bindRealServices", "true");
        app.bindService(new Intent().setClassName(app, PhoneManagerService.class.getName()), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound[0] = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper, and idling it delivers
        // onServiceConnected before bound[0] is read; without this step the slot would still be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("robolectric.bindRealServices");

        IPhoneManagerService service = IPhoneManagerService.Stub.asInterface(bound[0]);
        Map detail = service.getDetail(1000);
        // Exactly four keys are expected, so any extra entry for type 1000 fails the test.
        assertEquals(4, detail.size());
        assertEquals(app.getString(R.string.phone_manager_login_title), detail.get("title_opted"));
        assertEquals(app.getString(R.string.phone_manager_unlogin_title), detail.get("title"));
        assertEquals(app.getString(R.string.phone_manager_unlogin_detail), detail.get("detail"));
        assertEquals(app.getString(R.string.phone_manager_unlogin_operate), detail.get("operate"));
        assertTrue(service.getDetail(1001).isEmpty());
    }
}
