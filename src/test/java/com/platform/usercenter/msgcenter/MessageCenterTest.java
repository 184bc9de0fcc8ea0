/*
 * Drives the message center screen against the test server: messages are posted through
 * LauncherEndpoints, the screen is built with Robolectric, and MessagesTestSupport.await polls the
 * adapter's count until a load or delete lands. Each test begins from
 * MessagesTestSupport.freshUser. The list is measured and laid out by hand so that rows exist as
 * child views and view holders can be read. Reflection reaches values the screen keeps private:
 * the last popup the shadow application recorded, the adapter's message list and its load-more
 * listener.
 */
package com.platform.usercenter.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.msgcenter.adapter.MessageCenterAdapter;
import com.platform.usercenter.msgcenter.entity.MessageItem;
import com.platform.usercenter.msgcenter.ui.MessageCenterActivity;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.vip.LauncherStartup;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Set again before each test; the helper methods use it for sign-in and resources.
     */
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
    }

    /** The popup window the screen showed last (the shadow keeps it). */
    private PopupWindow latestPopup() {
        // Robolectric's shadow application stores the last shown popup in the private field
        // latestPopupWindow, so this returns whatever the most recent long press opened.
        return ReflectionHelpers.getField(shadowOf(app), "latestPopupWindow");
    }

    @Test
    public void centerListsTheInboxAndDeletesAMessageOnTheServer() throws Exception {
        // Unlike the other tests, this one writes the account row itself: the token from the
        // launcher sign-in, the same name and an ssoid of "0".
        String token = LauncherEndpoints.signIn("msgcenter_user");
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "msgcenter_user";
        account.authToken = token;
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
        LauncherEndpoints.sendMessage(token, "Points expire soon", "120 points expire at the end of the month");

        // the VIP home's message entry starts it from its own screen
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started from a plain activity, and the intent that start() fired is
        // replayed to build the real screen, so the screen receives exactly what start() puts in.
        MessageCenterActivity.start(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Two rows: the message sent above plus the welcome message the inbox already holds.
        MessagesTestSupport.await("the inbox", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // measure(0, 0) leaves both axes unspecified, and the 480 by 1600 layout gives room for
        // the rows, so getChildAt(0) returns a real row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        // a long press offers delete; dismissing it first deletes nothing
        list.getChildAt(0).performLongClick();
        PopupWindow popup = latestPopup();
        // Dismissing the popup without choosing delete leaves both rows in place.
        popup.dismiss();
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performLongClick();
        // The popup is read again after the second long press, because that press may have shown a
        // new window.
        popup = latestPopup();
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        MessagesTestSupport.await("the message deleted", () -> list.getAdapter().getItemCount() == 1);

        // the server's inbox lost it too: a new screen lists one message
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class, started).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recycle_view);
        MessagesTestSupport.await("the inbox again", () -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        assertTrue(activity.findViewById(R.id.recycle_view).isShown());
    }

    @Test
    public void afterDeletingAllTheNextLoadBringsOnlyNewMessages() throws Exception {
        String token = ProfileTestSupport.signIn(app, "msgcenter_clear_user").authToken;
        for (int i = 1; i <= 10; i++) {
            // Ten sent messages plus the welcome make 11 in all; the first page shows 10, so the
            // 11th can only arrive with the second page.
            LauncherEndpoints.sendMessage(token, "Points " + i, "points expire at the end of the month");
        }
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        MessagesTestSupport.await("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        MessageCenterAdapter adapter = (MessageCenterAdapter) list.getAdapter();
        // scrolling through the rows loads the second page
        list.measure(0, 0);
        // A height of 16000 lays out all ten rows at once, which reaches the end of the list and
        // triggers the next page.
        list.layout(0, 0, 480, 16000);
        MessagesTestSupport.await("the second page", () -> adapter.getItemCount() == 11);

        // delete all, confirmed in the second dialog
        assertTrue(shadowOf(activity).clickMenuItem(R.id.more));
        // Delete-all asks twice, and the neutral button confirms each time; idling the main looper
        // after each click lets the second dialog appear and then the delete request run.
        for (int dialog = 0; dialog < 2; dialog++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            ShadowLooper.idleMainLooper();
        }
        MessagesTestSupport.await("the inbox emptied", () -> adapter.getItemCount() == 0);

        // a new message, then the list's next load shows it alone
        LauncherEndpoints.sendMessage(token, "Coupon granted", "a coupon is in your wallet");
        // The private listener is called directly, standing in for the list reaching its end,
        // since the emptied list has nothing to scroll.
        MessageCenterAdapter.LoadMoreListener loadMore = ReflectionHelpers.getField(adapter, "loadMoreListener");
        loadMore.onLoadMore();
        MessagesTestSupport.await("the new message", () -> adapter.getItemCount() > 0);
        // Exactly one row: the deleted messages do not come back, only the one sent after the
        // delete.
        assertEquals(1, adapter.getItemCount());
    }

    /** The center of a signed-in user with two messages (the welcome and one more), its list laid out. */
    private RecyclerView centerWithTwoMessages(String userName) throws Exception {
        String token = ProfileTestSupport.signIn(app, userName).authToken;
        LauncherEndpoints.sendMessage(token, "Points expire soon", "120 points expire at the end of the month");
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        MessagesTestSupport.await("the inbox", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list is laid out before it is returned, so titleAt can read positions 0 and 1
        // straight away.
        layOut(list);
        return list;
    }

    /** A layout pass of the list, run before anything else the main looper holds. */
    private static void layOut(RecyclerView list) {
        // requestLayout marks the list dirty, so the measure and layout that follow do a full pass
        // that applies pending adapter changes.
        list.requestLayout();
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    private static String titleAt(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so callers lay out the list first or the cast below throws.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_msg_title)).getText().toString();
    }

    @Test
    public void aNewListShowsAtTheNextLayout() throws Exception {
        RecyclerView list = centerWithTwoMessages("msgcenter_order_user");
        String first = titleAt(list, 0);
        String second = titleAt(list, 1);
        MessageCenterAdapter adapter = (MessageCenterAdapter) list.getAdapter();

        // The private list is copied into a new ArrayList before it is reversed, so setMessages
        // receives a different list object and the adapter's own list is not changed in place.
        List<MessageItem> reversed = new ArrayList<>(ReflectionHelpers.<List<MessageItem>>getField(adapter, "messages"));
        Collections.reverse(reversed);
        adapter.setMessages(reversed);
        layOut(list);
        // One layout pass is enough for the swapped order to show.
        assertEquals(second, titleAt(list, 0));
        assertEquals(first, titleAt(list, 1));
    }

    @Test
    public void aRemovedRowLeavesTheListAtTheNextLayout() throws Exception {
        RecyclerView list = centerWithTwoMessages("msgcenter_remove_user");
        String second = titleAt(list, 1);
        MessageCenterAdapter adapter = (MessageCenterAdapter) list.getAdapter();

        // Removing row 0 and laying out again moves the old position 1 to position 0.
        adapter.removeItem(0);
        layOut(list);
        assertEquals(second, titleAt(list, 0));
    }

    @Test
    public void aRefusedListEndsTheLoadingAndShowsTheError() throws Exception {
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "msgcenter_expired_user";
        // The server does not recognise this token, so the inbox request is refused.
        account.authToken = "a token the server no longer knows";
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);

        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        NetStatusErrorView errorView = activity.findViewById(R.id.error_loading_view);
        // The wait ends when the error view stops loading; it then has to show the server-error
        // text in its second child and hide the list.
        MessagesTestSupport.await("the loading to end", () -> !errorView.isLoading());
        assertEquals(app.getString(R.string.network_status_tips_server_error),
                ((TextView) errorView.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recycle_view).getVisibility());
    }
}
