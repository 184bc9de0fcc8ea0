/*
 * Callback handed each downloaded zip file by a cloud file source.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile;

import java.io.File;

public interface CloudFileReceptionInterface {

    //返回值：是否有效文件
    boolean onFileReceive(File zipFile);

}
