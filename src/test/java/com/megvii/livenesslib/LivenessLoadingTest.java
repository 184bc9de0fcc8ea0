/*
 * Builds the liveness loading page the way the detection flow opens it and polls the main looper
 * until the page finishes. It then checks that neither the liveness page nor any page awaiting a
 * result was started.
 */
package com.megvii.livenesslib;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The liveness page asks the licence server first; without a licence no detection starts. */
@RunWith(RobolectricTestRunner.class)
public class LivenessLoadingTest {

    @Test
    public void withoutALicenceThePageClosesAndNoDetectionStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the camera permission granted, the missing licence is what the page reacts to.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // as the page's onFaceDetect opens it
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, new Intent(app, LoadingActivity.class)).setup().get();
        // Up to 300 rounds of 10 ms, about three seconds, for the page to finish.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Any other started page passes; only the liveness page itself is ruled out.
        assertTrue(next == null || !LivenessActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
