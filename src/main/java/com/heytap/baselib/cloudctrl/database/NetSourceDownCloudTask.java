/*
 * First step of the pipeline: downloads the file at the config item's URL into a per-process temp
 * directory, checks its header and ECDSA signature against publicKey, and writes the signed body
 * to a new temp file. process chains downloadFile into checkAndCopyDB and wraps the valid flag,
 * temp path and config item in a NetSourceDownRet for the database step. The temp directory and
 * the NetSourceDownExecutor are held in delegates set in the constructor, which also creates the
 * directory when it is missing. enqueue and execute run the step through that executor, which
 * reads configItem back as its input.
 */
package com.heytap.baselib.cloudctrl.database;

import android.content.Context;

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem;
import com.heytap.baselib.cloudctrl.util.ProcessProperties;
import com.heytap.baselib.cloudctrl.util.UtilsKt;
import com.heytap.baselib.net.ICloudHttpClient;
import com.heytap.baselib.net.IRequest;
import com.heytap.baselib.net.IResponse;
import com.heytap.baselib.utils.SecurityUtils;

import h.e0.c.a;
import h.e0.d.f0;
import h.e0.d.n;
import h.e0.d.o;
import h.e0.d.z;
import h.f_2;
import h.h_2;

import j.g_2;
import j.q;

import java.io.File;
import java.io.IOException;

import kotlin.reflect.j_2;

public final class NetSourceDownCloudTask implements ICloudStepTask<UpdateConfigItem, NetSourceDownRet> {

    // 临时文件夹，在/data/user/0/packageName/app_process_md5_cloud_temp
    private final f_2 tempDirDelegate;
    private final Context context;
    private final ICloudHttpClient client;
    /**
     * Key that checkAndCopyDB verifies every downloaded body against; a failed check makes the
     * download invalid.
     */
    private final String publicKey;
    final UpdateConfigItem configItem;

    // 默认参数构造：mask 第 4 位置位时 publicKey 取空串
    public NetSourceDownCloudTask(Context context,
                                ICloudHttpClient client, UpdateConfigItem configItem, String publicKey, int mask, h.e0.d.g_2 marker){
        // marker is never read. Masks 8 or 9 replace publicKey with the default, while mask 4
        // keeps the caller's key.
        this(context,client,configItem,(mask & 8) != 0 ? "" : publicKey);
    }

    public NetSourceDownCloudTask(Context context,
                                  ICloudHttpClient client, UpdateConfigItem configItem, String publicKey) {
        super();
        n.g(context, "context");
        n.g(client, "client");
        n.g(configItem, "configItem");
        n.g(publicKey, "publicKey");
        this.context = context;
        this.client = client;
        this.configItem = configItem;
        this.publicKey = publicKey;

        final class TempDirSupplier extends o<File> implements a<File> {

            public final File invoke() {
                final String processName = ProcessProperties.INSTANCE.getProcessName(context);
                String f4WorkspaceName;
                // A null process name is replaced by an empty string before UtilsKt.md5, so each
                // named process gets its own folder.
                f4WorkspaceName = UtilsKt.md5(processName == null ? "" : processName);
                // Mode 0 is Context.MODE_PRIVATE. getDir creates the directory when needed and
                // adds the app_ prefix to its name.
                return  context.getDir(f4WorkspaceName + "_cloud_temp", 0);

            }

            TempDirSupplier() {
                super(0);
            }
        }

        this.tempDirDelegate = h_2.b(new TempDirSupplier());
        // Order matters: tempDirDelegate must be assigned before this check reads getTempDir.
        if (!this.getTempDir().exists()) {
            this.getTempDir().mkdir();
        }
        this.logicDelegate = h_2.b(new NetSourceDownLogicInitializer(this));
    }



    private final String downloadFile() {
        try {
            String url = configItem.getUrl();
            // A null URL or a failed response returns null, which checkAndCopyDB turns into
            // (false, null).
            if (url != null){
                IRequest request = new IRequest.Builder().url(url).build();
                IResponse resp = client.sendRequest(request);

                if (resp.isSuccess()){
                    // Timestamp plus config id keep names apart. For example, id 12 at 1000 ms
                    // gives temp_file_1000_12.gz in the temp directory.
                    String path = getTempDir() + File.separator+"temp_file_"+System.currentTimeMillis()+"_"+configItem.getId()+".gz";
                    j.f_2 sink = q.a(q.g(new File(path), false,1, null));
                    byte[] body = resp.body();
                    // A null body still leaves an empty file at path, and that path is returned.
                    if (body != null) {
                        sink.write(body);
                    }
                    sink.flush();
                    sink.close();

                    return path;

                }
            }
            return null;
        } catch (IOException e) {
            // IOException leaves the method unwrapped.
            throw sneakyThrow(e);
        }
    }


    private final h.n<Boolean, String> checkAndCopyDB(String dbFilePath) {
        try {
            if (dbFilePath != null) {
                    // 文件格式：int 头长度、long 版本号、int，随后为签名（头长度 - 12 字节）及数据体
                    File dbFile = new File(dbFilePath);
                    g_2 source = q.b(q.h(dbFile));
                    int signatureLength = source.readInt();
                    long dbVersion = source.readLong();
                    int version = source.readInt();
                    // Example: a header value of 76 gives a 64-byte signature. Values below 12, or
                    // ones whose signature part is longer than the file, return (false, null).
                    if (signatureLength < 4 + 8 || signatureLength - 4 - 8 > dbFile.length()) {
                        source.close();
                        return new h.n<>(false, null);
                    }
                    byte signature[] = source.L(signatureLength - 4 - 8);
                    // Everything after the signature is treated as the body.
                    byte[] body = source.j();
                    source.close();

                    // Only a body that verifies is written out. Otherwise the downloaded file
                    // stays on disk and (false, null) is returned.
                    if (SecurityUtils.ECDSA.INSTANCE.verify(body, signature, publicKey)) {

                        // The name uses the header's dbVersion. For example, version 7 at 1000 ms
                        // gives temp_db_1000_7.gz.
                        String tempPath = getTempDir() + File.separator + "temp_db_" + System.currentTimeMillis() + "_" + dbVersion + ".gz";
                        File tempFile = new File(tempPath);

                        j.f_2 sink = q.a(q.g(tempFile, false, 1,null));
                        sink.write(body);
                        sink.flush();
                        sink.close();

                        // The raw download is removed once the verified body is saved. tempPath is
                        // what DatabaseHandleCloudTask later copies into the database.
                        dbFile.delete();

                        return new h.n<>(true, tempPath);
                    }

            }
            return new h.n<>(false, null);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }



    /**
     * inData is only checked; the work uses the configItem given at construction, which the
     * executor also reports as its input.
     */
    public Result<NetSourceDownRet> process(UpdateConfigItem inData) {
        n.g(inData, "inData");
        String path = downloadFile();
        h.n<Boolean, String> result = checkAndCopyDB(path);
        final boolean valid = result.component1();
        final String tempDbFile  = result.component2();
        // valid and tempDbFile always arrive as (true, path) or (false, null).
        NetSourceDownRet data = new NetSourceDownRet(valid, tempDbFile, configItem);

        return new Result<>(data);
    }

    public final void enqueue(Callback<NetSourceDownRet> callback) {
        n.g(callback, "callback");
        getLogic().enqueue(callback);
    }

    public final NetSourceDownRet execute() {
        Result<NetSourceDownRet> result = this.getLogic().execute();
        // Unwraps the executor's Result to the NetSourceDownRet.
        return (NetSourceDownRet)result.getData();
    }



    public final ICloudHttpClient getClient() {
        return this.client;
    }

    public String configId() {
        return String.valueOf(this.configItem.getId());
    }

    private final File getTempDir() {
        f_2 delegate = this.tempDirDelegate;
        j_2 property = $$delegatedProperties[0];
        return (File) delegate.getValue();
    }

    /**
     * Index 0 is tempDir and index 1 is logic, matching getTempDir and getLogic.
     */
    static final j_2[] $$delegatedProperties;

    static {
        z tempDirProperty = new z(f0.b(NetSourceDownCloudTask.class), "tempDir", "getTempDir()Ljava/io/File;");
        f0.h(tempDirProperty);

        z logicProperty = new z(f0.b(NetSourceDownCloudTask.class), "logic", "getLogic()Lcom/heytap/baselib/cloudctrl/database/NetSourceDownCloudTask$logic$2$1;");
        f0.h(logicProperty);

        j_2[] properties = new j_2[]{tempDirProperty, logicProperty};
        $$delegatedProperties = properties;
    }
    private final f_2 logicDelegate;
    private final NetSourceDownExecutor getLogic() {
        f_2 delegate = this.logicDelegate;
        j_2 property = $$delegatedProperties[1];
        return (NetSourceDownExecutor) delegate.getValue();
    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
