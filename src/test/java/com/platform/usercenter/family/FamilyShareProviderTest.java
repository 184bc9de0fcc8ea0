package com.platform.usercenter.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.family.api.IFamilyShareProvider;
import com.platform.usercenter.stubserver.FamilyEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The progress state of /family/family_share_provider is the number of invites waiting for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareProviderTest {

    @BeforeClass
    public static void server() {
        FamilyTestSupport.pointAtServer();
    }

    private static Resource<Integer> progress(IFamilyShareProvider provider) throws Exception {
        AtomicReference<Resource<Integer>> last = new AtomicReference<>();
        LiveData<Resource<Integer>> state = provider.getProgressState();
        state.observeForever(last::set);
        FamilyTestSupport.await("the progress state", () -> last.get() != null && last.get().status != ResultStatus.LOADING);
        return last.get();
    }

    @Test
    public void progressStateCountsInvites() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = FamilyTestSupport.user("fam8phost", "13900000181");
        String token = FamilyTestSupport.user("fam8pguest", "13900000182");
        IFamilyShareProvider provider = (IFamilyShareProvider) ARouter.getInstance().build("/family/family_share_provider").navigation();
        assertNotNull(provider);

        // a stale token first: the server refuses it
        FamilyTestSupport.signInHere(app, "fam8pguest", "TOKEN_stale");
        assertTrue(Resource.isError(progress(provider).status));

        FamilyTestSupport.signInHere(app, "fam8pguest", token);
        assertEquals(0, (int) progress(provider).data);
        FamilyEndpoints.invite(hostToken, "13900000182");
        assertEquals(1, (int) progress(provider).data);
    }
}
