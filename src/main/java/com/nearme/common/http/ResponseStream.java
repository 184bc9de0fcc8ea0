/*
 * Immutable pair of a response body stream and the server's declared length.
 */
package com.nearme.common.http;

import java.io.InputStream;

/**
 * The body of an answer and its length as the server gave it (-1 when it gave none).
 */
public class ResponseStream {

    private final InputStream baseStream;
    /**
     * Taken from the answer's header, so it can differ from the bytes in the stream and is -1 when
     * absent.
     */
    private final long contentLength;

    public ResponseStream(InputStream baseStream, long contentLength) {
        this.baseStream = baseStream;
        this.contentLength = contentLength;
    }

    public InputStream getBaseStream() {
        return baseStream;
    }

    public long getContentLength() {
        return contentLength;
    }
}
