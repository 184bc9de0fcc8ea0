/*
 * Sends a request whose X-Security header and body are encrypted with session keys, decrypts the
 * reply, and recovers from status 222 with a two-step retry. The constructor takes the shared
 * session from SecurityProtocolManager or starts fresh SessionKeys. getHeaders and getBody wrap
 * the subclass's buildRequestHeader and getRequestBody output, and parseNetworkResponse either
 * decrypts the body or checks the 222 signature. deliverError then retries, first with new keys
 * and then downgraded to plain JSON. mRetryType is the shared state that switches every one of
 * these paths, and log lines are buffered until the request finishes.
 */
package com.platform.usercenter.support.network.proto;

import android.text.TextUtils;

import com.platform.usercenter.common.constants.EnvConstantManager;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.encrypt.SignEncoder;
import com.platform.usercenter.support.businessurl.SignatureVerifier;
import com.platform.usercenter.support.net.core.HeaderParser;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.NetworkResponse;
import com.platform.usercenter.support.net.core.NetworkUnavailableError;
import com.platform.usercenter.support.net.core.ParseError;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.net.core.SilentError;
import com.platform.usercenter.support.net.core.StringRequest;
import com.platform.usercenter.support.network.proto.SecurityProtocolManager.SessionKeys;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Map;

/**
 * @Description the base security Request, support AES and RSA, support SessionKey
 */
public abstract class SecurityRequest extends StringRequest {

    private static final String TAG = "SecurityRequest";
    /**
     * Tag for printLog; the constructor sets it to "SecurityRequest:" plus the URL path, and it
     * keeps the plain default when the URL cannot be parsed.
     */
    private String TAG_SUFFIX = "SecurityRequest";

    public static final String HEADER_X_SIGNTRUE = "X-Signature";
    private static final String KEY_SECURITY_ACCEPT = "application/encrypted-json";
    private static final String HEADER_SECURITY_CONTENT_TYPE = "application/encrypted-json";
    private static final String HEADER_X_SESSION_TICKET = "X-Session-Ticket";
    public static final String HEADER_X_SECURITY = "X-Security";
    private static final String FORMAT_CONTENT_TYPE = "%s; charset=%s";
    public static final String HEADER_X_PROTOCOL_VERSION = "X-Protocol-Version";
    public static final String HEADER_X_KEY = "X-Key";
    public static final String HEADER_PROTOCOL_VERSION = "1.0";

    /**
     * Status the server returns when it could not decrypt the request; parseNetworkResponse sends
     * it to decryptFailStrategy instead of decrypting the body.
     */
    private static final int STATUS_CODE_DECRYPT_FAIL = 222;
    /**
     * Values for mRetryType: 0 is the first attempt, 1 a resend with fresh keys, and 2 a
     * downgraded resend whose header and body go out unencrypted.
     */
    private static final int KEY_RETRY_TYPE_DECRYPT_FAIL = 1;
    private static final int KEY_RETRY_TYPE_DOWNGRDE = 2;


    /**
     * Encrypts outgoing data and decrypts replies for this request; retries replace it with a new
     * SessionKeys, and it is stored back into the manager only after a successful decrypt.
     */
    private SessionKeys mSecurityKeys;
    /**
     * Holds this request's log lines so that printLog can write them together when the request
     * ends, across any retries.
     */
    private final LogQueue mLogs = new LogQueue();
    /**
     * Holds the X-Security value as sent (encrypted, or raw when downgraded or empty);
     * decryptFailStrategy hashes it to check the 222 signature, so getHeaders must have run before
     * a 222 is parsed.
     */
    private String mEncryptHeader;
    private int mRetryType = 0;//default send normal request

    public SecurityRequest(String method, String url, Response.ResponseListener<String> listener) {
        super(method, url, listener);
        try {
            URL u = new URL(url);
            TAG_SUFFIX = "SecurityRequest" + ":" + u.getPath();
            mLogs.offer("======================>");
            mLogs.offer("======================>");
            mLogs.offer("======================>");
            mLogs.offer("======================>");
            mLogs.offer("======================>" + "start security request url " + url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A ready shared session is reused so its key and ticket carry across requests; otherwise
        // a new SessionKeys is used, and it is not shared until a reply decrypts.
        mSecurityKeys = SecurityProtocolManager.getInstance().getSession();
        if (mSecurityKeys == null || !mSecurityKeys.isReady()) {
            mLogs.offer("mSecurityKeys unAvailable and reset securitykeys");
            mSecurityKeys = new SessionKeys();
        } else {
            mLogs.offer("has a Available securitykeys");
        }
        mLogs.offer(" RSA KEY =  " + mSecurityKeys.encryptedKey);
        mLogs.offer(" SECURITY Ticket present =  " + !TextUtils.isEmpty(mSecurityKeys.token));

    }

    /**
     * Only SecurityDecryptError is retried. Example: the first 222 with a valid signature has
     * mRetryType 0, so it resends as type 1. A second one finds type 1 and resends as type 2
     * (downgrade). A third falls through and is delivered. The early returns skip printLog, so the
     * logs keep building across attempts.
     */
    @Override
    public void deliverError(RequestError error) {
        if (error instanceof SecurityDecryptError) {
            if (mRetryType <= 0) {
                //retry
                mLogs.offer("deliverError SecurityDecryptError 222 and retry by KEY_RETRY_TYPE_DECRYPT_FAIL");
                retryByType(this, KEY_RETRY_TYPE_DECRYPT_FAIL);
                return;
            } else if (isRetryTypeOfDecryptFail()) {
                //if retry again and fail then downgrade
                //downgrade and retry
                mLogs.offer("deliverError SecurityDecryptError 222 and retry by KEY_RETRY_TYPE_DOWNGRDE");
                retryByType(this, KEY_RETRY_TYPE_DOWNGRDE);
                return;
            } else {
                //if retry again and fail then stop to retry
                mLogs.offer("deliverError SecurityDecryptError 222 and count not retry");
                //allow deliverError
            }
        }
        // Reached for any other error, or once both retries are used; the buffered logs are
        // flushed before the error goes to the listener.
        mLogs.offer("======================>" + "end security request url " + getUrl());
        mLogs.offer("======================>");
        mLogs.offer("======================>");
        mLogs.offer("======================>");
        mLogs.offer("======================>");
        printLog();
        super.deliverError(error);
    }

    /**
     * Polling empties the queue, so each line is printed once, and a later call prints only lines
     * added since.
     */
    protected void printLog() {
        while (mLogs.size() > 0) {
            UCLogUtil.e(TAG_SUFFIX, mLogs.poll());
        }
    }

    @Override
    protected void deliverResponse(String response) {
        // Success path: mark the end of the request and flush all logs, including those from
        // earlier attempts, before handing the decrypted text on.
        mLogs.offer("======================>" + "end security request url " + getUrl());
        mLogs.offer("======================>");
        mLogs.offer("======================>");
        mLogs.offer("======================>");
        mLogs.offer("======================>");
        printLog();
        super.deliverResponse(response);
    }


    /**
     * Returns SecurityDecryptError, the only error deliverError retries, only when the X-Signature
     * header is present and verifies against the MD5 of mEncryptHeader. A missing or mismatched
     * signature gives NetworkUnavailableError, which is delivered without a retry.
     */
    private Response<String> decryptFailStrategy(NetworkResponse networkResponse, Map<String, String> responseHeader) {
        boolean isCheckSuccess = false;
        if (responseHeader != null && responseHeader.containsKey(HEADER_X_SIGNTRUE)) {
            String sine = responseHeader.get(HEADER_X_SIGNTRUE);
            String md5 = SignEncoder.md5(mEncryptHeader);
            // verify the server signature of the header md5 with the server public key
            isCheckSuccess = SignatureVerifier.verify(md5, sine,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB");
            if (isCheckSuccess) {
                mLogs.offer("parseNetworkResponse receive statuscode 222 and verify signture success , throw SecurityDecryptError");
                return Response.failure(new SecurityDecryptError(networkResponse));
            } else {
                mLogs.offer("parseNetworkResponse receive statuscode 222 signture = " + sine);
                // The header value and its hash are logged only in debug builds.
                if (EnvConstantManager.getInstance().DEBUG()) {
                    mLogs.offer("parseNetworkResponse receive statuscode 222 mEncryptHeader  = " + mEncryptHeader);
                    mLogs.offer("parseNetworkResponse receive statuscode 222 mEncryptHeader md5  = " + md5);
                }

                mLogs.offer("parseNetworkResponse receive statuscode 222 and verify signture fail , throw ServerError");
            }
        } else {
            mLogs.offer("parseNetworkResponse receive statuscode 222 and none signture fail , throw ServerError");
        }
        return Response.failure(new NetworkUnavailableError(networkResponse));
    }

    private Response<String> doDecryptStategy(NetworkResponse networkResponse, Map<String, String> responseHeader) {
        // The parent parse turns the raw bytes into a string; the branches below decide whether it
        // still needs decrypting.
        Response<String> response = super.parseNetworkResponse(networkResponse);

        if (EnvConstantManager.getInstance().DEBUG()) {
            mLogs.offer("parseNetworkResponse source = " + response.result);
        }
        // A downgraded request was sent in plain JSON, so its reply is returned as is, without
        // reading the ticket header.
        if (isRetryTypeOfDownGrade()) {//not any encrypt
            return Response.success(response.result);
        }
        // The ticket is stored on the keys before decrypting so that, on success, it is saved to
        // the manager along with them.
        if (responseHeader != null && responseHeader.containsKey(HEADER_X_SESSION_TICKET)) {
            mLogs.offer("parseNetworkResponse parserSecurityTicketHeader present = "
                    + !TextUtils.isEmpty(responseHeader.get(HEADER_X_SESSION_TICKET)));
            mSecurityKeys.token = responseHeader.get(HEADER_X_SESSION_TICKET);
        }
        String decode = mSecurityKeys.decrypt(response.result);
        if (TextUtils.isEmpty(decode)) {
            mLogs.offer("parseNetworkResponse decrypt fail and throw SecurityDecryptError");
            // An empty decrypt on the first attempt returns SecurityDecryptError, which makes
            // deliverError retry. On later attempts it returns SilentError, which deliverError
            // passes straight on.
            if (mRetryType <= 0) {
                //if during first request then pass 222, but decrypt err then retry;
                return Response.failure(new SecurityDecryptError(networkResponse));
            } else {
                //stop to retry
                return Response.failure(new SilentError(networkResponse));
            }
        } else {
            // Only a successful decrypt publishes these keys to the shared manager, so later
            // requests start with them.
            SecurityProtocolManager.getInstance().setSession(mSecurityKeys);
            return Response.success(decode);
        }
    }

    /**
     * Final so that subclasses cannot skip the 222 handling and decryption; a null response fails
     * with ParseError.
     */
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        if (response == null) {
            mLogs.offer(" parseNetworkResponse response == null");
            return Response.failure(new ParseError());
        }
        Map<String, String> responseHeader = response.headers;

        if (response.statusCode == STATUS_CODE_DECRYPT_FAIL) {
            return decryptFailStrategy(response, responseHeader);
        } else {
            return doDecryptStategy(response, responseHeader);
        }
    }


    /**
     * Clears the shared session and swaps in new keys, then passes this same request object to the
     * shared client; getHeaders and getBody read mSecurityKeys, so they use the new keys.
     */
    private void retry(SecurityRequest request) {
        //reset keys and update then retry
        SecurityProtocolManager.getInstance().clearSession();
        mSecurityKeys = new SessionKeys();
        mLogs.offer("retry RSA KEY =  " + mSecurityKeys.encryptedKey);
        HttpClientHolder.getHttpClient().setHttpClient(request);
    }

    /**
     * Same reset as retry, but because mRetryType is already 2, getHeaders, getBody and the
     * response parsing all take their plain-JSON paths.
     */
    private void downGrade(SecurityRequest request) {
        //reset keys and update then retry
        SecurityProtocolManager.getInstance().clearSession();
        mSecurityKeys = new SessionKeys();
        HttpClientHolder.getHttpClient().setHttpClient(request);
    }

    private void retryByType(SecurityRequest request, int retryType) {
        // The type is set before dispatching so that the checks below, and every later header,
        // body and parse call, see the new mode.
        mRetryType = retryType;
        if (isRetryTypeOfDecryptFail()) {
            retry(request);
        } else if (isRetryTypeOfDownGrade()) {
            downGrade(request);
        }
    }

    private boolean isRetryTypeOfDecryptFail() {
        return mRetryType == KEY_RETRY_TYPE_DECRYPT_FAIL;
    }

    private boolean isRetryTypeOfDownGrade() {
        return mRetryType == KEY_RETRY_TYPE_DOWNGRDE;
    }

    /**
     * Writes into and returns the map from buildRequestHeader, so that map must accept put.
     */
    private Map<String, String> encryptHeader(Map<String, String> headers) {
        //encrypt x-security
        mEncryptHeader = headers.get(HEADER_X_SECURITY);
        // When downgraded, the plain X-Security value is kept and the content type is plain JSON;
        // the key and ticket headers are not added.
        if (isRetryTypeOfDownGrade()) {
            //not encrypt ; and set normal header
            headers.put(HEADER_X_SECURITY, mEncryptHeader);
            headers.put(HeaderParser.Headers.CONTENT_TYPE, "application/json");
        } else {
            // With no X-Security value, nothing is encrypted and the key and ticket headers are
            // left out; only the protocol version below is still set.
            if (!TextUtils.isEmpty(mEncryptHeader)) {
                mEncryptHeader = mSecurityKeys.encrypt(mEncryptHeader);
                mLogs.offer("X-Security encryptHeader encrypt  = " + mEncryptHeader);
                headers.put(HEADER_X_SECURITY, mEncryptHeader);
                headers.put(HeaderParser.Headers.CONTENT_TYPE, KEY_SECURITY_ACCEPT);
                headers.put(HEADER_X_PROTOCOL_VERSION, HEADER_PROTOCOL_VERSION);
                headers.put(HEADER_X_KEY, mSecurityKeys.encryptedKey);
                headers.put(HEADER_X_SESSION_TICKET, mSecurityKeys.token);
            }
        }
        // Set on every path, including downgrade and an empty X-Security.
        headers.put(HEADER_X_PROTOCOL_VERSION, HEADER_PROTOCOL_VERSION);
        if (EnvConstantManager.getInstance().DEBUG()) {
            mLogs.offer("X-Key = " + headers.get(HEADER_X_KEY));
            mLogs.offer("X-Session-Ticket = " + headers.get(HEADER_X_SESSION_TICKET));
            mLogs.offer("HEADER_X_SECURITY = " + headers.get(HEADER_X_SECURITY));
            mLogs.offer("HEADER_ACCEPT = " + headers.get(HeaderParser.Headers.CONTENT_TYPE));
            mLogs.offer("HEADER_X_PROTOCOL_VERSION = " + headers.get(HEADER_X_PROTOCOL_VERSION));
        }
        return headers;
    }

    private byte[] encryptBody(String originalBody) {
        // A downgraded or empty body is sent unencrypted (null stays null); getBytes uses the
        // platform default charset.
        if (isRetryTypeOfDownGrade() || TextUtils.isEmpty(originalBody)) {
            if (EnvConstantManager.getInstance().DEBUG()) {
                mLogs.offer("normal body source  = " + originalBody + ", mDownGradeRetry = " + isRetryTypeOfDownGrade());
            } else {
                mLogs.offer("normal body, mDownGradeRetry = " + isRetryTypeOfDownGrade());
            }
            return originalBody == null ? null : originalBody.getBytes();
        }
        String encrypt = mSecurityKeys.encrypt(originalBody);
        mLogs.offer("encryptBody encrypt = " + encrypt);
        // If encryption yields nothing, the request is sent with no body.
        if (TextUtils.isEmpty(encrypt)) {
            return null;
        } else {
            return encrypt.getBytes();
        }
    }

    /**
     * Subclasses supply the plain body; getBody encrypts it on every call.
     */
    abstract protected String getRequestBody();

    /**
     * Subclasses supply the plain headers, which getHeaders then encrypts in place.
     */
    abstract Map<String, String> buildRequestHeader();

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = buildRequestHeader();
        headers = encryptHeader(headers);
        return headers;
    }


    @Override
    public byte[] getBody() {
        return encryptBody(getRequestBody());
    }

    @Override
    public String getBodyContentType() {
        // Matches the Content-Type set in encryptHeader: plain JSON when downgraded, otherwise the
        // encrypted-json type, both with the params encoding.
        if (isRetryTypeOfDownGrade()) {
            return String.format(FORMAT_CONTENT_TYPE, "application/json", getParamsEncoding());
        } else {
            return String.format(FORMAT_CONTENT_TYPE, HEADER_SECURITY_CONTENT_TYPE, getParamsEncoding());
        }
    }


    /**
     * Marker type that deliverError retries; its constructor also clears the inherited
     * needCheckNetStatus flag.
     */
    public static class SecurityDecryptError extends RequestError {

        public SecurityDecryptError(NetworkResponse networkResponse) {
            super(networkResponse);
            needCheckNetStatus = false;
        }
    }


    /**
     * A FIFO list whose offer only delegates, so poll in printLog returns the lines in the order
     * they were added.
     */
    private static final class LogQueue extends LinkedList<String> {
        @Override
        public boolean offer(String s) {
            return super.offer(s);
        }
    }
}
