/*
 * Exercises the provider's statement flow on a bare FragmentActivity, with core endpoints
 * installed and the looper paused. observeVipStatus shows a sheet and returns LiveData, which the
 * test observes into a list. After each tap the main looper is idled so posted work and LiveData
 * delivery finish before the checks. The latest shown dialog tells a newly opened permission
 * prompt from one already shown. The same provider is asked twice, so the list gathers one value
 * per sheet, in order.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.CoreEndpoints;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.vip.utils.StartupTipHelper;
import com.torlevex.usercenter.api.provider.IVipProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy statement and its permission prompt through the VIP provider: a new user's
 * observeVipStatus shows the statement sheet; a statement link first asks for permission (denied
 * once, then allowed, then not asked again); refusing the statement reports false, agreeing reports
 * true and makes the user a VIP.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipStatementTest {

    @BeforeClass
    public static void pointAtServer() {
        CoreEndpoints.install();
        LauncherTestSupport.pointAtServer();
    }

    private static NearFullPageStatement statement(Dialog sheet) {
        // Finds the statement view anywhere under the sheet's decor view; null if the sheet has
        // none.
        return find(sheet.getWindow().getDecorView(), NearFullPageStatement.class);
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first search that checks the start view itself first and returns the first view of
        // the given type, or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tapPrivacyLink(NearFullPageStatement statement) {
        Spanned text = (Spanned) statement.getAppStatementView().getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The statement text must hold exactly two clickable spans; the second is tapped by
        // calling its onClick with the statement text view.
        assertEquals(2, links.length);
        links[1].onClick(statement.getAppStatementView());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void statementAndPermissionPromptThroughProvider() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IVipProvider provider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        // A new user is not a VIP before any statement is agreed.
        assertFalse(provider.isVip());

        List<Boolean> results = new ArrayList<>();
        LiveData<Boolean> first = provider.observeVipStatus(host.getSupportFragmentManager());
        // Each reported value reaches results once the host is started, which setup ensured.
        first.observe(host, results::add);
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        NearFullPageStatement statement = statement(sheet);

        // the link asks for permission first; "cancel" keeps the page closed and is remembered
        tapPrivacyLink(statement);
        // A new latest dialog means the link opened a prompt instead of the page.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, prompt);
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After cancel, the startup tip is still due, so the next link tap asks again.
        assertTrue(StartupTipHelper.shouldShowStartupTipDialog(host));
        tapPrivacyLink(statement);
        Dialog again = ShadowDialog.getLatestDialog();
        // The second tap raised a prompt different from the first.
        assertNotSame(prompt, again);
        ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Allowing clears the tip, so a third tap must show no new dialog.
        assertFalse(StartupTipHelper.shouldShowStartupTipDialog(host));
        tapPrivacyLink(statement);
        // The latest dialog is unchanged after the third tap: nothing was asked.
        assertSame(again, ShadowDialog.getLatestDialog());

        // refusing the statement reports false and leaves the user without VIP
        statement.getChildAt(3).performClick();
        // The refusal is delivered once the looper runs; results then hold exactly one false.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), results);
        assertFalse(provider.isVip());

        // asked again, agreeing reports true and is stored
        provider.observeVipStatus(host.getSupportFragmentManager()).observe(host, results::add);
        // The second call shows a new sheet and adds its own observer; the first LiveData reported
        // only once, so the list grows by one value.
        ShadowLooper.idleMainLooper();
        // Child index 2 of the new sheet's statement takes the agree tap, where index 3 took the
        // refusal.
        statement(ShadowDialog.getLatestDialog()).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false, true), results);
        assertTrue(provider.isVip());
        // Agreeing also stores that the startup tip is not to be shown again.
        assertTrue(AppPreferences.isCtaStartupTipNoMore(host));
    }
}
