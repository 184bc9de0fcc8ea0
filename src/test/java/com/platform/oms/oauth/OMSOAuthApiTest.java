/*
 * Runs the OAuth API end to end under Robolectric and checks what the calling app receives. Each
 * test builds a request from the signed-in account, hands it to OMSOAuthApi, then drives whatever
 * the API starts: the preload service, the preload activity, or the consent activity and its
 * WebView. It then reads the result message posted to a Results handler. setUp has to run before
 * request(), because request() reads the token of the account that signIn stores. reply() waits
 * for a handler's first message and unpacks it, and exchange() acts as the calling app's back end
 * at the token endpoint.
 */
package com.platform.oms.oauth;

import static com.platform.oms.OAuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.platform.oms.OAuthTestSupport;
import com.platform.oms.OAuthTestSupport.Results;
import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResponse;
import com.platform.oms.bean.request.OMSUserAuthInfoRequest;
import com.platform.oms.bean.request.OMSUserAuthRequest;
import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.ui.FragmentWebLoadingDialogBase;
import com.platform.usercenter.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class OMSOAuthApiTest {
    private Application app;
    /**
     * JUnit makes a new test instance for each test method, so this handler always starts a test
     * with an empty message list; it stands for the default calling app.
     */
    private final Results results = new Results();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The API is initialised with the application before signIn stores the account and points
        // EnvConfig and the JS white list at the endpoints.
        OMSOAuthApi.init(app);
        OAuthTestSupport.signIn(app);
    }

    /** The calling app's request; its session token comes from the signed-in account. */
    private OMSOAuthRequest request(String scope, String responseType, String display) {
        OMSOAuthRequest request = new OMSOAuthRequest();
        // The token is read back through AccountAgent for this package rather than taken from
        // signIn's return value, so the request carries what the account layer reports.
        request.authenticationToken = AccountAgent.getAccountEntity(app, app.getPackageName()).authToken;
        // This app id is the client_id that exchange() posts, so a code issued for this request
        // can be redeemed there.
        request.appId = "30001";
        request.appPackage = "com.example.notes";
        request.scope = scope;
        request.responseType = responseType;
        request.display = display;
        // The tag comes back unchanged in the response's reuquestTag field, which lets the
        // two-caller test tell the replies apart.
        request.requestTag = "tag-1";
        return request;
    }

    private static OMSOAuthResponse reply(Results results) throws InterruptedException {
        // If nothing arrives within waitFor's 500 rounds of about 10 ms, get(0) fails with an
        // index error rather than an assertion message.
        waitFor(() -> !results.messages.isEmpty());
        Message message = results.messages.get(0);
        // Only the first message is read; a reply of another message type fails here before the
        // bundle is opened.
        assertEquals(OMSOAuthResponse.OAUTH_RESULT_MSG_WHAT, message.what);
        return message.getData().getParcelable(OMSOAuthResponse.KEY_OAUTH_RESULT_DATA);
    }

    /** What the calling app's back end does with a code: POST it to the token endpoint. */
    private static int exchange(String code, StringBuilder body) throws Exception {
        // setDoOutput(true) makes HttpURLConnection send a POST, with the form body written below;
        // the code is concatenated without URL encoding.
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.baseUrl() + "/api/oauth2/v1/token").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("grant_type=authorization_code&client_id=30001&code=" + code).getBytes(StandardCharsets.UTF_8));
        }
        // The body is read only for a 200 reply, because getInputStream throws on an error status.
        // Any other status returns with `body` left empty.
        int status = connection.getResponseCode();
        if (status == 200) {
            try (InputStream in = connection.getInputStream()) {
                body.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return status;
    }

    /** Sends a request that needs the user's consent; returns the consent screen's intent. */
    private Intent openConsent(String scope, String display) throws InterruptedException {
        // Code requests with a display other than "none" start the preload activity instead of
        // replying at once. Robolectric only records the start, so the test builds that activity
        // itself and waits for it to finish. The screen it started last is the consent screen.
        OMSOAuthApi.sendAuthRequest(app, request(scope, "code", display), results);
        Intent preload = shadowOf(app).getNextStartedActivity();
        assertEquals(OMSOAuthPreLoadActivity.class.getName(), preload.getComponent().getClassName());
        OMSOAuthPreLoadActivity activity = Robolectric.buildActivity(OMSOAuthPreLoadActivity.class, preload).setup().get();
        waitFor(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void silentRequestRepliesACodeThatIsExchangedForAToken() throws Exception {
        // The display value "none" asks for no UI, so the reply comes straight to the handler with
        // no activity to drive.
        OMSOAuthApi.sendAuthRequest(app, request("openid", "code", "none"), results);

        OMSOAuthResponse response = reply(results);
        assertTrue(response.success);
        assertEquals("tag-1", response.reuquestTag);
        String code = ((OMSOAuthResponse.OMSAuthCodeResult) response.authResult).code;
        StringBuilder token = new StringBuilder();
        // The same code must be redeemable at the token endpoint; a non-200 status leaves `token`
        // empty, and the JSON parse would then fail.
        assertEquals(200, exchange(code, token));
        assertTrue(new JSONObject(token.toString()).getString("access_token").length() > 0);
    }

    @Test
    public void silentRequestForUngrantedScopesFailsWithTheServersCode() throws Exception {
        // "vip" is not granted to this user, so the server's own error code is expected to reach
        // the caller unchanged as errorCode.
        OMSOAuthApi.sendAuthRequest(app, request("openid vip", "code", "none"), results);

        OMSOAuthResponse response = reply(results);
        assertFalse(response.success);
        assertEquals("3003", response.errorCode);
    }

    @Test
    public void tokenRequestRunsThePreLoadServiceAndRepliesAToken() throws Exception {
        // A token request with display "page" starts OMSOAuthPreLoadService rather than an
        // activity. The recorded start is replayed with startId 1 so that the service actually
        // runs.
        OMSOAuthApi.sendAuthRequest(app, request("openid", "token", "page"), results);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OMSOAuthPreLoadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(OMSOAuthPreLoadService.class, started).create().startCommand(0, 1);

        // The cast fails if a code result comes back instead of a token result.
        OMSOAuthResponse.OMSAuthTokenResult token = (OMSOAuthResponse.OMSAuthTokenResult) reply(results).authResult;
        assertTrue(token.access_token.startsWith("at-"));
        assertEquals("openid", token.scope);
        assertNotNull(token.id_token);
    }

    @Test
    public void tokenRequestWithoutItsAppIsAnsweredOnceAsUnavailable() throws Exception {
        OMSOAuthRequest request = request("openid", "token", "page");
        // An empty app id makes the service answer with an error instead of fetching.
        request.appId = "";
        OMSOAuthApi.sendAuthRequest(app, request, results);
        Robolectric.buildService(OMSOAuthPreLoadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        assertEquals("1001", reply(results).errorCode);
        // an auth fetch would answer a second time
        waitFor(() -> results.messages.size() > 1);
        assertEquals(1, results.messages.size());
    }

    @Test
    public void twoTokenRequestsAtOnceEachReplyToTheirOwnCaller() throws Exception {
        Results second = new Results();
        OMSOAuthRequest secondRequest = request("openid", "token", "page");
        secondRequest.requestTag = "tag-2";
        // Both requests are sent before the service exists. Their two recorded starts go to one
        // controller with startIds 1 and 2, so a single running service handles both.
        OMSOAuthApi.sendAuthRequest(app, request("openid", "token", "page"), results);
        OMSOAuthApi.sendAuthRequest(app, secondRequest, second);
        // both starts reach the running service before the first answer is back
        ServiceController<OMSOAuthPreLoadService> service = Robolectric.buildService(OMSOAuthPreLoadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        assertEquals("tag-1", reply(results).reuquestTag);
        assertEquals("tag-2", reply(second).reuquestTag);
        // Each caller must receive exactly its own reply, and not a copy of the other's.
        assertEquals(1, results.messages.size());
        assertEquals(1, second.messages.size());
    }

    @Test
    public void codeRequestWithoutItsAppIsAnsweredOnce() throws Exception {
        OMSOAuthRequest request = request("openid profile", "code", "page");
        request.appId = "";
        OMSOAuthApi.sendAuthRequest(app, request, results);
        // Here the preload activity finishes during setup itself, so isFinishing is checked
        // without waiting.
        OMSOAuthPreLoadActivity activity = Robolectric.buildActivity(OMSOAuthPreLoadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals("1002", reply(results).errorCode);
        // an auth fetch would answer a second time
        waitFor(() -> results.messages.size() > 1);
        assertEquals(1, results.messages.size());
    }

    @Test
    public void consentPageReportsTheCode() throws Exception {
        // The "popup" display opens OMSOAuthDialogActivity, while "page" opens OMSOAuthActivity.
        // Either way the extra_url extra holds the consent page, whose processSessionId names the
        // server-side process.
        Intent consent = openConsent("openid profile", "popup");
        assertEquals(OMSOAuthDialogActivity.class.getName(), consent.getComponent().getClassName());
        Uri page = Uri.parse(consent.getStringExtra("extra_url"));
        OMSOAuthDialogActivity activity = Robolectric.buildActivity(OMSOAuthDialogActivity.class, consent).setup().get();
        // The WebView belongs to a fragment added after setup, so the test waits until the
        // fragment manager holds one and then takes the first fragment.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        WebView web = ((FragmentWebLoadingDialogBase) activity.getSupportFragmentManager().getFragments().get(0)).getWebView();
        assertEquals(page.toString(), shadowOf(web).getLastLoadedUrl());

        // the user allows: the page posts the decision, then reports the result through the bridge
        HttpURLConnection decision = (HttpURLConnection) new URL(StubServer.baseUrl()
                + "/api/oauth2/mobile/app/v1.2/authorize/decision?approved_scope=openid%20profile&process_session_id="
                + page.getQueryParameter("processSessionId")).openConnection();
        decision.setRequestMethod("POST");
        JSONObject answer = new JSONObject(new String(decision.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The operate object is nested as a JSON string inside the bridge message, and its
        // operateResult is the server's data object as a string. onFinish with callback id 1 is
        // the bridge call that ends the screen.
        JSONObject operate = new JSONObject().put("operateType", "authentication").put("operateSuccess", true)
                .put("operateResult", answer.getJSONObject("data").toString());
        String message = "rainbow://JSCommondMethod:1/onFinish?" + new JSONObject().put("needResult", true).put("operate", operate.toString());
        // The JsPromptResult receiver does nothing, because only the activity's reaction to the
        // prompt is checked.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, page.toString(), message, "", new JsPromptResult(result -> { }));
        waitFor(activity::isFinishing);

        OMSOAuthResponse response = reply(results);
        assertTrue(response.success);
        // The code reported to the calling app must be the one the decision endpoint returned.
        assertEquals(answer.getJSONObject("data").getString("code"), ((OMSOAuthResponse.OMSAuthCodeResult) response.authResult).code);
    }

    @Test
    public void userAuthInfoDescribesTheProcessAndAuthIssuesTheTokenOnce() throws Exception {
        Intent consent = openConsent("openid phone", "page");
        assertEquals(OMSOAuthActivity.class.getName(), consent.getComponent().getClassName());
        String processId = Uri.parse(consent.getStringExtra("extra_url")).getQueryParameter("processSessionId");

        // The process session id taken from the consent URL is enough to query the pending
        // request, and the answer comes as a separate message type under its own bundle key.
        OMSOAuthApi.getUserAuthInfo(new OMSUserAuthInfoRequest(processId), results);
        waitFor(() -> !results.messages.isEmpty());
        assertEquals(OMSOAuthResponse.OAUTH_RESULT_MSG_USER_AUTH_INFO_WAHT, results.messages.get(0).what);
        OMSUserAuthInfoResponse info = results.messages.get(0).getData().getParcelable(OMSOAuthResponse.KEY_OAUTH_RESULT_USER_AUTH_INFO_DATA);
        assertEquals("com.example.notes", info.clientName);
        // Index 1 is expected to be "phone", the second word of the requested scope "openid
        // phone".
        assertEquals("phone", info.requestedScopes.get(1).scope);

        Results decided = new Results();
        // Each auth call gets a fresh handler, so reply() reads that call's first message and not
        // an earlier one.
        OMSOAuthApi.auth(new OMSUserAuthRequest(processId, "openid phone", "token"), decided);
        OMSOAuthResponse.OMSAuthTokenResult token = (OMSOAuthResponse.OMSAuthTokenResult) reply(decided).authResult;
        assertEquals("openid phone", token.scope);
        Results repeated = new Results();
        OMSOAuthApi.auth(new OMSUserAuthRequest(processId, "openid phone", "token"), repeated);
        // Deciding the same process a second time must fail, so a token is issued only once per
        // process.
        assertEquals("1004", reply(repeated).errorCode);
    }
}
