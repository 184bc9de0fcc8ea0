/*
 * Calls the verify provider's checkVerifyStatus through await for a freshly signed-in account. The
 * test checks a refusal for a token the server never issued, the UNAUTHENTICATED answer before
 * verification, and the AUTHENTICATED answer with a masked ID number after the stub server records
 * a real name.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.verify.api.IVerifyProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The verify status API (/verify/verify_provider) answers the real-name status of the token's
 * account as JSON text; a token the server did not issue is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VerifyProviderTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
    }

    /**
     * Blocks under the paused looper until the status call's LiveData stops loading, whether it
     * ends in success or error.
     */
    private static Resource<?> status(IVerifyProvider provider, String token) throws InterruptedException {
        return SecurityTestSupport.await(provider.checkVerifyStatus(token));
    }

    @Test
    public void statusFollowsTheAccountsRealName() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String token = SecurityTestSupport.signIn(app, "real_name_status_user", "13800000163", "pass1234");
        IVerifyProvider provider = (IVerifyProvider) ARouter.getInstance().build("/verify/verify_provider").navigation();

        // Adding a character makes a token the server never issued, so the call ends in ERROR
        // carrying the server's code.
        Resource<?> refused = status(provider, token + "x");
        assertEquals(ResultStatus.ERROR, refused.status);
        assertEquals(1112, refused.code);

        Resource<?> before = status(provider, token);
        assertEquals(ResultStatus.SUCCESS, before.status);
        assertEquals("UNAUTHENTICATED", JsonParser.parseString((String) before.data).getAsJsonObject().get("certificateStatus").getAsString());

        // Sets the real name directly on the stub server, without going through the verify page.
        SecurityEndpoints.verifyRealName("real_name_status_user", "Wang Fang", "110101199202023456");
        JsonObject after = JsonParser.parseString((String) status(provider, token).data).getAsJsonObject();
        assertEquals("AUTHENTICATED", after.get("certificateStatus").getAsString());
        // The ID is masked to its first and last characters with sixteen stars between.
        assertEquals("1****************6", after.get("idNumber").getAsString());
    }
}
