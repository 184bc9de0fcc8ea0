/*
 * Opens the register privacy page the way the login flows open it, with a static-info bundle whose
 * scene comes from RegisterPrivacyInfoObserver. It then inspects the dialog its
 * ShowRegisterPrivacyInfoFragment shows. The test registers itself on the default EventBus before
 * the activity starts, so the Bundle posted on agreement lands in events through onEvent. It
 * unregisters in finally, because the default bus outlives a single test.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.ui.register.RegisterPrivacyInfoActivity;
import com.platform.usercenter.ui.register.ShowRegisterPrivacyInfoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The register privacy page, opened the way the login flows open it (intent with the static
 * info bundle), shows the terms summary with links to both terms pages; agreeing returns the result and
 * posts the register event.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterPrivacyInfoTest {
    /**
     * Collects every Bundle posted on the default bus while this test is registered; the agreement
     * must add exactly one.
     */
    private final List<Bundle> events = new ArrayList<>();

    /**
     * EventBus routes any posted Bundle here by parameter type, in the order posted.
     */
    @Subscribe
    public void onEvent(Bundle bundle) {
        events.add(bundle);
    }

    @Test
    public void termsSummaryLinksTermsAndAgreeingReturnsTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle staticInfo = new Bundle();
        staticInfo.putString("scene", RegisterPrivacyInfoObserver.loginHalfScene);
        staticInfo.putString("page_type", "create_account_protocol");
        Intent intent = new Intent(app, RegisterPrivacyInfoActivity.class).putExtra("key_staticInfo", staticInfo);
        // Registration happens before the activity is built, so no event posted during setup or
        // agreement is missed.
        EventBus.getDefault().register(this);
        try {
            ActivityController<RegisterPrivacyInfoActivity> controller =
                    Robolectric.buildActivity(RegisterPrivacyInfoActivity.class, intent).setup();
            // Idling the main looper lets the dialog fragment be committed and its dialog shown
            // before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RegisterPrivacyInfoActivity activity = controller.get();
            // The fragment is found by its TAG; a cast failure or a null here means the page
            // showed something other than a dialog fragment.
            DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ShowRegisterPrivacyInfoFragment.TAG);
            Dialog dialog = fragment.getDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());

            TextView message = dialog.findViewById(com.oppo.usercenter.R.id.color_security_alertdailog_message);
            String text = message.getText().toString();
            assertTrue(text, text.contains("User Agreement") && text.contains("Privacy Policy"));

            // first a look at the user agreement through its link: the terms page opens, the dialog stays
            ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, text.length(), ClickableSpan.class);
            // The summary carries exactly two links; the first is expected to open the user
            // agreement.
            assertEquals(2, links.length);
            links[0].onClick(message);
            Intent terms = shadowOf(app).getNextStartedActivity();
            assertEquals(ModeMenuContainerActivity.class.getName(), terms.getComponent().getClassName());
            assertEquals(ModeMenuContainerActivity.MODE_USER_TERM, terms.getIntExtra(ModeMenuContainerActivity.EXTRA_MODE, 0));
            // Following a link opens the terms page but must neither close the dialog's activity
            // nor count as agreement.
            assertFalse(activity.isFinishing());

            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The positive button closes the page once the looper has run its queued work.
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The result intent's key_next_action_inner_value flag must be true to tell the caller
            // to continue.
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("key_next_action_inner_value", false));
            assertEquals(1, events.size());
            // Exactly one register event is posted, with key_register set to "1".
            assertEquals("1", events.get(0).getString("key_register"));
        } finally {
            // Unregistering in finally keeps this test object off the default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
