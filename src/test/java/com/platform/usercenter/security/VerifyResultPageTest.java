/*
 * The verify result page is checked against the test server. A user is signed in and marked
 * verified there. UserVerifyStatusProtocol then fetches the status, and its callback stores the
 * answer in an AtomicReference. The page is built twice with Robolectric: once with a bare intent,
 * and once with the status data serialized by Gson into the extra. The status query has to finish
 * before the second page is built, because its data is what fills that page. The main looper runs
 * paused, so the wait is what lets the asynchronous answer arrive.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.platform.usercenter.newcommon.preference.UCWithoutArrowPreference;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.UserVerifyResultActivity;
import com.platform.usercenter.user.settings.parser.UserVerifyStatusProtocol;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The verify result page shows the real-name status it is handed in KEY_EXTRA_STATUS (the
 * server's real-name query, as the settings page gets it); without a status it closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VerifyResultPageTest {

    /**
     * Runs once before any test, so the server address is set before the first request is built.
     */
    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    @Test
    public void verifiedStatusIsShownAndMissingStatusCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "ivy_rn", "13800000081", "pass1234");
        // Marks the account verified on the server before the query, so the status that comes back
        // has isVerified() true, as asserted below.
        SecurityEndpoints.verifyRealName("ivy_rn", "Ivy Chen", "110101199003070011");
        AtomicReference<CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus>> status = new AtomicReference<>();
        // onError only returns and leaves the reference null. A failing query therefore shows up
        // only as the wait below never being satisfied, not as a failed assertion on the status.
        new UserVerifyStatusProtocol().sendRequestByJson(1, new UserVerifyStatusProtocol.UserVerifyStatusParams(token),
                new ResponseCallback<CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus>>() {
                    @Override
                    public void onSuccess(CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus> result) {
                        status.set(result);
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
        SecurityTestSupport.waitFor(() -> status.get() != null);
        assertTrue(status.get().data.isVerified());

        // opened without the status: nothing to show
        UserVerifyResultActivity empty = Robolectric.buildActivity(UserVerifyResultActivity.class,
                new Intent(app, UserVerifyResultActivity.class)).setup().get();
        assertTrue(empty.isFinishing());

        // The page is handed only the data object as JSON, in the shape Gson writes it, not the
        // whole CommonResponse.
        Intent intent = new Intent(app, UserVerifyResultActivity.class)
                .putExtra("KEY_EXTRA_STATUS", new Gson().toJson(status.get().data));
        UserVerifyResultActivity page = Robolectric.buildActivity(UserVerifyResultActivity.class, intent).setup().get();
        assertFalse(page.isFinishing());
        UCWithoutArrowPreference name = (UCWithoutArrowPreference) page.findPreference("key_preference_verify_name");
        assertEquals("Ivy Chen", String.valueOf(name.getStatusText()));
        UCWithoutArrowPreference id = (UCWithoutArrowPreference) page.findPreference("key_preference_verify_id_num");
        // The expected text keeps the first and last of the ID number's 18 characters and replaces
        // the 16 between them with asterisks.
        assertEquals("1****************1", String.valueOf(id.getStatusText()));
        assertEquals("ID number", String.valueOf(id.getTitle()));
    }
}
