/*
 * Drives the credit market screen through the privacy statement dialog it shows before its web
 * page, and through the links that page follows. statement and find dig the statement view out of
 * the latest dialog's window; these tests click its child at index 2 to agree and index 3 to
 * refuse. openAgreedMarket and agreeIfAsked bring a market to a loaded page, clicking agree only
 * when a statement is showing, so one helper serves a market that asks and one that does not. The
 * looper is paused, so dialogs and page loads appear only after idleMainLooper.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.platform.usercenter.credits.config.CreditUrls;
import com.platform.usercenter.credits.core.base.CreditWebExtFragment;
import com.platform.usercenter.credits.ui.CreditMarketFragment;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.torlevex.usercenter.api.provider.ICreditProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The credit market (/Credit/creditMarket) as the credits API opens it, behind the privacy statement;
 * its page as the tab route it declares (/Credit/homeTab) hands it out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreditMarketScreenTest {

    @BeforeClass
    public static void pointAtServer() {
        CreditTestSupport.pointAtServer();
    }

    @After
    public void signOutCreditModule() {
        CreditTestSupport.forgetCreditAccount();
    }

    private static NearFullPageStatement statement() {
        // This assumes a dialog has already been shown, because getLatestDialog is null otherwise;
        // agreeIfAsked checks that before calling here.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the first NearFullPageStatement it finds, or null when the
     * subtree holds none.
     */
    private static NearFullPageStatement find(View view) {
        if (view instanceof NearFullPageStatement) return (NearFullPageStatement) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NearFullPageStatement found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeTabRouteGivesTheMarketPage() {
        // A fragment route's navigation returns the fragment itself rather than starting anything,
        // so the check is on its type.
        assertTrue(ARouter.getInstance().build("/Credit/homeTab").navigation() instanceof CreditMarketFragment);
    }

    @Test
    public void marketOpensFromTheCreditsApiOnceTheStatementIsAgreed() {
        CreditTestSupport.startCreditModule();
        Postcard route = ARouter.getInstance().build("/Credit/creditMarket");
        // completion fills the postcard's destination from the route table without starting
        // anything, so the route can be checked on its own.
        LogisticsCenter.completion(route);
        assertEquals(CreditMarketNewActivity.class, route.getDestination());

        ICreditProvider credits = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent that openPage starts is captured once and reused for both the refused and the
        // agreed attempt below.
        credits.openPage(screen, null, false);
        Intent open = Shadows.shadowOf(screen).getNextStartedActivity();

        // a new user refuses the statement: the market closes without a page
        CreditMarketNewActivity refused = Robolectric.buildActivity(CreditMarketNewActivity.class, open).setup().get();
        // The statement dialog only appears after posted work has run, so the looper is idled
        // before looking for it.
        ShadowLooper.idleMainLooper();
        statement().getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(refused.isFinishing());
        // No fragment was ever added, so refusing closes the market before its page exists.
        assertNull(refused.getSupportFragmentManager().findFragmentByTag("CreditMarketFragment"));

        // opened again and agreed (location already allowed): the market page loads
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CreditMarketNewActivity market = Robolectric.buildActivity(CreditMarketNewActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        statement().getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(market.isFinishing());
        CreditWebExtFragment page = (CreditWebExtFragment) market.getSupportFragmentManager()
                .findFragmentByTag("CreditMarketFragment");
        assertNotNull(page);
        WebView web = page.getWebView(WebView.class);
        // The loaded address must equal CreditUrls.marketUrl exactly, because openPage was given
        // no url of its own.
        assertEquals(CreditUrls.marketUrl(), Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The market agreed and open from the credits API, its page loaded. */
    private static CreditMarketNewActivity openAgreedMarket() {
        CreditTestSupport.startCreditModule();
        ICreditProvider credits = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        credits.openPage(screen, null, false);
        Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CreditMarketNewActivity market = Robolectric.buildActivity(CreditMarketNewActivity.class, open).setup().get();
        agreeIfAsked();
        return market;
    }

    private static void agreeIfAsked() {
        ShadowLooper.idleMainLooper();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && statement() != null) {
            statement().getChildAt(2).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private static WebView web(CreditMarketNewActivity market) {
        // This assumes the fragment is present; on a market whose page never loaded, the cast
        // yields null and the call throws NullPointerException.
        return ((CreditWebExtFragment) market.getSupportFragmentManager().findFragmentByTag("CreditMarketFragment"))
                .getWebView(WebView.class);
    }

    /** A page the market opens ("dbnewopen") that goes back with a refresh ("dbbackrefresh") has the market reload at the address it names. */
    @Test
    public void aPageGoingBackWithARefreshReloadsTheMarketBeforeIt() {
        CreditMarketNewActivity market = openAgreedMarket();
        WebView web = web(market);
        assertEquals(CreditUrls.marketUrl(), Shadows.shadowOf(web).getLastLoadedUrl());

        // Replacing index.html keeps the market's host and path, and the from=dbnewopen marker is
        // what makes the page client open the link in a new market screen.
        String goods = CreditUrls.marketUrl().replace("index.html", "goods.html?from=dbnewopen");
        // true means the client took the link over instead of loading it in place.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, goods));
        // The new screen is started for a result, and that result is the channel through which the
        // later refresh reaches this market.
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(market).getNextStartedActivityForResult();
        assertEquals(CreditMarketNewActivity.class.getName(), opened.intent.getComponent().getClassName());
        CreditMarketNewActivity goodsPage = Robolectric.buildActivity(CreditMarketNewActivity.class, opened.intent).setup().get();
        agreeIfAsked();

        WebView goodsWeb = web(goodsPage);
        String back = CreditUrls.marketUrl() + "?from=dbbackrefresh";
        // With from=dbbackrefresh, the goods page finishes and sets its result instead of loading
        // the address.
        assertTrue(Shadows.shadowOf(goodsWeb).getWebViewClient().shouldOverrideUrlLoading(goodsWeb, back));
        assertTrue(goodsPage.isFinishing());
        // Robolectric does not deliver the result on its own, so receiveResult passes the goods
        // page's result code and intent to the market.
        Shadows.shadowOf(market).receiveResult(opened.intent, Shadows.shadowOf(goodsPage).getResultCode(),
                Shadows.shadowOf(goodsPage).getResultIntent());
        // The address comes back with its from value replaced by none:
        // marketUrl?from=dbbackrefresh becomes marketUrl?from=none.
        assertEquals(CreditUrls.marketUrl() + "?from=none", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
