/*
 * Two-button alert dialog whose title and button labels are string resource ids.
 * Factory.createTextDialog stores them, with a cancelable flag, in the fragment's arguments, and
 * onCreateDialog reads them back to build a CustomAlertDialog. Each button gets a Listener that
 * forwards the click to the ButtonListener set through setListener; when none is set, a click
 * calls nothing.
 */
package com.platform.usercenter.verify.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.verify.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class VerifyEditOptionFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requireArguments throws when the fragment was made without arguments, so it must come
        // from createTextDialog or carry the same four keys.
        int title = requireArguments().getInt("title");
        int leftBtnText = requireArguments().getInt("left_btn_text");
        int rightTextId = requireArguments().getInt("right_btn_text");
        boolean isCancelable = requireArguments().getBoolean("cancelable");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");

        CustomAlertDialog alertDialog = new CustomAlertDialog(context);
        alertDialog.setTitle(title);

        alertDialog.setCancelable(isCancelable);
        // DialogFragment applies its own cancelable flag to the dialog it shows, so both are set
        // to keep them from differing.
        setCancelable(isCancelable);

        // getString resolves the stored ids; a label id that names no string resource throws here.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(leftBtnText), (DialogInterface.OnClickListener) (new Listener(0)));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(rightTextId), (DialogInterface.OnClickListener) (new Listener(1)));
        return (Dialog) alertDialog;
    }

    public interface ButtonListener {
        void onNegativeClick();

        void onPositiveClick();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The keys written here must match the ones read in onCreateDialog.
         */
        public final VerifyEditOptionFragment createTextDialog(int title, int leftBtnText, int rightTextId, boolean isCancelable) {
            Bundle bundle = new Bundle();
            VerifyEditOptionFragment fragment = new VerifyEditOptionFragment();
            bundle.putInt("title", title);
            bundle.putInt("left_btn_text", leftBtnText);
            bundle.putInt("right_btn_text", rightTextId);
            bundle.putBoolean("cancelable", isCancelable);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final String tag() {
            return VerifyEditOptionFragment.getTAG();
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static access to the private field, used by Listener when a button is clicked.
     */
    public static final ButtonListener getListener(VerifyEditOptionFragment fragment) {
        return fragment.listener;
    }

    public final void setListener(VerifyEditOptionFragment.ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * As an inner class, each click reads the fragment's current listener rather than one captured
     * when the dialog was built.
     */
    final class Listener implements DialogInterface.OnClickListener {
        // 0: negative button, 1: positive button
        private final int type;

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            ButtonListener buttonListener;
            // Any type other than 0 or 1 matches no case and does nothing.
            switch(this.type) {
                case 0:
                    buttonListener = VerifyEditOptionFragment.getListener(VerifyEditOptionFragment.this);
                    if (buttonListener != null) {
                        buttonListener.onNegativeClick();
                    }
                    break;
                case 1:
                    buttonListener = VerifyEditOptionFragment.getListener(VerifyEditOptionFragment.this);
                    if (buttonListener != null) {
                        buttonListener.onPositiveClick();
                    }
                    break;
            }
        }

        Listener(int type) {
            this.type = type;
        }
    }

    /**
     * A plain field, not stored in the arguments, so a fragment recreated by the system has no
     * listener until setListener is called again.
     */
    private ButtonListener listener;
    private HashMap _$_findViewCache;
    private static final String TAG;
    public static final Factory FACTORY;

    public static final String getTAG() {
        return TAG;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    static {
        // FACTORY and TAG are set once when the class loads; Factory.tag() returns the same TAG.
        Factory factory = new Factory((DefaultConstructorMarker)null);
        FACTORY = factory;
        String tag = VerifyFragment.class.getSimpleName();
        TAG = tag;
    }

    public static final class CustomAlertDialog extends NearAlertDialog{
        public CustomAlertDialog(Context context) {
            // The dialog takes the module's alert style from R.style.VerifyColorAlertDailogStyle.
            super(context, R.style.VerifyColorAlertDailogStyle);
            Intrinsics.checkParameterIsNotNull(context, "context");
        }
    }
}
