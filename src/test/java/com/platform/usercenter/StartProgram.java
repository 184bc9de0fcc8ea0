/*
 * Boots the app the way a user meets it: first the Application from the manifest, then whichever
 * activity answers the launcher intent. The class hook runs before the Application is built, so
 * the host property and every area's test endpoints are in place before anything reads them. start
 * drives that activity to resumed and drains the main looper. It then walks the visible tree
 * through print and idName and renders the decor view into a bitmap. Native graphics mode makes
 * the drawing produce real pixels.
 */
package com.platform.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.platform.usercenter.stubserver.CloudEndpoints;
import com.platform.usercenter.stubserver.CoreEndpoints;
import com.platform.usercenter.stubserver.CreditsEndpoints;
import com.platform.usercenter.stubserver.FamilyEndpoints;
import com.platform.usercenter.stubserver.FeedbackEndpoints;
import com.platform.usercenter.stubserver.HalfLoginEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.McsEndpoints;
import com.platform.usercenter.stubserver.LoginEndpoints;
import com.platform.usercenter.stubserver.MessagesEndpoints;
import com.platform.usercenter.stubserver.ProfileEndpoints;
import com.platform.usercenter.stubserver.RegisterEndpoints;
import com.platform.usercenter.stubserver.StatisticsEndpoints;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.stubserver.SessionEndpoints;
import com.platform.usercenter.stubserver.StoreEndpoints;
import com.platform.usercenter.stubserver.ThirdEndpoints;
import com.platform.usercenter.stubserver.UpgradeEndpoints;
import com.platform.usercenter.stubserver.VipServiceEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (README): the real Application from the manifest, then the launcher intent;
 * prints the view tree and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** The app's host setting points at the server stand-in before the Application is built. */
    @BeforeClass
    public static void server() {
        // CoreEndpoints.install returns the host address that the app reads from usercenter.host,
        // so it must be set before any code reads that property.
        System.setProperty("usercenter.host", CoreEndpoints.install());
        // every area's endpoints, so each entry of the started program reaches its server
        LauncherEndpoints.install();
        LoginEndpoints.install();
        RegisterEndpoints.install();
        SecurityEndpoints.install();
        ProfileEndpoints.install();
        CreditsEndpoints.install();
        MessagesEndpoints.install();
        FeedbackEndpoints.install();
        StatisticsEndpoints.install();
        UpgradeEndpoints.install();
        CloudEndpoints.install();
        FamilyEndpoints.install();
        StoreEndpoints.install();
        VipServiceEndpoints.install();
        SessionEndpoints.install();
        ThirdEndpoints.install();
        HalfLoginEndpoints.install();
        // The push library keeps its own server address, which is set directly from what
        // McsEndpoints.install returns rather than through a system property.
        com.nearme.mcs.util.HostUtils.setServerUrl(McsEndpoints.install());
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Restricting the query to the app's own package keeps other launcher activities out, and
        // only the first match is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // An empty result means the manifest has no launcher activity, so the run ends with a note
        // instead of failing.
        if (found.isEmpty()) {
            System.out.println("launcher not in the build yet");
            return;
        }
        // Making the intent explicit lets the activity receive the same action and category the
        // launcher would send.
        launcher.setClassName(app, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup drives create, start, post-create, resume and visible in turn, and idling
        // afterwards runs whatever the activity posted to the main looper, so the printed tree
        // reflects it.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view has no real window size, so it is measured and laid out at exactly 1080
        // by 2340 before drawing, matching the bitmap's size pixel for pixel.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the directory the test runs in, and FileOutputStream
        // throws if the target directory does not exist.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and indents two more spaces per level. A GONE view is skipped
     * together with its whole subtree, while INVISIBLE views still print.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views without an id hold View.NO_ID, which is -1, so only positive ids get a name.
        String id = view.getId() > 0 ? " #" + idName(view) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids made at runtime have no resource entry, so the lookup throws a RuntimeException and the
     * id prints as hex instead; for example, id 4660 prints as 1234.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
