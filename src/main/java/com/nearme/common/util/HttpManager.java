/*
 * Opens a new connection on each call and keeps it in a field, so shutdown() can disconnect the
 * latest one. sendSync writes an optional body, checks the status, reads the whole answer into
 * memory and returns it as a byte-array stream with the declared length. Any IOException becomes
 * an HttpException with status 0, and non-2xx answers carry their code. The shared field means
 * only one request should be in flight per instance.
 */
package com.nearme.common.util;

import com.nearme.common.exception.HttpException;
import com.nearme.common.http.RequestParams;
import com.nearme.common.http.ResponseStream;
import com.nearme.common.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one request at a time over HttpURLConnection; {@link #shutdown()} closes the last one.
 */
public class HttpManager {

    /**
     * 30 seconds, used for both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private HttpURLConnection connection;

    /**
     * Sends the request and reads the whole answer; a failed send or a status outside 2xx throws.
     */
    public ResponseStream sendSync(HttpMethod method, String url, RequestParams params) throws HttpException {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method.name());
            // With null params or a null entity, no body is written and output stays off.
            HttpEntity entity = params != null ? params.getBodyEntity() : null;
            if (entity != null) {
                connection.setDoOutput(true);
                // Content-Type is sent only when the entity names one.
                if (entity.getContentType() != null) {
                    connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
                }
                OutputStream out = connection.getOutputStream();
                try {
                    entity.writeTo(out);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            // For example, 204 passes while 304 or 500 throws. HttpException is not an
            // IOException, so the catch below leaves this code intact.
            if (code < 200 || code >= 300) {
                throw new HttpException(code, "HTTP " + code + " from " + url, null);
            }
            InputStream in = connection.getInputStream();
            // Buffering the full body frees the caller's stream from the connection, at the cost
            // of holding the whole answer in memory.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // The length comes from the header, so it is -1 when the server sent none, whatever
            // the buffered size.
            return new ResponseStream(new ByteArrayInputStream(body.toByteArray()), connection.getContentLengthLong());
        } catch (IOException e) {
            // Status 0 marks a failure where no HTTP answer was received.
            throw new HttpException(0, e.getMessage(), e);
        }
    }

    public void shutdown() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
