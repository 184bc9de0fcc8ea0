/*
 * Follows one product video from the detail page's gallery into the full-screen activity and back.
 * The test stocks a product with a video URL, sets the media volume, routes to the page, finds the
 * gallery's VideoPlayView and clicks its full-screen control. Robolectric only records the
 * for-result start, so the test builds FullVideoActivity itself from that intent. Volume keys go
 * straight to onKeyDown, and the back key's result is fed to the page with receiveResult, which
 * completes the round trip the system would normally make. find walks a view tree for the first
 * view of a given type.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.heytap.store.config.Constants;
import com.heytap.store.product.R;
import com.heytap.store.product.component.applike.ProductAppLike;
import com.heytap.store.product.ui.FullVideoActivity;
import com.heytap.store.product.ui.ProductDetailActivity;
import com.heytap.store.product.widget.VideoPlayView;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The video a product page's gallery shows opens the full-screen page; the
 * volume keys there set the mute state from the phone's media volume, and leaving hands the
 * position, mute and URL back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductVideoTest {
    /**
     * Stocked as the product's video and expected unchanged in every intent, view and player it
     * reaches.
     */
    private static final String URL = "https://store.example/video/find-n.mp4";

    @Test
    public void theGalleryVideoGoesFullScreenAndComesBackWithItsState() throws Exception {
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9801L, "Find N", "fold", 7999.0, 8999.0, URL);
        StoreTestSupport.startStore();
        new ProductAppLike().onCreate();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Media volume starts at 5, above zero, so the full-screen page opens unmuted.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // The product page shows the video it was stocked with in its gallery.
        Bundle extras = new Bundle();
        extras.putString(Constants.SKU_ID, "9801");
        ProductDetailActivity page = StoreTestSupport.open("JIMU://productpurchase/product_detail_page", extras, ProductDetailActivity.class).get();
        // Both checks run in one wait because the gallery view can exist before a video view has
        // been bound into it.
        StoreTestSupport.await(() -> page.findViewById(R.id.product_gallery_view) != null
                && find(page.findViewById(R.id.product_gallery_view), VideoPlayView.class) != null);
        VideoPlayView inline = find(page.findViewById(R.id.product_gallery_view), VideoPlayView.class);
        assertEquals(URL, inline.getVideoUrl());
        inline.findViewById(R.id.video_full_screen).performClick();

        // The click only records a for-result start; nothing runs until the test builds the
        // activity below.
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        // The request code 10001 is pinned here, and the full-screen view's button style is
        // expected to carry the same value.
        assertEquals(10001, request.requestCode);
        assertEquals(URL, request.intent.getStringExtra("VIDEO_URL"));
        // setup() drives create, start and resume, which is why the player's previous state is
        // START and its current state is RESUME.
        ActivityController<FullVideoActivity> full = Robolectric.buildActivity(FullVideoActivity.class, request.intent).setup();
        VideoPlayView fullView = full.get().findViewById(R.id.full_video_view);
        assertEquals(URL, fullView.getVideoUrl());
        assertEquals(10001, fullView.getFullBtnStyle());
        assertFalse(fullView.isMute());
        // The full-screen page starts the product's video at once (and resumes it as the page resumes).
        VideoView player = find(fullView, VideoView.class);
        assertEquals(URL, shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getPrevVideoState());
        assertEquals(ShadowVideoView.RESUME, shadowOf(player).getCurrentVideoState());

        // Volume down while the media volume is still up: not muted yet.
        full.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(fullView.isMute());
        // Turned all the way down, the next key press shows the video muted.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        full.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(fullView.isMute());

        // Back leaves full screen and hands the state back to the page.
        full.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(full.get().isFinishing());
        ShadowActivity shadow = shadowOf(full.get());
        assertEquals(10002, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(URL, result.getStringExtra("VIDEO_URL"));
        assertEquals("ITEM_GALLERY", result.getStringExtra("CONTROL_TYPE"));
        assertTrue(result.getBooleanExtra("VIDEO_IS_MUTE", false));
        assertEquals(0, result.getIntExtra("VIDEO_PROGRESS", -1));
        // Delivering the result by hand replaces the system's return to the page; the inline view
        // then picks up the mute flag.
        shadowOf(page).receiveResult(request.intent, shadow.getResultCode(), result);
        StoreTestSupport.await(inline::isMute);
        assertTrue(inline.isMute());
    }

    /**
     * Depth-first search that returns the first view in child order that is an instance of type,
     * including view itself, or null if there is none. Subclasses match too.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
