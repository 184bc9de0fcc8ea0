/*
 * Serves a web view's GET requests for http or https URLs with a static extension from files in
 * the cache directory's web_cache folder, downloading a missing file once. A null return leaves
 * the request to the web view, which happens for other methods, schemes and extensions and for any
 * failed download. Instances are built only through Builder.
 */
package com.platform.usercenter.webcache;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps the static files of web pages (scripts, style sheets, images, fonts) in the app's cache
 * folder: the first request fetches and stores the file, later ones are answered from the folder.
 * Pages themselves and every other request are left to the web view.
 */
public class CacheRequestInterceptor implements WebRequestInterceptor {
    private static final Set<String> STATIC_TYPES = Set.of("js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg",
            "ico", "woff", "woff2", "ttf");

    private final File cacheDir;

    private CacheRequestInterceptor(Builder builder) {
        this.cacheDir = new File(builder.context.getCacheDir(), "web_cache");
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(Context context, WebResourceRequest request) {
        // Only GET requests are served from the cache; every other method goes to the web view.
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return shouldInterceptRequest(context, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(Context context, String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        // startsWith("http") accepts both http and https.
        if (uri == null || uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
            return null;
        }
        // The extension comes from the URL's path without its query or fragment, so a URL without
        // one gives "" and is not cached.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT);
        if (!STATIC_TYPES.contains(extension)) {
            return null;
        }
        // Files are named by the URL's hash in hex plus the extension, e.g. hash 255 gives
        // "ff.js", so URLs that differ only in their query get separate files.
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()) + "." + extension);
        try {
            // A file already present is served without asking the server again; otherwise it is
            // fetched first, and a failed fetch leaves the request to the web view.
            if (!file.exists() && !fetch(url, file)) {
                return null;
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // The stream is opened here and left for the web view to read and close.
            return new WebResourceResponse(mime == null ? "application/octet-stream" : mime, null, new FileInputStream(file));
        } catch (IOException e) {
            // Any I/O error deletes the file, so the next request fetches it again.
            file.delete();
            return null;
        }
    }

    private boolean fetch(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Anything other than a 200 response is neither stored nor served from here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            cacheDir.mkdirs();
            // The body goes to a .part file and is renamed only when it is complete, so an
            // interrupted download does not leave a partial file under the final name.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // A failed rename returns false, which sends the request to the web view.
            return part.renameTo(file);
        } finally {
            connection.disconnect();
        }
    }

    public static class Builder {
        final Context context;

        public Builder(Context context) {
            // The application context is kept when there is one, so the interceptor does not hold
            // on to an activity.
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }

        public CacheRequestInterceptor build() {
            return new CacheRequestInterceptor(this);
        }
    }
}
