/*
 * Performs blocking HTTP calls through one shared OkHttpClient created when the class loads. doGet
 * builds a URL with query parameters. doPost can gzip a string body and then AES-encrypt it inside
 * a frame holding a length and a key ID. doPostFile uploads a file as multipart form data. All
 * three hand the built request to execute, which waits for the reply and returns its body as a
 * string, ungzipping it by hand when asked; int2byte supplies the frame's little-endian integers.
 */
package com.heytap.statistics.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.heytap.statistics.crypto.AESUtil;
import com.heytap.statistics.helper.EnvManager;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.GzipUtil;
import com.heytap.statistics.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * <p>基于OkHttp网络请求工具类</p>
 * 实现post、get请求，及文件上传服务器
 */
public class OkHttpUtil {

    private static final String TAG = "OkHttpUtil";

    //okhttpClient实例
    private static OkHttpClient mOkHttpClient;

    static {
        // The client is built once with a pool keeping at most 5 idle connections, each evicted
        // after 5 seconds idle, and every request in this class shares it.
        if (EnvManager.getInstance().getEnv() != 0) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS));
            mOkHttpClient = builder.build();
        } else {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectionPool(new ConnectionPool(5, 5, TimeUnit.SECONDS));
            mOkHttpClient = builder.build();
        }
    }

    /**
     * 发送Get请求调用
     * @param params get参数
     */
    public static String doGet(String url, Map<String, String> params, Map<String, String> header) {
        LogUtil.d(TAG, "doGet() begin, url=" + url);
        LogUtil.d(TAG, "doGet() params=" + params);
        LogUtil.d(TAG, "doGet() header=" + header);
        // Stays empty if the URL cannot be parsed, or if a non-IO exception occurs before execute
        // returns. execute itself returns null on IOException, so callers may see either value.
        String result = "";
        Request.Builder builder = new Request.Builder();

        try {
            HttpUrl realUrl = HttpUrl.parse(url);
            if (realUrl == null) {
                return result;
            }

            HttpUrl.Builder urlBuilder = realUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // addQueryParameter percent-encodes each key and value and appends them to any
                    // query already in the URL.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }

            if (header != null) {
                // Headers.of replaces the builder's headers, so it must run before addHeader
                // appends Content-Type.
                builder.headers(Headers.of(header));
            }
            builder.addHeader("Content-Type", "application/json");
            builder.url(urlBuilder.build());
            builder.get();

            result = execute(builder.build(), false);
        } catch (Exception e) {
            LogUtil.e(TAG, "Exception: " + e);
        }
        return result;
    }

    /**
     * 开始Post请求
     * @param context   上下文
     * @param allInfos    数据源
     * @param isEncrypt     是否加密
     * @param isGzip    是否gzip压缩请求体
     * @param isGzipResponse    响应是否gzip压缩
     */
    public static String doPost(Context context, String url, String allInfos, boolean isEncrypt, boolean isGzip, boolean isGzipResponse) {
        LogUtil.d(TAG, "doPost() begin");
        LogUtil.d(TAG, "doPost() url="+ url + ", encrypt="+isEncrypt + ", content="+allInfos);
        RequestBody body;
        Request.Builder builder = new Request.Builder();
        byte[] srcContents;
        if (isGzip) {
            // Compression runs before encryption, so the encrypted payload holds gzip data.
            srcContents = GzipUtil.compress(allInfos);
            builder.addHeader("Content-Encoding", "gzip");
        } else {
            srcContents = allInfos.getBytes();
        }

        if (isGzipResponse) {
            // Setting Accept-Encoding explicitly turns off OkHttp's transparent decompression,
            // which is why execute must ungzip the body itself when this flag is set.
            builder.addHeader("Accept-Encoding", "gzip");
        }

        // The encrypted body is framed as a 4-byte length, then a 4-byte key ID, then the AES
        // ciphertext, with both integers little-endian.
        if (isEncrypt) {
            String key = StrategyManager.getInstance(context).getSecretKey();
            if (!TextUtils.isEmpty(key)) {
                AESUtil aesu = new AESUtil(key);
                byte[] tmp = aesu.encrypt(srcContents);
                // The length covers the whole frame. For 32 bytes of ciphertext it is 32 + 8 = 40,
                // written as 28 00 00 00, and dest is 40 bytes long.
                byte[] len = int2byte(tmp.length + 8);// 长度字段与密钥编号各占4个字节
                byte[] type = int2byte(StrategyManager.getInstance(context).getSecretKeyID());//设置key编号

                byte dest[] = new byte[len.length + type.length + tmp.length];
                LogUtil.e(TAG, "arraycopy begin");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    System.arraycopy(len, 0, dest, 0, len.length);
                    System.arraycopy(type, 0, dest, len.length, type.length);
                    System.arraycopy(tmp, 0, dest, len.length + type.length, tmp.length);
                } else {
                    System.arraycopy(len, 0, dest, 0, len.length);
                    System.arraycopy(type, 0, dest, len.length, type.length);
                    System.arraycopy(tmp, 0, dest, len.length + type.length, tmp.length);
                }
                LogUtil.e(TAG, "body:" + new String(dest));
                srcContents = dest;
            } else {
                LogUtil.d(TAG, "key is empty, return null");
                // Without a key nothing is sent and null is returned; there is no fallback to an
                // unencrypted body.
                return null;
            }
        }

        // No media type is given here, so the Content-Type header added below describes the body.
        body = RequestBody.create(null, srcContents);

        builder.addHeader("Content-Type", "text/json; charset=UTF-8");
        builder.url(url);
        builder.post(body);

        return execute(builder.build(), isGzipResponse);
    }

    /**
     * 采用okhttp同步上传文件
     * file: 文件
     */
    public static String doPostFile(Map<String, String> head, String url, File file, String fileType) {
        LogUtil.d(TAG, "doPostFile() begin, url="+ url);
        LogUtil.d(TAG, "doPostFile() file="+file);

        // A missing URL or a missing file returns null before any request is built.
        if (TextUtils.isEmpty(url)
                || file == null
                || !file.exists()) {
            LogUtil.d(TAG, "doPostFile()-- params error, return");
            return null;
        }

        //创建文件请求对象
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        //构建请求体
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // fileType becomes the form field name, and the file's own name is sent as the part's
        // filename.
        multipartBuilder.addFormDataPart(fileType, file.getName(), fileBody);
        MultipartBody multipartBody = multipartBuilder.build();

        //构建请求
        Request request;
        if (head == null) {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.post(multipartBody);
            request = builder.build();
        } else {
            Request.Builder builder = new Request.Builder();
            builder.headers(Headers.of(head));
            builder.url(url);
            builder.post(multipartBody);
            request = builder.build();
        }

        return execute(request, false);
    }


    /**
     * 执行请求
     *
     * @param request 请求对象
     * @return 请求之后的字符串(无论正确还是错误)
     */
    private static String execute(Request request, boolean isGzip) {
        String result = null;
        try {
            // Blocks the calling thread until the response arrives. Any HTTP status is accepted
            // and its body returned, so error bodies reach callers as ordinary strings.
            final Response response = mOkHttpClient.newCall(request).execute();
            if (isGzip) {
                // The raw bytes are read once and ungzipped here, since a response body can be
                // consumed only one time.
                result = GzipUtil.uncompress(response.body().bytes());
            } else {
                result = response.body().string();
            }
            LogUtil.d(TAG, "execute() end result: " + result);
        } catch (IOException e) {
            LogUtil.e(TAG, "doPostFile()--IOException: " + e);
        }
        return result;
    }

    // 按小端序将int转换为4字节数组
    public static byte[] int2byte(int res) {
        // For example, 300 (0x12C) gives 2C 01 00 00, and -1 gives FF FF FF FF.
        byte[] targets = new byte[4];
        targets[0] = (byte) (res & 0xff);
        targets[1] = (byte) ((res >> 8) & 0xff);
        targets[2] = (byte) ((res >> 16) & 0xff);
        // The unsigned shift leaves only the top byte, so no mask is needed before the cast.
        targets[3] = (byte) (res >>> 24);
        return targets;
    }

}
