/*
 * Two Robolectric tests of feedback logging. A line logged through LogFacade must appear in the
 * gzipped export from LogExporter and then in the log the server receives for a feedback id.
 * NetLogService must write a network diagnostics file under the cache's logs directory. Both tests
 * poll with FeedbackScreenTest.await, because writing and uploading happen off the test thread.
 */
package com.customer.feedback.sdk;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.customer.feedback.sdk.log.LogExporter;
import com.customer.feedback.sdk.log.LogFacade;
import com.customer.feedback.sdk.log.LogUploader;
import com.customer.feedback.sdk.service.NetLogService;
import com.platform.usercenter.stubserver.FeedbackEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

/** Feedback logs written and uploaded, and the network diagnostics. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    /**
     * Export and upload are both gzip, so one helper decodes either a file or the uploaded bytes
     * as UTF-8 text.
     */
    private static String gunzip(InputStream in) throws IOException {
        try (InputStream gz = new GZIPInputStream(in)) {
            return new String(gz.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void loggedLinesAreExportedAndUploadedForTheFeedback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedbackScreenTest.serve();
        String fid = FeedbackEndpoints.addFeedback("device-1", "app crashes");
        // Uses the same FbLog/003 directory the screen test expects in the log_path extra.
        LogFacade.setLogDir(app.getFilesDir() + "/FbLog/003");
        LogFacade.logInfo("sync failed: code 17");

        String written = FeedbackScreenTest.await(() -> {
            long now = System.currentTimeMillis();
            // Asks for logs from one minute before to one minute after now, capped at 200 KB. An
            // IOException, such as a missing file, counts as not ready.
            try (InputStream in = new FileInputStream(LogExporter.getLogPath(now - 60000, now + 60000, 200 * 1024))) {
                String text = gunzip(in);
                return text.contains("sync failed: code 17") ? text : null;
            } catch (IOException e) {
                return null;
            }
        });
        // An exported line has the form level in brackets, tag, message, and the tag here is the
        // test class's simple name.
        assertTrue(written.contains("[I],LogsTest,sync failed: code 17"));

        // The uploader is triggered by a JSON payload naming the feedback id, and the server keeps
        // the log under that id.
        new LogUploader(app).receiveJson("{\"fid\":\"" + fid + "\"}");
        byte[] uploaded = FeedbackScreenTest.await(() -> FeedbackEndpoints.logOf(fid));
        assertTrue(gunzip(new ByteArrayInputStream(uploaded)).contains("sync failed: code 17"));
    }

    @Test
    public void netLogServiceWritesTheDiagnosticsOfTheAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, NetLogService.class).putExtra("address", "127.0.0.1");
        Robolectric.buildService(NetLogService.class, start).create().startCommand(0, 1);
        File logs = new File(app.getCacheDir(), "logs");
        String log = FeedbackScreenTest.await(() -> {
            File[] files = logs.listFiles();
            try {
                // A missing or empty directory reads as empty text, so the poll continues until
                // the file holds the closing ifconfig marker.
                String text = files == null || files.length == 0 ? "" : Files.readString(files[0].toPath());
                return text.contains("ifconfig end") ? text : null;
            } catch (IOException e) {
                return null;
            }
        });
        // The file must also hold the start marker of the netstat section.
        assertTrue(log.contains(">>>   netstat -an start"));
    }
}
