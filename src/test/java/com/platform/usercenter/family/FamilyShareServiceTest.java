/*
 * Checks that the family share service found through ARouter posts an invite count on the default
 * EventBus only when the signed-in account's token is accepted. The test registers a collector and
 * calls openFamilyShare three times, changing the sign-in and server state between calls. After
 * each call it waits for the expected number of counts, then reads the newest one.
 */
package com.platform.usercenter.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.session.value.ValueHolder;
import com.platform.usercenter.stubserver.FamilyEndpoints;
import com.platform.usercenter.ultro.arouter.IFamilyShareService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The legacy family API: /FamilyShare/provider's openFamilyShare posts the signed-in user's pending invite count. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareServiceTest {
    /**
     * Collects every posted ValueHolder value in arrival order, so a count's index matches the
     * call that produced it.
     */
    public static class Counts {
        /**
         * A copy-on-write list, because the subscriber may add from the posting thread while the
         * test thread polls the size.
         */
        final List<Integer> values = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onCount(ValueHolder holder) {
            values.add(holder.getValue());
        }
    }

    @BeforeClass
    public static void server() {
        FamilyTestSupport.pointAtServer();
    }

    @Test
    public void openFamilyShareCountsPendingInvites() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = FamilyTestSupport.user("fam8host", "13900000081");
        String token = FamilyTestSupport.user("fam8guest", "13900000082");
        Counts counts = new Counts();
        EventBus.getDefault().register(counts);
        try {
            // signed in with a stale token first: the server refuses and nothing is posted
            FamilyTestSupport.signInHere(app, "fam8guest", "TOKEN_stale");
            IFamilyShareService service = (IFamilyShareService) ARouter.getInstance().build("/FamilyShare/provider").navigation();
            assertNotNull(service);
            service.openFamilyShare();
            // A refusal posts nothing to wait on, so a fixed pause gives the reply time to arrive
            // before the test asserts that the list is still empty.
            Thread.sleep(500);
            FamilyTestSupport.await("the refused reply", () -> true);
            assertEquals(0, counts.values.size());

            FamilyTestSupport.signInHere(app, "fam8guest", token);
            service.openFamilyShare();
            FamilyTestSupport.await("the first count", () -> counts.values.size() == 1);
            // The guest has no invites yet, so the first count is 0.
            assertEquals(0, (int) counts.values.get(0));

            // The host invites the guest's phone number on the server, so the next call reports
            // one pending invite.
            FamilyEndpoints.invite(hostToken, "13900000082");
            service.openFamilyShare();
            FamilyTestSupport.await("the second count", () -> counts.values.size() == 2);
            assertEquals(1, (int) counts.values.get(1));
        } finally {
            // Unregistering in finally keeps the shared default bus from delivering to this
            // collector in later tests.
            EventBus.getDefault().unregister(counts);
        }
    }
}
