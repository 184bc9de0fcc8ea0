/*
 * Binds one live-stream card in a list, showing a title, a start-time line, a state label and a
 * button in one of three states: appoint, booked or view. setContent stores the bean as the item
 * view's tag and the room in a field. The item click reads that tag back to log a statistics event
 * and open a deep link. The button listener either logs in and subscribes through entranceModel,
 * or forwards the tap to the item click. For an advance room where TimeUtil.calculateTimeDistance
 * returns 1, a CountDownTimer refreshes the date each second and switches the button to view near
 * the start. Only one dialog is tracked at a time, in the dialog field.
 */
package com.heytap.store.common.adapter.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.bean.LiveRoomBean;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.home.R;
import com.heytap.store.model.LiveEntranceModel;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.ILoginCallback;
import com.heytap.store.util.FirstInNotifyUtil;
import com.heytap.store.util.TimeUtil;
import com.heytap.store.util.ToastUtil;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.widget.StoreDialogsBuilderKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Description: 直播预约ViewHolder
 */
public final class LiveAppointViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder {
    public static final int ADVANCE_FLAG = 1;
    public static final int STATE_UNBOOKED = 0;
    /**
     * 预约
     */
    public static final String TEXT_APPOINT = "预约";

    public static final int STATE_DONE = 1;
    public static final String TEXT_BOOKED = "已预约";

    public static final int STATE_VIEW = 2;
    public static final String TEXT_VIEW = "去看看";

    /**
     * Codes that applyButtonState understands: 0 is appoint, 1 is booked and 2 is view. STATE_DONE
     * and STATE_VIEW above carry the same values.
     */
    public static final int STATE_APPOINT = 0;
    public static final int STATE_BOOKED = 1;
    /**
     * This is 600000 ms, or ten minutes. Once the planned start is closer than this, the button
     * shows view instead of appoint or booked.
     */
    public static final int APPOINT_WINDOW_MS = 10 * 60 * 1000;
    public static final Companion COMPANION = new Companion(null);

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView dateView;
    private final Button appointButton;
    private final TextView stateView;
    /**
     * The dialog this holder is currently showing. Every dialog button dismisses it and sets this
     * field back to null.
     */
    private Dialog dialog;
    private LiveEntranceModel entranceModel = new LiveEntranceModel();
    /**
     * The room from the last setContent, or null if the bean had none. It is read by the subscribe
     * flow and by onRoomBooked.
     */
    private LiveRoomFormVT liveRoom;
    private CountDownTimer countDownTimer;
    /**
     * The statistics module path built by setSensorData. It stays empty until that method is
     * called.
     */
    private String moduleName = "";
    private String adPosition = "";
    private final String pageTag = "直播卡片-预约";
    private final View.OnClickListener appointClickListener;
    private Context context;

    /**
     * Child views are looked up by id once. The casts require the layout to contain these ids with
     * matching widget types.
     */
    public LiveAppointViewHolder(final View itemView, Context context) {
        super(itemView);
        this.context = context;
        View iconFound = itemView.findViewById(R.id.live_icon);
        this.iconView = (ImageView) iconFound;
        View titleFound = itemView.findViewById(R.id.live_title);
        this.titleView = (TextView) titleFound;
        View dateFound = itemView.findViewById(R.id.live_date);
        this.dateView = (TextView) dateFound;
        View buttonFound = itemView.findViewById(R.id.appoint_bt);
        this.appointButton = (Button) buttonFound;
        View stateFound = itemView.findViewById(R.id.live_state);
        this.stateView = (TextView) stateFound;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The tag is set in setContent. Before the first bind, or when the tag is not a
                // LiveRoomBean, the click does nothing.
                Object tag = it.getTag();
                LiveRoomBean bean = tag instanceof LiveRoomBean ? (LiveRoomBean) tag : null;

                if (null != bean) {
                    // Logs the click with the room id, title and stream id. Each one falls back to
                    // an empty string when it is missing.
                    StatisticsUtil.productListContentClick(
                            LiveAppointViewHolder.this.moduleName, "0",
                            bean.getLiveRoom() != null && bean.getLiveRoom().roomId != null ? String.valueOf(bean.getLiveRoom().roomId.longValue()) : "",
                            bean.getLiveRoom() != null && bean.getLiveRoom().title != null ? bean.getLiveRoom().title : "",
                            bean.getLiveRoom() != null && bean.getLiveRoom().steamId != null ? String.valueOf(bean.getLiveRoom().steamId.longValue()) : "");

                    // A jumpType of 1 opens the room's own link. Any other value, or missing live
                    // info, opens the live info link instead, and a missing link becomes an empty
                    // string. The context is cast to Activity, so the holder needs an Activity
                    // context.
                    Integer jumpType = bean.getLiveInfo() != null ? bean.getLiveInfo().jumpType : null;
                    if (jumpType == null || jumpType.intValue() != 1) {
                        new DeepLinkInterpreter(bean.getLiveInfo() != null && bean.getLiveInfo().link != null ? bean.getLiveInfo().link : "").operate((Activity) LiveAppointViewHolder.this.getContext(), null);
                    } else {
                        new DeepLinkInterpreter(bean.getLiveRoom() != null && bean.getLiveRoom().link != null ? bean.getLiveRoom().link : "").operate((Activity) LiveAppointViewHolder.this.getContext(), null);
                    }
                }
            }
        });

        this.appointClickListener = new View.OnClickListener() {

            public final void onClick(final View v) {
                // This listener is attached only to appointButton, in setContent and
                // updateAppointButton.
                if (v instanceof Button) {
                    Button btn = (Button) (v instanceof Button ? v : null);
                    // Subscribing happens only while the button shows the appoint text. In the
                    // booked or view state, the tap is forwarded to the item click, which opens
                    // the deep link.
                    if (Intrinsics.areEqual(TEXT_APPOINT, btn != null ? btn.getText() : null)) {
                        // Login is checked with a callback. On success, the returned object is
                        // cast to String and the currently bound room is subscribed.
                        UserCenterProxy.getInstance().isLogin(true, new ILoginCallback() {
                            @Override // com.heytap.store.usercenter.login.ILoginCallback
                            public void onLoginFailed() {
                                UserCenterProxy.getInstance().isLogin(true, null);
                            }

                            @Override // com.heytap.store.usercenter.login.ILoginCallback
                            public void onLoginSuccessed(Object obj) {
                                subscribeLiveRoom((String) obj);
                            }

                            private void subscribeLiveRoom(String userName) {
                                LiveRoomFormVT room = LiveAppointViewHolder.this.liveRoom;
                                // Nothing is sent when no room is bound or when the room has no
                                // streamCode.
                                if ((null != room ? room.streamCode : null) != null) {
                                    LiveEntranceModel liveEntranceModel = LiveAppointViewHolder.this.entranceModel;
                                    liveEntranceModel.subscribe(room.streamCode, new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer result) {
                                            handleSubscribeResult(result);
                                        }

                                        private void handleSubscribeResult(Integer subscribeResult) {
                                            // Handles the subscribe result codes. Code 10 marks
                                            // the tapped button booked and shows the success
                                            // dialog. Code 1 shows the dialog that leads to
                                            // settings, and code 2 shows a failure toast. Any
                                            // other value, including null, changes nothing.
                                            if (subscribeResult != null && subscribeResult == 10) {
                                                LiveAppointViewHolder.this.applyButtonState((Button) v, 1);
                                                LiveAppointViewHolder.this.buildSubscribeSuccessDialog(LiveAppointViewHolder.this.context);
                                            } else if (subscribeResult != null && subscribeResult == 1) {
                                                LiveAppointViewHolder.this.buildNotificationDialog(LiveAppointViewHolder.this.context);
                                            } else if (subscribeResult != null && subscribeResult == 2) {
                                                ToastUtil.show(LiveAppointViewHolder.this.context, "预约失败，请稍后重试");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        itemView.callOnClick();
                    }
                }
            }
        };
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    private final void buildNotificationDialog(final Context context) {
        // Both dialogs need an Activity; with any other context, nothing is shown.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        String string = activity.getResources().getString(R.string.heytap_store_business_base_live_notify_content);
        // The first listener dismisses the dialog and then calls FirstInNotifyUtil.goToSettings.
        // The second listener only dismisses it.
        Dialog notificationDialog = StoreDialogsBuilderKt.notificationDialog(activity, string, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                Dialog shownDialog = LiveAppointViewHolder.this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                LiveAppointViewHolder.this.dialog = null;
                FirstInNotifyUtil.goToSettings(context);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                Dialog shownDialog = LiveAppointViewHolder.this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                LiveAppointViewHolder.this.dialog = null;
            }
        });
        // The dialog is stored before show() so that the button listeners can dismiss it through
        // the field.
        this.dialog = notificationDialog;
        if (notificationDialog != null) {
            notificationDialog.show();
        }
    }

    private final void buildSubscribeSuccessDialog(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        // Its single listener only dismisses the dialog and clears the field.
        Dialog subscribe = StoreDialogsBuilderKt.liveSubscribeSuccessDialog((Activity) context, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                Dialog shownDialog = LiveAppointViewHolder.this.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                LiveAppointViewHolder.this.dialog = null;
            }
        });
        this.dialog = subscribe;
        if (subscribe != null) {
            subscribe.show();
        }
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        // For example, a module name of "home" becomes "home-" followed by pageTag.
        this.moduleName = pModuleName + '-' + this.pageTag;
        this.adPosition = pAdPosition;
    }

    public final void setContent(LiveRoomBean bean) {

        // Stops any timer left from an earlier bind. Without this, an old countdown would keep
        // writing into the reused views.
        cancelCountDown();
        // The item click reads this tag back.
        this.itemView.setTag(bean);
        final LiveRoomFormVT liveRoom = bean.getLiveRoom();
        this.liveRoom = liveRoom;
        // With no room, nothing else is updated, so the views keep whatever the previous bind left
        // in them.
        if (liveRoom != null) {
            if (liveRoom.title != null) {
                this.titleView.setText(liveRoom.title);
            }
            Integer isAdvance = liveRoom.isAdvance;
            // Only advance rooms (isAdvance equal to 1) that have both times show a date and a
            // state. All other rooms get a view button and a hidden date below.
            if (isAdvance != null && isAdvance.intValue() == 1
                    && liveRoom.planStartTime != null && liveRoom.nowTime != null) {
                this.dateView.setVisibility(View.VISIBLE);
                this.stateView.setVisibility(View.VISIBLE);
                // Before the start, the date text is computed from planStartTime and the server's
                // nowTime. After the start, the live-is-on string is shown instead.
                if (liveRoom.planStartTime.longValue() > liveRoom.nowTime.longValue()) {
                    int calculateTimeDistance = TimeUtil.calculateTimeDistance(liveRoom.planStartTime, liveRoom.nowTime);
                    // A countdown runs only when calculateTimeDistance returns 1. For any other
                    // value, the date is set once and stays fixed.
                    if (calculateTimeDistance != 1) {
                        this.dateView.setText(TimeUtil.formatAppointmentDate(liveRoom.planStartTime, liveRoom.nowTime));
                    } else {
                        this.dateView.setText(TimeUtil.formatAppointmentDate(liveRoom.planStartTime, liveRoom.nowTime));
                        // Local clock advanced once per tick, starting from the server's time
                        final Ref.ObjectRef<Long> countTimeRef = new Ref.ObjectRef<>();
                        countTimeRef.element = liveRoom.nowTime;
                        // Runs for the whole gap, with one tick per second. For example, a gap of
                        // 90000 ms finishes after about 90 seconds.
                        CountDownTimer timer = new CountDownTimer(liveRoom.planStartTime - liveRoom.nowTime, 1000) {
                            @Override // android.os.CountDownTimer
                            public void onFinish() {
                                // At the start time, the date shows live-is-on, the state label is
                                // removed and the button becomes view.
                                LiveAppointViewHolder.this.dateView.setText(LiveAppointViewHolder.this.getContext().getString(R.string.live_is_on));
                                LiveAppointViewHolder.this.stateView.setVisibility(View.GONE);
                                LiveAppointViewHolder.this.applyButtonState(LiveAppointViewHolder.this.appointButton, 2);
                            }

                            @Override // android.os.CountDownTimer
                            public void onTick(long millisUntilFinished) {
                                // Adds one second per tick. With a gap of 605000 ms, the remaining
                                // time reaches 599000 on the sixth tick, which is under
                                // APPOINT_WINDOW_MS, so the button switches to view.
                                countTimeRef.element = countTimeRef.element + 1000;
                                LiveAppointViewHolder.this.dateView.setText(TimeUtil.formatAppointmentDate(liveRoom.planStartTime, countTimeRef.element));
                                if (liveRoom.planStartTime - countTimeRef.element.longValue() < APPOINT_WINDOW_MS) {
                                    LiveAppointViewHolder.this.applyButtonState(LiveAppointViewHolder.this.appointButton, 2);
                                }
                            }
                        };
                        // The timer is kept so cancelCountDown can stop it when the holder is
                        // recycled. setContent also cancels any earlier timer before binding
                        // again.
                        this.countDownTimer = timer;
                        if (timer != null) {
                            timer.start();
                        }
                    }
                } else {
                    // The room has already started, so no timer is created.
                    this.dateView.setText(this.context.getString(R.string.live_is_on));
                    this.stateView.setVisibility(View.GONE);
                }
                // Sets the button from the times and isBooked, and attaches the listener. The
                // return skips the non-advance branch below.
                updateAppointButton(this.appointButton, liveRoom);
                return;
            }
            // A non-advance room always gets the view button, and its date keeps its layout space
            // while hidden.
            applyButtonState(this.appointButton, 2);
            this.appointButton.setOnClickListener(this.appointClickListener);
            this.stateView.setVisibility(View.GONE);
            this.dateView.setVisibility(View.INVISIBLE);
        }
    }

    private final void updateAppointButton(Button appointButton, LiveRoomFormVT liveRoomFormVT) {
        int bookState;
        if (null != liveRoomFormVT) {
            // Within ten minutes of the start, or after it (a negative gap), the button is view
            // whatever isBooked says. For example, a gap of 300000 ms gives view.
            if (liveRoomFormVT.planStartTime != null && liveRoomFormVT.nowTime != null
                    && liveRoomFormVT.planStartTime.longValue() - liveRoomFormVT.nowTime
                        .longValue() < APPOINT_WINDOW_MS) {
                bookState = 2;
            } else {
                // Only an isBooked of 0 shows appoint; null or any other value shows booked.
                bookState = (liveRoomFormVT.isBooked == null || liveRoomFormVT.isBooked != 0) ? STATE_BOOKED : STATE_APPOINT;
            }
            applyButtonState(appointButton, bookState);
            appointButton.setOnClickListener(this.appointClickListener);
        }

    }


    /**
     * Maps a state code to text, colour and background. Appoint and view share colour and
     * background and differ only in text, which the click listener compares against TEXT_APPOINT.
     * Codes other than 0, 1 and 2 leave the button unchanged.
     */
    private final void applyButtonState(Button appointButton, int i) {
        if (i == 0) {
            appointButton.setText(TEXT_APPOINT);
            appointButton.setTextColor(ContextCompat.getColor(this.context, R.color.no_ap));
            appointButton.setBackground(this.context.getDrawable(R.drawable.ap_bt_bg_appoint));
        } else if (i == 1) {
            appointButton.setText(TEXT_BOOKED);
            appointButton.setTextColor(ContextCompat.getColor(this.context, R.color.done_ap));
            appointButton.setBackground(this.context.getDrawable(R.drawable.ap_bt_bg_done_appoint));
        } else if (i == 2) {
            appointButton.setText(TEXT_VIEW);
            appointButton.setTextColor(ContextCompat.getColor(this.context, R.color.no_ap));
            appointButton.setBackground(this.context.getDrawable(R.drawable.ap_bt_bg_appoint));
        }

    }

    /**
     * The field is not cleared, so a later call cancels the same timer again.
     */
    public final void cancelCountDown() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Marks the button booked only when roomId equals the bound room's id. Other rooms, and a
     * holder with no room bound, are ignored.
     */
    public final void onRoomBooked(long roomId) {
        LiveRoomFormVT liveRoomFormVT = this.liveRoom;
        Long currentRoomId = liveRoomFormVT != null ? liveRoomFormVT.roomId : null;
        if (currentRoomId != null && roomId == currentRoomId.longValue()) {
            applyButtonState(this.appointButton, 1);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
