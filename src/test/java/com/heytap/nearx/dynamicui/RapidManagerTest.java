/*
 * Exercises the dynamic UI pipeline end to end. A zip holding a description, a layout XML and a
 * Lua script is published to a stub config server, and RapidManager.init downloads and unpacks it.
 * getFileArray then reads single files, and RapidLoader.load builds a live view from the layout
 * and its script. The test also checks that the script's onLoad reads data given at load time, and
 * that a click handled by the script reaches the action listener.
 */
package com.heytap.nearx.dynamicui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.HandlerUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.LinearLayoutParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.RapidLoader;
import com.oplus.nearx.cloudconfig.CloudConfigCtrl;
import com.platform.usercenter.stubserver.StatisticsEndpoints;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RapidManagerTest {

    /**
     * Arguments alternate entry name and content, e.g. ("a.txt", "x", "b.txt", "y") gives two
     * entries, so the count must be even.
     */
    private static byte[] zip(String... namesAndContents) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the stream through try-with-resources writes the zip's central directory;
        // calling toByteArray before that would return an incomplete archive.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndContents[i]));
                zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /**
     * The cloud file set arrives through the cloud-config SDK and is unpacked; its files are
     * then read with getFileArray (the CTA version) and its layout and script build a dynamic view.
     */
    @Test
    public void cloudFilesGiveDescriptionAndDynamicView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudConfigCtrl.setConfigServer(StatisticsEndpoints.install());
        StatisticsEndpoints.publishFile("vip_dynamic", zip(
                "other/description.json", "{\"version\":7}",
                "xml/pop_card.xml", "<linearlayout lua=\"pop_card.lua\" orientation=\"vertical\" layout_width=\"match_parent\">"
                        + "<textview id=\"title\" textsize=\"16\" onclick=\"onTitle\"/></linearlayout>",
                "lua/pop_card.lua", "function onLoad() parser:getView('title'):getView():setText(parser:getData('title')) end\n"
                        + "function onTitle(id) parser:notifyAction('click', id) end"));
        // Before init no file set has been fetched, so the description is absent.
        assertNull(RapidManager.getInstance().getFileArray("other/description.json"));

        CountDownLatch updated = new CountDownLatch(1);
        // productId and moudleId, spelled as the builder has it, select the published file set;
        // "vip_dynamic" matches the name published above.
        RapidManager.getInstance().init(new RapidDynamicuiInfo.Builder().ApplicationContext(app)
                .productId("1001").moudleId("vip_dynamic").setUpdateFileCallback(ok -> updated.countDown()).build());
        // init works asynchronously, so the test waits up to ten seconds for the update callback
        // before reading any file.
        assertTrue(updated.await(10, TimeUnit.SECONDS));
        // This runs after the download completes and before any read; the reads below rely on the
        // unpacked local files.
        RapidManager.getInstance().forceUpdateLocalFile();

        byte[] description = RapidManager.getInstance().getFileArray("other/description.json");
        // The description holds {"version":7}, so decoding the bytes as UTF-8 and parsing them
        // gives version 7.
        assertEquals(7, new JSONObject(new String(description, StandardCharsets.UTF_8)).getInt("version"));

        List<String> actions = new ArrayList<>();
        // "pop_card" names xml/pop_card.xml, whose lua attribute names lua/pop_card.lua; the map
        // supplies "title", which onLoad reads with getData and writes into the textview with id
        // title.
        IRapidView view = RapidLoader.load("pop_card", HandlerUtils.getMainHandler(), app, LinearLayoutParams.class,
                Collections.singletonMap("title", new Var("Welcome")), (key, value) -> actions.add(key + "=" + value));
        assertNotNull(view);
        // The root linearlayout tag with orientation="vertical" becomes a vertical LinearLayout.
        LinearLayout root = (LinearLayout) view.getView();
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        TextView title = (TextView) root.getChildAt(0);
        assertEquals("Welcome", title.getText().toString());
        // The onclick attribute names onTitle, which calls notifyAction('click', id); the listener
        // records this as "click=title".
        title.performClick();
        // Runs work queued on the main looper, which backs the handler given to load, before the
        // action list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("click=title"), actions);
    }
}
