/*
 * Routes a user toward account registration, either directly or through a privacy-consent
 * activity. openRegisterPage stores a NextInfo. On a full page, or when DialogHelper.canShow() is
 * false, it either posts a register event on the EventBus (third-party cases) or posts
 * "key_result" to the parent fragment manager. Otherwise it launches RegisterPrivacyInfoActivity
 * and turns that activity's boolean answer into the same "key_result". thirdBinding listens on the
 * EventBus for third-party register states and feeds them into openRegisterPage. StaticInfo
 * carries page identifiers to the activity, and NextInfo's fields are copied into each
 * "key_result" bundle when present.
 */
package com.platform.usercenter.observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.dialog.DialogHelper;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.ui.register.RegisterPrivacyInfoActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterPrivacyInfoObserver implements DefaultLifecycleObserver {
    /**
     * These keys are not final; buildStaticInfoBundle and thirdBinding read them at call time, so
     * reassigning one changes the extras sent to the privacy page.
     */
    public static String logTagKey = "logTag";
    public static String sceneKey = "scene";
    public static String pageTypeKey = "page_type";
    public static String eventIdKey = "event_id";

    public static String createAccountProtocolKey = "create_account_protocol";
    public static String protocolKey = "protocol";
    public static String protocolAgreeBtnKey = "protocol_agree_btn";
    public static String protocolCancelBtnKey = "protocol_cancel_btn";
    public static String createAccountProtocolAgreeBtnKey = "create_account_protocol_agree_btn";
    public static String createAccountProtocolCancelBtnKey = "create_account_protocol_cancel_btn";
    /**
     * thirdBinding writes one of these into StaticInfo.logTag, chosen by the "key_halfLogin" flag.
     */
    public static final String loginHalfScene = "login_half";
    public static final String loginFullScene = "login_full";

    /** The same keys and values as the privacy page reads them. */
    public static final String KEY_APP_ID = "logTag";
    public static final String KEY_FROM = "scene";
    public static final String KEY_REGISTER_SOURCE = "page_type";
    public static final String KEY_EXTRA = "event_id";
    public static final String SOURCE_SPECIAL = "create_account_protocol";
    public static final String CLICK_AGREE = "protocol_agree_btn";
    public static final String CLICK_REFUSE = "protocol_cancel_btn";
    public static final String CLICK_AGREE_SPECIAL = "create_account_protocol_agree_btn";
    public static final String CLICK_REFUSE_SPECIAL = "create_account_protocol_cancel_btn";
    private Fragment fragment;

    /**
     * Overwritten by every openRegisterPage call and read again when the privacy page answers, so
     * the result always reflects the most recent request.
     */
    private NextInfo nextInfo;
    /**
     * Fixed at construction; when true, openRegisterPage never launches the privacy activity.
     */
    private boolean isFullPage;

    /**
     * Created in onCreate; only the dialog branch of openRegisterPage uses it.
     */
    private ActivityResultLauncher<StaticInfo> pageLauncher;

    public RegisterPrivacyInfoObserver(Fragment fragment, boolean isFullPage) {
        this.fragment = fragment;
        this.isFullPage = isFullPage;
    }

    /**
     * True when the pending NextInfo is a third-party registration and the user did not agree. For
     * example, thirdRegister=true with okRegister=false gives true, while okRegister=true gives
     * false.
     */
    private boolean needsThirdRegister(boolean okRegister) {
        return nextInfo != null && (nextInfo.mThirdRegister || nextInfo.mThirdNeedRegister) && !okRegister;
    }

    /**
     * Copies every NextInfo field, nulls included, into the bundle; with no NextInfo the bundle
     * keeps only what the caller put in.
     */
    private void putNextInfo(Bundle result) {
        if (nextInfo != null) {
            result.putString("key_next_process_token", nextInfo.mNextProcess);
            result.putString("key_operate_type", nextInfo.mOperateType);
            result.putString("key_country_code", nextInfo.mCountryCode);
            result.putString("key_from", nextInfo.mFrom);
            result.putString("key_next_step", nextInfo.mNextStep);
            result.putInt("key_code_len", nextInfo.mCodeLength);
            result.putString("key_type", nextInfo.mType);
            result.putString("key_name", nextInfo.mAccountName);
            result.putBoolean("key_third_register", nextInfo.mThirdRegister);
            result.putBoolean("key_need_register", nextInfo.mThirdNeedRegister);
        }
    }

    /**
     * Posted on the default EventBus; thirdBinding also receives it because it subscribes to
     * Bundle, but it finds no "key_register_status" and does nothing.
     */
    private void sendRegisterEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("key_register", "1");
        EventBus.getDefault().post(bundle);
    }

    /**
     * A null StaticInfo yields an empty bundle; the keys come from the non-final fields above.
     */
    private Bundle buildStaticInfoBundle(StaticInfo staticInfo) {
        Bundle bundle = new Bundle();
        if (staticInfo != null) {
            bundle.putString(logTagKey, staticInfo.logTag);
            bundle.putString(sceneKey, staticInfo.scene);
            bundle.putString(pageTypeKey, staticInfo.pageType);
            bundle.putString(eventIdKey, staticInfo.eventId);
        }
        return bundle;
    }

    /**
     * Chooses one of three outcomes. On a full page, or when no dialog can be shown, a third-party
     * NextInfo skips the privacy page and posts a register event, and any other NextInfo posts
     * "key_result" with key_goto_register true. In every other case the privacy activity opens and
     * its answer arrives in the callback registered in onCreate. nextInfo is stored first because
     * that callback reads the field.
     */
    public void openRegisterPage(NextInfo nextInfo, StaticInfo staticInfo) {
        this.nextInfo = nextInfo;
        if (isFullPage || !DialogHelper.canShow()) {
            if (nextInfo != null && (nextInfo.mThirdRegister || nextInfo.mThirdNeedRegister)) {
                //第三方快速注册，不跳转到协议页面，直接注册
                sendRegisterEvent();
            } else {
                Bundle result = new Bundle();
                result.putBoolean("key_goto_register", true);
                putNextInfo(result);
                FragmentManager childFragmentManager = fragment.getParentFragmentManager();
                childFragmentManager.setFragmentResult("key_result", result);
            }
        } else {
            // Fades the activity in and out; pageLauncher is set only in onCreate, so this branch
            // needs that callback to have run.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(fragment.requireActivity(), R.anim.nx_fade_in_fast, R.anim.nx_fade_out_fast);
            pageLauncher.launch(staticInfo, options);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registering here and unregistering in onDestroy limits thirdBinding to the span between
        // the owner's create and destroy.
        EventBus.getDefault().register(this);
        // Fragments must register result launchers no later than their creation, which is why this
        // happens in onCreate rather than in openRegisterPage.
        pageLauncher = fragment.registerForActivityResult(new ActivityResultContract<StaticInfo, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, StaticInfo input) {
                // StaticInfo travels as a Bundle under "key_staticInfo", not as the Parcelable
                // itself; CLEAR_TOP clears any activities above an instance already in the task.
                Intent intent = new Intent(fragment.requireActivity(), RegisterPrivacyInfoActivity.class);
                intent.putExtra("key_staticInfo", buildStaticInfoBundle(input));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return intent;
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                // resultCode is ignored: only the "key_next_action_inner_value" extra decides, and
                // a missing intent or extra gives false.
                boolean enableLogin = false;
                if (intent != null && intent.hasExtra("key_next_action_inner_value")) {
                    enableLogin = Objects.requireNonNull(intent.getExtras()).getBoolean("key_next_action_inner_value");
                }
                return enableLogin;
            }
        }, okToRegister -> {
            Logger2.info("RegisterPrivacyInfoObserver", "onActivityResult: " + okToRegister);
            Bundle result = new Bundle();

            result.putBoolean("key_goto_register", okToRegister);
            putNextInfo(result);

            if (needsThirdRegister(okToRegister)) {
                result.putBoolean("thirdRest", true);
                FragmentManager childFragmentManager = fragment.getParentFragmentManager();
                childFragmentManager.setFragmentResult("key_result", result);
            } else {
                FragmentManager childFragmentManager = fragment.getParentFragmentManager();
                childFragmentManager.setFragmentResult("key_result", result);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for every Bundle posted on the default EventBus while registered. Only the two
     * register-status values act, compared ignoring case, and any other bundle is ignored.
     */
    @Subscribe
    public void thirdBinding(Bundle bundle) {
        Logger2.debug("RegisterPrivacyInfoObserver", "registerStatus: " + bundle.toString());
        if ("ThirdUnRegister".equalsIgnoreCase(bundle.getString("key_register_status"))) {
            //跳转到注册页面
            final boolean halfLogin = bundle.getBoolean("key_halfLogin", false);
            NextInfo nextInfo = new NextInfo.Builder()
                    .thirdRegister(true)
                    .create();
            // Both branches set scene "bind", a logTag from the half/full flag and an eventId from
            // the mutable protocolKey, and leave pageType null.
            StaticInfo staticInfo = new StaticInfo.Builder()
                    .scene("bind")
                    .logTag(halfLogin ? loginHalfScene : loginFullScene)
                    .eventId(protocolKey)
                    .create();

            openRegisterPage(nextInfo, staticInfo);

        } else if ("third_need_register".equalsIgnoreCase(bundle.getString("key_register_status"))) {
            //跳转到注册页面
            final boolean halfLogin = bundle.getBoolean("key_halfLogin", false);
            // Unlike the first branch, this one carries the process token and the "needRegister"
            // operate type, so a later "key_result" from the privacy page passes them on through
            // putNextInfo.
            NextInfo nextInfo = new NextInfo.Builder()
                    .thirdNeedRegister(true)
                    .nextProcess(bundle.getString("processToken", ""))
                    .operateType("needRegister")
                    .create();
            StaticInfo staticInfo = new StaticInfo.Builder()
                    .scene("bind")
                    .logTag(halfLogin ? loginHalfScene : loginFullScene)
                    .eventId(protocolKey)
                    .create();
            openRegisterPage(nextInfo, staticInfo);
        }
    }

    @Keep
    public static class StaticInfo implements Parcelable {
        private String pageType;
        private String scene;
        private String logTag;
        private String eventId;

        private StaticInfo(Builder builder) {
            pageType = builder.pageType;
            scene = builder.scene;
            logTag = builder.logTag;
            eventId = builder.eventId;
        }

        protected StaticInfo(Parcel in) {
            pageType = in.readString();
            scene = in.readString();
            logTag = in.readString();
            eventId = in.readString();
        }

        public static final Creator<StaticInfo> CREATOR = new Creator<StaticInfo>() {
            @Override
            public StaticInfo createFromParcel(Parcel in) {
                return new StaticInfo(in);
            }

            @Override
            public StaticInfo[] newArray(int size) {
                return new StaticInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pageType);
            dest.writeString(scene);
            dest.writeString(logTag);
            dest.writeString(eventId);
        }

        @Keep
        public static class Builder {
            private String pageType;
            private String scene;
            private String logTag;
            private String eventId;

            public Builder pageType(String pageType) {
                this.pageType = pageType;
                return this;
            }

            public Builder scene(String scene) {
                this.scene = scene;
                return this;
            }

            public Builder logTag(String logTag) {
                this.logTag = logTag;
                return this;
            }

            public Builder eventId(String eventId) {
                this.eventId = eventId;
                return this;
            }

            public StaticInfo create() {
                return new StaticInfo(this);
            }
        }
    }

    @Keep
    public static class NextInfo implements Parcelable {
        private String mNextProcess;
        private String mOperateType;
        private String mCountryCode;
        private String mFrom;
        private String mNextStep;
        private int mCodeLength;
        private String mType;
        private String mAccountName;
        private boolean mThirdRegister;
        private boolean mThirdNeedRegister;


        private NextInfo(Builder builder) {
            mNextProcess = builder.mNextProcess;
            mOperateType = builder.mOperateType;
            mCountryCode = builder.mCountryCode;
            mFrom = builder.mFrom;
            mNextStep = builder.mNextStep;
            mCodeLength = builder.mCodeLength;
            mType = builder.mType;
            mAccountName = builder.mAccountName;
            mThirdRegister = builder.mThirdRegister;
            mThirdNeedRegister = builder.mThirdNeedRegister;
        }

        protected NextInfo(Parcel in) {
            mNextProcess = in.readString();
            mOperateType = in.readString();
            mCountryCode = in.readString();
            mFrom = in.readString();
            mNextStep = in.readString();
            mCodeLength = in.readInt();
            mType = in.readString();
            mAccountName = in.readString();
            mThirdRegister = in.readByte() != 0;
            mThirdNeedRegister = in.readByte() != 0;
        }

        public static final Creator<NextInfo> CREATOR = new Creator<NextInfo>() {
            @Override
            public NextInfo createFromParcel(Parcel in) {
                return new NextInfo(in);
            }

            @Override
            public NextInfo[] newArray(int size) {
                return new NextInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mNextProcess);
            dest.writeString(mOperateType);
            dest.writeString(mCountryCode);
            dest.writeString(mFrom);
            dest.writeString(mNextStep);
            dest.writeInt(mCodeLength);
            dest.writeString(mType);
            dest.writeString(mAccountName);
            dest.writeByte((byte) (mThirdRegister ? 1 : 0));
            dest.writeByte((byte) (mThirdNeedRegister ? 1 : 0));
        }

        @Keep
        public static class Builder {
            private String mNextProcess;
            private String mOperateType;
            private String mCountryCode;
            private String mFrom;

            private String mNextStep;
            private int mCodeLength;
            private String mType;
            private String mAccountName;
            private boolean mThirdRegister;
            private boolean mThirdNeedRegister;

            public Builder() {
            }

            public Builder nextProcess(String nextProcess) {
                mNextProcess = nextProcess;
                return this;
            }

            public Builder operateType(String operateType) {
                mOperateType = operateType;
                return this;
            }

            public Builder countryCode(String countryCode) {
                mCountryCode = countryCode;
                return this;
            }

            public Builder from(String from) {
                mFrom = from;
                return this;
            }

            public Builder nextStep(String nextStep) {
                mNextStep = nextStep;
                return this;
            }

            public Builder codeLength(int codeLength) {
                mCodeLength = codeLength;
                return this;
            }

            public Builder type(String type) {
                mType = type;
                return this;
            }

            public Builder accountName(String accountName) {
                mAccountName = accountName;
                return this;
            }

            public Builder thirdRegister(boolean thirdRegister) {
                mThirdRegister = thirdRegister;
                return this;
            }

            public Builder thirdNeedRegister(boolean thirdNeedRegister) {
                mThirdNeedRegister = thirdNeedRegister;
                return this;
            }

            public NextInfo create() {
                return new NextInfo(this);
            }
        }
    }
}
