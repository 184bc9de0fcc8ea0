/*
 * Walks the calling-code flow of the legacy login screen against the stub server. Typing into the
 * account field toggles the country selector. Clicking the selector records a start-for-result,
 * which the test replays by starting SelectCountryAreaCodeActivity itself. The test then filters
 * the server's list through the search box and picks the single match. The picker's result intent
 * goes back to the login activity through receiveResult, and the calling-code label is checked.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * On the login screen a mobile number shows its calling code; tapping it opens the country
 * picker for a result, which lists the countries the server answers; a search that matches none
 * leaves the list empty, and the country picked from a matching search comes back as the number's
 * calling code.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CountryCodePickerTest {

    @BeforeClass
    public static void pointAtServer() {
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void serverCountryPickedFromASearchBecomesTheNumbersCallingCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LoginTestSupport.statementsAccepted(app);
        UserCenterLoginActivity login = LoginTestSupport.start(app,
                new Intent("com.usercenter.action.activity.vip.login"), UserCenterLoginActivity.class).get();
        View country = login.findViewById(R.id.layout_select_country);

        // an e-mail shows no calling code; a mobile number does
        ((EditText) login.findViewById(R.id.multi_autocomple_text)).setText("grace@example.com");
        // Visibility follows the text as it changes, with no looper idling needed; the e-mail
        // address hides the selector and the digits-only number shows it.
        assertEquals(View.GONE, country.getVisibility());
        ((EditText) login.findViewById(R.id.multi_autocomple_text)).setText("712345678");
        assertEquals(View.VISIBLE, country.getVisibility());

        country.performClick();
        // Robolectric records the start instead of launching it; the recorded intent is reused
        // both to start the picker and to route its result back.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SelectCountryAreaCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertTrue(asked.intent.getBooleanExtra("EXTRA_OPEN_IN_MODAL", false));

        SelectCountryAreaCodeActivity picker = LoginTestSupport.start(app, asked.intent, SelectCountryAreaCodeActivity.class).get();
        ListView list = picker.findViewById(R.id.list);
        // The country list comes from the server, so the test waits until the adapter holds
        // entries before searching.
        LoginTestSupport.waitFor(() -> list.getAdapter().getCount() > 0);

        // the search: a name no country has, then part of one the server offers
        picker.findViewById(R.id.animated_hint).performClick();
        // Clicking the hint opens the search view; idling the main looper runs the posted work so
        // that search_src_text exists before it is looked up.
        ShadowLooper.idleMainLooper();
        EditText search = picker.findViewById(R.id.search_src_text);
        search.setText("Atlantis");
        // Filtering completes only after the main looper is idled, so the looper is idled after
        // each change before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.empty_layout).getVisibility());
        search.setText("keny");
        ShadowLooper.idleMainLooper();
        // The partial lower-case query keny matches exactly one country, Kenya.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Kenya", ((SupportCountriesProtocol.Country) list.getAdapter().getItem(0)).name);

        // Clicking row 0 with a null view picks that country and makes the picker finish with
        // RESULT_OK.
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        ShadowActivity pickerShadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, pickerShadow.getResultCode());
        SupportCountriesProtocol.Country picked = pickerShadow.getResultIntent().getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
        assertEquals("KE", picked.language);
        assertEquals("+254", picked.mobilePrefix);

        // Delivers the picker's result to the login activity for the original request; idling then
        // lets the label update.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, pickerShadow.getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("+254", ((TextView) login.findViewById(R.id.tv_country)).getText().toString());
    }
}
