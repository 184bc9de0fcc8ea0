/*
 * Holds a MIME type for a multipart body part, split once at construction into a media type and a
 * subtype. It also holds callback info that subclasses read when they implement the write and
 * filename methods of ContentBody.
 */
package com.nearme.common.http.client.multipart.content;

import com.nearme.common.http.client.multipart.MultipartEntity;

/**
 * An abstract superclass that simplifies implementing the interface
 * <code>ContentBody</code>.
 *
 */
public abstract class AbstractContentBody implements ContentBody {

    private final String mimeType;
    private final String mediaType;
    private final String subType;
    /**
     * Starts as CallBackInfo.DEFAULT until setCallBackInfo replaces it; subclasses read it
     * directly.
     */
    protected MultipartEntity.CallBackInfo callBackInfo = MultipartEntity.CallBackInfo.DEFAULT;

    public AbstractContentBody(final String mimeType) {
        super();
        if (mimeType == null) {
            throw new IllegalArgumentException("MIME type may not be null");
        }
        this.mimeType = mimeType;
        // Splits at the first slash only: "text/plain" gives "text" and "plain", "a/b/c" gives "a"
        // and "b/c", and "text" with no slash gives "text" and a null subtype.
        int i = mimeType.indexOf('/');
        if (i != -1) {
            this.mediaType = mimeType.substring(0, i);
            this.subType = mimeType.substring(i + 1);
        } else {
            this.mediaType = mimeType;
            this.subType = null;
        }
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getSubType() {
        return this.subType;
    }

    public void setCallBackInfo(MultipartEntity.CallBackInfo callBackInfo) {
        this.callBackInfo = callBackInfo;
    }
}
