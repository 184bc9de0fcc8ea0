/*
 * A single shared controller that shows the home announcement picture in a dialog. The owning
 * screen reports pause and resume through setPause. A show request that arrives while paused is
 * stored and replayed by setPause(activity, false) for that same activity. Each shown announcement
 * is passed to the mark interface. onDestroy closes the dialog and drops the interface, the
 * pending request and the paused flag.
 */
package com.heytap.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.home.R;
import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.util.GlideHolder;

/**
 * The store home's announcement: the ad picture in a dialog, its link opened on a tap. An
 * announcement shown is marked (so it is shown once); while its page is paused it waits and shows
 * when the page is back.
 */
public final class AnnounceDialog {
    private static final AnnounceDialog INSTANCE = new AnnounceDialog();

    private IMarkAnnounceInterface markInterface;
    /**
     * The dialog currently on screen, if any; only one is kept, and showing a new one closes the
     * old one first.
     */
    private Dialog dialog;
    private boolean paused;
    private Activity pendingActivity;
    private BannerDetails pendingDetails;
    private String pendingPath;

    public interface IMarkAnnounceInterface {
        void markAnnounceMain(BannerDetails details);
    }

    private AnnounceDialog() {
    }

    public static AnnounceDialog getInstance() {
        return INSTANCE;
    }

    public void setInterface(IMarkAnnounceInterface markInterface) {
        this.markInterface = markInterface;
    }

    /** Shows the announcement now, or when the page resumes if it is paused. */
    public void showAnnounceDialog(Activity activity, BannerDetails details, boolean fromCache, String path) {
        // Ignored when there is no activity, the activity is finishing, or there are no details.
        if (activity == null || activity.isFinishing() || details == null) {
            return;
        }
        // While paused only the latest request is kept; a newer request overwrites an earlier
        // pending one.
        if (paused) {
            pendingActivity = activity;
            pendingDetails = details;
            pendingPath = path;
            return;
        }
        dismiss();
        Dialog announce = new Dialog(activity);
        View content = View.inflate(activity, R.layout.home_announce_dialog, null);
        ImageView picture = content.findViewById(R.id.home_announce_picture);
        // A given path takes precedence over the details' url as the picture source.
        GlideHolder.load(path != null ? path : details.url).intoTarget(picture);
        picture.setOnClickListener(v -> {
            announce.dismiss();
            if (details.link != null && !details.link.isEmpty()) {
                // A tap closes the dialog first, then opens the link if there is one; with no link
                // the tap only closes.
                new DeepLinkInterpreter(details.link).operate(activity, null);
            }
        });
        content.findViewById(R.id.home_announce_close).setOnClickListener(v -> announce.dismiss());
        announce.setContentView(content);
        announce.show();
        dialog = announce;
        // Marking happens when the dialog is shown, not when it is tapped, so an announcement that
        // is closed without a tap is still marked.
        if (markInterface != null) {
            markInterface.markAnnounceMain(details);
        }
    }

    public void setPause(Activity activity, boolean pause) {
        paused = pause;
        // Replays only for the activity that left the request; a resume of another activity leaves
        // it pending. The pending details are cleared before the call, and paused is already
        // false, so the replay cannot store itself again.
        if (!pause && pendingDetails != null && pendingActivity == activity) {
            BannerDetails details = pendingDetails;
            pendingDetails = null;
            showAnnounceDialog(activity, details, false, pendingPath);
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void onDestroy() {
        dismiss();
        markInterface = null;
        pendingActivity = null;
        pendingDetails = null;
        paused = false;
    }
}
