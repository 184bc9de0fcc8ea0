/*
 * Declares a multipart body part that writes itself to a stream, reports a filename and accepts
 * callback info.
 */
package com.nearme.common.http.client.multipart.content;

import com.nearme.common.http.client.multipart.MultipartEntity;

import java.io.OutputStream;

public interface ContentBody extends ContentDescriptor {

    void writeTo(final OutputStream out);

    String getFilename();

    void setCallBackInfo(MultipartEntity.CallBackInfo callBackInfo);

}
