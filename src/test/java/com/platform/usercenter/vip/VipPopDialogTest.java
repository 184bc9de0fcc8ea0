/*
 * Tests the prompt activity that PopDialogActivity.launch starts, with the main looper paused. The
 * launch helper builds a prompt whose image path sits on the configured host and launches it with
 * a handler that copies every message into a list. It then takes the started intent off the
 * application's shadow and builds the activity from it. A missing image runs first, then a present
 * one, each judged by the number of dialogs shown compared with the count taken beforehand.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.heytap.vip.sdk.mvvm.model.data.PromptDialogResult;
import com.heytap.vip.sdk.mvvm.view.ui.PopDialogActivity;
import com.platform.usercenter.base.env.EnvConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP prompt (PopDialogActivity.launch) shows its image once loaded; a tap on the image
 * hands the link and token to the caller's handler and closes the prompt. A prompt whose image
 * can't be loaded closes without showing or telling anything.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipPopDialogTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
    }

    private static PopDialogActivity launch(Context app, String image, List<Message> told) {
        PromptDialogResult prompt = new PromptDialogResult();
        // The image is fetched from the host EnvConfig holds, so the path alone decides whether
        // the server has it.
        prompt.imgPath = EnvConfig.get().HOST() + image;
        prompt.linkUrl = "https://vip.example/gift";
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a message once handleMessage returns, so a copy is kept;
                // holding msg itself would leave its what and data unreliable.
                Message copy = Message.obtain(msg);
                told.add(copy);
            }
        };
        PopDialogActivity.launch(app, prompt, "token-1", "3012", handler);
        // launch starts the activity from the application context, so the intent is on the
        // application's shadow rather than an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(PopDialogActivity.class, intent).setup().get();
    }

    private static ImageView image(View view) {
        // Depth-first search for the first ImageView with a click listener; images without a
        // listener are passed over, and null means none was found.
        if (view instanceof ImageView && view.hasOnClickListeners()) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void promptShowsItsImageAndATapHandsTheLinkToTheCaller() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Message> told = new ArrayList<>();

        // an image the server doesn't have: nothing shown, nothing told
        int shown = ShadowDialog.getShownDialogs().size();
        PopDialogActivity broken = launch(app, "/launcher/img/missing.jpg", told);
        // The broken prompt finishes on its own; after that, the dialog count must still equal the
        // baseline.
        VipHomeLauncherTest.waitFor(broken, broken::isFinishing);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(told.isEmpty());

        PopDialogActivity prompt = launch(app, "/launcher/img/gift.png", told);
        // More dialogs than the baseline means the image loaded and the prompt showed.
        VipHomeLauncherTest.waitFor(prompt, () -> ShadowDialog.getShownDialogs().size() > shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = image(dialog.getWindow().getDecorView());
        assertNotNull(image.getDrawable());
        image.performClick();
        // Both must hold: the message reached the handler and the prompt closed.
        VipHomeLauncherTest.waitFor(prompt, () -> !told.isEmpty() && prompt.isFinishing());
        assertEquals(1, told.size());
        // The tap reports with what equal to 1; the link and token travel in the message's data
        // bundle.
        assertEquals(1, told.get(0).what);
        assertEquals("https://vip.example/gift", told.get(0).getData().getString("linkUrl"));
        assertEquals("token-1", told.get(0).getData().getString("token"));
    }
}
