// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import static com.platform.usercenter.stubserver.StubJson.md5;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The upgrade server of the upgrade SDK: the check offers the release this server holds when it is
 * newer than the version in the request, and the package download serves that release's file (its
 * size and MD5 are what the check announces; Range requests resume it).
 */
public final class UpgradeEndpoints implements StubServer.Endpoints {

    static final String CHECK = "/upgrade/v1/check";
    static final String APK = "/upgrade/v1/apk/";

    /** Version code of the release on offer, and whether installing it is required (flag 2). */
    private volatile int releaseVersionCode;
    private volatile boolean required;

    /** Registers new upgrade endpoints and returns them; the server holds no release yet. */
    public static UpgradeEndpoints install() {
        StubServer.start();
        UpgradeEndpoints endpoints = new UpgradeEndpoints();
        StubServer.register(endpoints);
        return endpoints;
    }

    /** Publishes a release. */
    public void release(int versionCode, boolean required) {
        this.releaseVersionCode = versionCode;
        this.required = required;
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (request.path.equals(CHECK)) {
            check(request, response);
            return true;
        }
        if (request.path.startsWith(APK) && request.path.endsWith(".apk")) {
            apk(request, response);
            return true;
        }
        return false;
    }

    private void check(StubServer.Request request, StubServer.Response response) {
        String code = request.param("code");
        String versionCode = request.param("versionCode");
        if (versionCode == null) {
            response.status(400).json("{\"message\":\"versionCode missing\"}");
            return;
        }
        int current = Integer.parseInt(versionCode);
        int release = releaseVersionCode;
        if (current >= release) {
            response.json("{\"upgradeFlag\":1,\"versionCode\":" + current + "}");
            return;
        }
        byte[] apk = apkBytes(code, release);
        String url = "http://" + request.header("Host") + APK + (code == null ? "" : code) + "-" + release + ".apk";
        response.json("{\"upgradeFlag\":" + (required ? 2 : 0)
                + ",\"versionCode\":" + release
                + ",\"versionName\":\"" + versionName(release) + "\""
                + ",\"apkUrl\":\"" + url + "\""
                + ",\"updateComment\":\"Release " + versionName(release) + " for " + current + "\""
                + ",\"apkSize\":" + apk.length
                + ",\"md5\":\"" + md5(apk) + "\""
                + ",\"patchUrl\":null,\"patchMd5\":null,\"patchSize\":0}");
    }

    private void apk(StubServer.Request request, StubServer.Response response) {
        String name = request.path.substring(APK.length(), request.path.length() - ".apk".length());
        int dash = name.lastIndexOf('-');
        int version;
        try {
            version = Integer.parseInt(name.substring(dash + 1));
        } catch (NumberFormatException e) {
            response.status(404).json("{\"message\":\"no such package\"}");
            return;
        }
        byte[] apk = apkBytes(name.substring(0, Math.max(dash, 0)), version);
        long from = 0;
        String range = request.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring("bytes=".length(), range.indexOf('-'));
            from = Long.parseLong(start);
        }
        if (from >= apk.length) {
            response.status(416).json("{\"message\":\"range not satisfiable\"}");
            return;
        }
        byte[] part = Arrays.copyOfRange(apk, (int) from, apk.length);
        if (range != null) {
            response.status(206).header("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
        }
        response.bytes("application/vnd.android.package-archive", part);
    }

    private static String versionName(int versionCode) {
        return (versionCode / 100) + "." + (versionCode % 100);
    }

    /** The release's package: its bytes follow from the product and version, about 100 KB. */
    static byte[] apkBytes(String product, int versionCode) {
        byte[] seed = ("package " + product + " version " + versionCode + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] apk = new byte[100 * 1024 + versionCode % 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (seed[i % seed.length] ^ (i >>> 8));
        }
        return apk;
    }
}
