/*
 * Renders one earn-credits module of the sign-in page: a header with the module title and an
 * optional total-award line, above a non-scrolling nested list of tasks drawn by the inner
 * TaskAdapter. Tapping a task opens the task's link, or, for a FINISHED task, asks the
 * activity-scoped SignViewModel to grant its credits and observes the result. On success a reward
 * dialog with a Lottie animation is shown and the view model's sign LiveData are updated. On a
 * captcha error the request arguments are kept in fields and a captcha page is launched with
 * captchaHandler, and a successful verification replays the request with the captcha result.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.handler.HandlerFactory;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.credits.data.response.ReceiveCreditData;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.visit.tracker.EventTracker;

import java.util.HashMap;
import java.util.List;

public class SignEarnCreditTaskVH extends BaseVH<EarnCreditsTabData.EarnModule> implements View.OnClickListener {

    private TextView titleView, descView, moreView;
    private NearRecyclerView listView;
    private TaskAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Module from the last bind that had at least one task; handleTaskClick and TaskItemVH read
     * its moduleType, so bind must set it before any task row is bound or clicked.
     */
    private EarnCreditsTabData.EarnModule module;
    /**
     * Passed to the captcha activity in showCaptcha; its callback forwards a successful
     * verification to receiveWithCaptcha.
     */
    private WeakHandler2<SignEarnCreditTaskVH> captchaHandler;
    ViewModelProvider.Factory factory;
    private SignViewModel viewModel;

    /**
     * Arguments of the receive request that hit the captcha error, stored by requestReceive just
     * before the captcha opens and read back by receiveWithCaptcha; a later captcha error
     * overwrites them, so only the latest pending request is replayed.
     */
    private String moduleType;
    private String systemTaskId;
    private String taskTitle;

    public SignEarnCreditTaskVH(Context context, View view) {
        super(context, view);
        // The cast requires the context to be a FragmentActivity; the view model is scoped to that
        // activity, so its earnTabData and LiveData are shared with anything else that requests
        // SignViewModel from the same activity.
        viewModel = ViewModelProviders.of((FragmentActivity) context, factory).get(SignViewModel.class);
        captchaHandler = HandlerFactory.create(this, (msg, vh) -> {
            // The callback receives the holder as vh; when that is null the message is dropped.
            if (vh == null) {
                return;
            }
            // Only message 111 is handled; a missing or unsuccessful verify result ends the flow
            // with no retry and no message to the user.
            if (msg.what == 111) {
                UCVerifyCaptcha.UCCaptchaVerifyResult captchaResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                if (captchaResult != null && captchaResult.success) {
                    vh.receiveWithCaptcha(captchaResult.result);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        titleView = (TextView) ViewFinder.find(itemView, R.id.title);
        descView = (TextView) ViewFinder.find(itemView, R.id.tv_title_desc);
        moreView = (TextView) ViewFinder.find(itemView, R.id.more);
        moreView.setOnClickListener(this);

        listView = (NearRecyclerView) ViewFinder.find(itemView, R.id.rv_list);
        adapter = new TaskAdapter(context);
        listView.setAdapter(adapter);
        // The inner list reports that it cannot scroll vertically, so it does not take vertical
        // scroll gestures and its rows move with the outer page; overscroll is turned off for the
        // same nesting.
        layoutManager = new LinearLayoutManager(listView.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listView.setLayoutManager(layoutManager);
        listView.setOverScrollEnable(false);
    }

    @Override
    public void bind(HashMap extraParams, EarnCreditsTabData.EarnModule module, int position) {
        // A null module or one without tasks leaves the holder untouched: views keep their
        // previous content and the module field keeps its old value.
        if (module == null || CollectionUtils.isEmpty(module.tasks)) {
            return;
        }
        this.module = module;
        titleView.setText(module.moduleTitle);
        if (!TextUtils.isEmpty(module.totalCanGetAwardDesc)) {
            // The total is the sum of every task's awardValue and is passed to the template as a
            // String; awards 10, 20 and 5 give "35". An empty template hides the line, which also
            // clears it on a recycled holder.
            int totalAward = 0;
            for (int i = 0; i < module.tasks.size(); i++) {
                totalAward += module.tasks.get(i).awardValue;
            }
            descView.setVisibility(View.VISIBLE);
            descView.setText(String.format(module.totalCanGetAwardDesc, totalAward + ""));
        } else {
            descView.setVisibility(View.GONE);
        }
        // The adapter keeps the same list reference and redraws every row; the module-show event
        // is sent on each bind, so rebinding reports it again.
        adapter.setTasks(module.tasks);
        adapter.notifyDataSetChanged();

        CreditStatistics.trackModuleShow(context, module.moduleType, module.moduleTitle, "get_task_tab");
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void handleTaskClick(Context context, EarnCreditsTabData.EarnTask task, int position) {
        if (task == null) {
            return;
        }
        // For a FINISHED task the tap claims the reward; the process token falls back to an empty
        // string when the view model has no tab data yet, and no captcha is sent on this first
        // attempt.
        if ("FINISHED".equalsIgnoreCase(task.taskStatus)) {
            String processToken = "";
            if (viewModel != null && viewModel.earnTabData != null) {
                processToken = viewModel.earnTabData.processToken;
            }
            requestReceive(module.moduleType, task.systemTaskId, task.title, task.buttonText, processToken, null);
        } else {
            // Any other status opens the task's link; when the link cannot be resolved nothing
            // opens and the click is tracked as failed with a fixed reason.
            LinkInfo resolve = LinkResolver.resolve(context, task.linkInfo);
            if (resolve != null) {
                resolve.open(context);
                CreditStatistics.trackTaskClick(context, module.moduleType, task.systemTaskId, task.title,
                        task.buttonText, true, "");
            } else {
                CreditStatistics.trackTaskClick(context, module.moduleType, task.systemTaskId, task.title,
                        task.buttonText, false, "linkInfo is null ");
            }
        }

    }


    /**
     * Replays the request saved in the captcha branch of requestReceive, adding the verified
     * captcha string; the button text is sent as empty, so the retry's tracking events carry no
     * button label.
     */
    private void receiveWithCaptcha(String captcha) {
        String processToken = "";
        if (this.viewModel != null && viewModel.earnTabData != null) {
            processToken = this.viewModel.earnTabData.processToken;
        }
        requestReceive(moduleType, systemTaskId, taskTitle, "",
                processToken, captcha);
    }

    /**
     * Claims credits through the view model and observes the returned LiveData with the host
     * activity as lifecycle owner, so results arrive only while the activity is started and the
     * observer is removed when it is destroyed.
     */
    private void requestReceive(String moduleType, String systemTaskId,
                                String title, String btnText, String processToken, String captchaCode) {
        viewModel.receiveEarnCredit(systemTaskId, processToken, captchaCode).
                observe((FragmentActivity) context, listResource -> {
                    if (Resource.isSuccess(listResource.status)) {
                        CreditStatistics.trackTaskClick(context, moduleType, systemTaskId, title,
                                btnText, true, "");
                        // With success data the dialog is shown first, then isSignSuccess is
                        // posted and signDaysLiveData is set synchronously to the credits amount;
                        // a success with null data only records the click.
                        if (listResource.data != null) {
                            showReceiveDialog(context, listResource.data,
                                    moduleType, systemTaskId, title);
                            viewModel.isSignSuccess.postValue(true);
                            viewModel.signDaysLiveData.setValue(listResource.data.creditsAmount);
                        }
                    } else if (Resource.isError(listResource.status)) {
                        // When this error carries a captcha response, the arguments are saved to
                        // fields before showCaptcha so the verified retry can rebuild the call;
                        // without a captcha response nothing is shown.
                        if (listResource.code == 101017) {//人机验证
                            if (listResource.data != null) {
                                if (listResource.data.getCaptchaResponse() != null) {
                                    this.moduleType = moduleType;
                                    this.systemTaskId = systemTaskId;
                                    this.taskTitle = title;
                                    showCaptcha(listResource.data.getCaptchaResponse());
                                }
                            }
                        } else {
                            // Other errors show the server message as a toast only when it is
                            // non-empty; every error, captcha included, is then tracked as a
                            // failed click with that message.
                            if (!TextUtils.isEmpty(listResource.message)) {
                                ToastUtils.show(context, listResource.message);
                            }
                        }
                        CreditStatistics.trackTaskClick(context, moduleType, systemTaskId, title,
                                btnText, false, listResource.message);
                    }
                });
    }

    private void showReceiveDialog(final Context context, ReceiveCreditData data,
                                   String moduleType, String systemTaskId, String title) {
        // Confirming dismisses the dialog, reports the confirm event and, when the holder's own
        // context is an Activity, reports the page finish to EventTracker.
        DialogInterface.OnClickListener mListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CreditStatistics.trackReceiveDialogConfirm(context, moduleType, systemTaskId, title);
                if (SignEarnCreditTaskVH.this.context != null && SignEarnCreditTaskVH.this.context instanceof Activity) {
                    EventTracker.getInstance().finishPage(SignEarnCreditTaskVH.this.context);
                }
            }
        };
        View dialogView = View.inflate(context, R.layout.credit_dialog_receive_credit, null);
        // 红包title
        String index = String.format(" +%d ", data.awardAmount);
        // The award is formatted with surrounding spaces and substituted into taskFinishDesc, and
        // indexOf finds that exact piece so it can be colored; for an award of 50 the piece is "
        // +50 ", five characters long, and the span covers those five characters from its first
        // occurrence.
        String toTitle = String.format(data.taskFinishDesc, index);
        int start = toTitle.indexOf(index);
        SpannableStringBuilder style = new SpannableStringBuilder(toTitle);
        // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text inserted right after the award but
        // not to text inserted before it.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.uc_color_FF931B)),
                start, start + index.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        NearAlertDialog.Builder builder = new NearAlertDialog.Builder(context);
        androidx.appcompat.app.AlertDialog receiveDialog = builder.setTitle(style)
                .setView(dialogView)
                .setNegativeButton(data.acceptDesc, mListener)
                .create();
        // The button is recolored only after show() because an AlertDialog creates its buttons
        // then; getButton returns null before that.
        receiveDialog.show();
        receiveDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.uc_color_FF931B));
        LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
        // Only the repeat callback acts: from the first repeat on, playback starts at frame 30, so
        // the frames before it play only once.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (animationView != null) {
                    animationView.setMinFrame(30);
                }
            }
        });
        // 埋点
        UcVisitNode visitNode = new UcVisitNode();
        // A visit node for the dialog is appended under the current node before the dialog-show
        // event is sent.
        visitNode.pid = "receive_point_dialog";
        visitNode.pageType = "native_dialog";
        EventTracker.getInstance().appendNode(EventTracker.getInstance().getCurrentNode(), visitNode);
        CreditStatistics.trackReceiveDialogShow(context, moduleType, systemTaskId, title);

    }

    /**
     * Does nothing when the response or its HTML is missing; otherwise the outcome comes back to
     * captchaHandler.
     */
    private void showCaptcha(CaptchaPageResponse captchaPageResponse) {
        if (captchaPageResponse == null || TextUtils.isEmpty(captchaPageResponse.html)) {
            return;
        }
        UCVerifyCaptcha verifyCaptcha = UCVerifyCaptcha.getVerifyCaptcha();
        verifyCaptcha.startCaptchaDialogActivity(context, captchaHandler, captchaPageResponse.dialogSize, captchaPageResponse.html, true);
    }

    /**
     * With showAll set and more than four tasks, four task rows and a footer at position 4 are
     * shown; tapping the footer clears showAll and lists every task. Seven tasks give 5 rows, then
     * 7 after expanding; three tasks give 3 rows and no footer.
     */
    private class TaskAdapter extends RecyclerView.Adapter<BaseVH> {
        private Context context;
        private List<EarnCreditsTabData.EarnTask> tasks;
        private boolean showAll = true;
        /**
         * Created on the first bind and shared by every row of this adapter.
         */
        private HashMap<String, String> extraParams;

        public TaskAdapter(Context context) {
            this.context = context;
        }

        private BaseVH createItemHolder(ViewGroup parent, int viewType) {
            BaseVH itemVH = null;
            // Any non-zero view type gets the footer layout; getItemViewType returns 1 only for
            // the footer position.
            if (viewType != 0) {
                View footView = LayoutInflater.from(context).inflate(R.layout.credit_foot_earn_task, parent, false);
                itemVH = new FooterVH(context, footView);
                return itemVH;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_sign_earn_credit_task, parent, false);
            itemVH = new TaskItemVH(context, view);

            return itemVH;
        }

        @Override
        public void onBindViewHolder(BaseVH holder, int position) {
            // The footer position is looked up in tasks too; FooterVH.bind ignores the task it
            // receives.
            EarnCreditsTabData.EarnTask task = tasks.get(position);
            if (extraParams == null) {
                extraParams = new HashMap<>();
            }
            holder.bind(extraParams, task, position);
        }

        @Override
        public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        /**
         * Stores the reference as given; the caller must notify the adapter afterwards, as bind
         * does.
         */
        public void setTasks(List<EarnCreditsTabData.EarnTask> tasks) {
            this.tasks = tasks;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        @Override
        public int getItemCount() {
            if (tasks != null) {
                int size = tasks.size();
                if (size > 4 && showAll) {
                    return 5;
                }
                return size;
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 4 is the footer only while showAll is set; once it is cleared, every
            // position is a task row.
            if (showAll && position == 4) {
                return 1;
            }
            return 0;
        }

        private class FooterVH extends BaseVH {

            public FooterVH(Context context, View view) {
                super(context, view);
            }

            @Override
            public void bind(HashMap extraData, Object dataObject, final int position) {
            }

            @Override
            protected void initViews() {
                // Expanding is one-way: the footer clears showAll, and nothing in the adapter sets
                // it back to true.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setShowAll(false);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * 任务item
         */
        private class TaskItemVH extends BaseVH {
            private ImageView iconView;
            private TextView titleView;
            private NearButton actionButton;
            private TextView descView;
            private TextView awardView;
            private EarnCreditsTabData.EarnTask task;

            public TaskItemVH(Context context, View view) {
                super(context, view);
            }

            @Override
            public void bind(HashMap extraData, Object dataObject, final int position) {
                if (dataObject == null) {
                    return;
                }
                if (dataObject instanceof EarnCreditsTabData.EarnTask) {
                    task = (EarnCreditsTabData.EarnTask) dataObject;
                    // The corner radius is 8.33 dp converted to pixels, about 25 px on a density-3
                    // screen.
                    int round = DensityUtils.dip2px(iconView.getContext(), 8.33f);
                    GlideManager.getInstance().setCircularImage(iconView, task.iconUrl, true, round, 0, false);
                    titleView.setText(task.title);
                    actionButton.setText(task.buttonText);
                    descView.setText(task.description);
                    awardView.setText("+" + task.awardValue);
                    // A new listener is set on every bind and reads the holder's task field when
                    // clicked, so a recycled row acts on the task it currently shows.
                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleTaskClick(v.getContext(), task, position);
                        }
                    });

                    // Each branch sets the enabled state and colors explicitly, so a recycled
                    // button never keeps a previous task's look: FINISHED is enabled with an
                    // orange fill, REWARDED is disabled, and any other status is enabled with
                    // orange text.
                    if ("FINISHED".equalsIgnoreCase(task.taskStatus)) {
                        actionButton.setEnabled(true);
                        actionButton.setButtonDrawableColor(ContextCompat.getColor(context, R.color.base_sign_color_orange));
                        actionButton.setTextColor(ContextCompat.getColor(context, R.color.white_no_forceDarkAllowed));

                    } else if ("REWARDED".equalsIgnoreCase(task.taskStatus)) {
                        actionButton.setEnabled(false);
                        actionButton.setTextColor(ContextCompat.getColor(context, R.color.credit_color_btn_disable_text));
                        actionButton.setButtonDisableColor(ContextCompat.getColor(context, R.color.credit_color_btn_disable_back));
                    } else {
                        actionButton.setEnabled(true);
                        actionButton.setButtonDrawableColor(ContextCompat.getColor(context, R.color.credit_sign_btn_back));
                        actionButton.setTextColor(ContextCompat.getColor(context, R.color.base_sign_color_orange));
                    }

                    // Reads the outer module's type, and the show event fires on every bind,
                    // including redraws after notifyDataSetChanged.
                    CreditStatistics.trackTaskShow(context, module.moduleType, task.systemTaskId, task.title,
                            task.buttonText, task.taskStatus);
                }
            }

            @Override
            protected void initViews() {
                iconView = (ImageView) ViewFinder.find(itemView, R.id.iv_image);
                titleView = (TextView) ViewFinder.find(itemView, R.id.tv_task_title);
                actionButton = (NearButton) ViewFinder.find(itemView, R.id.tv_btn_task);
                descView = (TextView) ViewFinder.find(itemView, R.id.tv_desc);
                awardView = (TextView) ViewFinder.find(itemView, R.id.tv_task_award);
            }
        }
    }

}
