package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.register.RegisterWithPhoneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The register page's one-key register (nav_one_key_register): with a SIM the server supports, the page
 * shows the one-key entry, which opens the one-key register graph on its tip dialog (one SIM: the
 * phone will text the server).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OneKeyRegisterPageTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherEndpoints.install();
        LoginEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, RegisterEndpoints.install());
    }

    @Test
    public void oneKeyEntryOpensTheRegisterGraphOnItsTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "1370077" + (System.nanoTime() % 9000 + 1000);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("46000" + phone.substring(1));

        ARouter.getInstance().build("/account/login").withString("dl_name", "/account/register/new_user_register").navigation(app);
        Intent route = shadowOf(app).getNextStartedActivity();
        assertNotNull(route);
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, route).setup().get();
        LoginTestSupport.waitFor(() -> current(login) instanceof RegisterWithPhoneFragment);
        View entry = current(login).requireView().findViewById(R.id.tv_onekey_regs);
        LoginTestSupport.waitFor(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();

        // the one-key register graph (nav_one_key_register) opens on its tip for the phone's one SIM
        LoginTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.id.fragment_mul_onekey_register_tip, destination(login));
        assertTrue(LoginTestSupport.latestDialogText().contains(app.getString(R.string.will_send_one_message)));
    }

    private static int destination(AccountLoginActivity login) {
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return NavHostFragment.findNavController(host).getCurrentDestination().getId();
    }

    private static Fragment current(AccountLoginActivity login) {
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
