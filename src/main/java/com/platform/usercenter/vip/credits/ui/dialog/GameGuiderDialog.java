/*
 * Shows a dialog promoting a game on the sign-in page, built from a SignGameInfo that travels
 * through the fragment arguments as JSON. launch serializes it and shows the dialog. When the view
 * is created, bindData parses it back, wires the close and start buttons and fills the title,
 * description and image from propagandaInfo. Close dismisses the dialog, and start dismisses it
 * and opens the game's click link; each reports a statistics event keyed by game id.
 */
package com.platform.usercenter.vip.credits.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.ui.SignActivity;

import java.util.HashMap;

public class GameGuiderDialog extends DialogFragment implements View.OnClickListener {

    private SignPageInfoProtocol.SignGameInfo gameInfo;
    private ImageView gifImage;
    private TextView titleText;
    private TextView descText;

    public static void launch(Context context, SignPageInfoProtocol.SignGameInfo gameInfo) {
        Gson gson = new Gson();
        // Serializing to a string lets the info live in the arguments Bundle, so the fragment can
        // rebuild it after recreation; the key must match the one read in bindData.
        String json = gson.toJson(gameInfo);
        GameGuiderDialog dialog = new GameGuiderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("instant_game_info", json);
        dialog.setArguments(bundle);
        // For any context that is not a SignActivity, nothing is shown and no event is reported.
        if (context instanceof SignActivity) {
            SignActivity activity = (SignActivity) context;
            if (!activity.isFinishing()) {
                dialog.show(activity.getSupportFragmentManager(), null);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CreditStatHelper.gameIdKey, gameInfo.gameId);
                CreditStatHelper.reportCreditEvent(context, CreditStatHelper.exchangePageId, CreditStatHelper.exchangeFailEvent, map);
            }
        }
    }


    private void initViews(View view) {
        gifImage = Views.findViewById(view, R.id.gif_img);
        titleText = Views.findViewById(view, R.id.title);
        descText = Views.findViewById(view, R.id.desc);

    }

    @Override
    public void dismiss() {
        // Allowing state loss avoids an exception when dismiss runs after the host activity has
        // saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close) {
            dismiss();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(CreditStatHelper.gameIdKey, gameInfo.gameId);
            CreditStatHelper.reportCreditEvent(getActivity(), CreditStatHelper.signPageId, CreditStatHelper.signTaskEvent, map);
        } else if (viewId == R.id.start) {
            dismiss();
            // Start needs the click info to open anything; without it the dialog just closes and
            // no event is reported.
            if (gameInfo != null && gameInfo.clickInfo != null) {
                gameInfo.clickInfo.open(getActivity());
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CreditStatHelper.gameIdKey, gameInfo.gameId);
                CreditStatHelper.reportCreditEvent(getActivity(), CreditStatHelper.signPageId, CreditStatHelper.signResultEvent, map);

            }

        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_game_guider, container);
        // A transparent background (colour 0) leaves only the layout's own drawing, and with
        // cancelling disabled, back presses and outside taps do not close the dialog; the buttons
        // do.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        initViews(rootView);
        bindData(rootView);
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after the activity saved its state throws IllegalStateException; it is caught
        // and logged so launch does not crash the caller.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    private void bindData(View rootView) {
        String gameInfoJson = getArguments().getString("instant_game_info");
        if (TextUtils.isEmpty(gameInfoJson)) {
            dismiss();
        }
        Gson gson = new Gson();
        // Parsing runs on each view creation, so the gameInfo field is rebuilt from the arguments
        // rather than kept from launch.
        gameInfo = gson.fromJson(gameInfoJson, SignPageInfoProtocol.SignGameInfo.class);
        Views.findViewById(rootView, R.id.close).setOnClickListener(this);
        Views.findViewById(rootView, R.id.start).setOnClickListener(this);
        // Without propaganda info there is nothing to display, so the dialog closes before any
        // view is filled.
        if (gameInfo == null || gameInfo.propagandaInfo == null) {
            dismiss();
            return;
        }

        titleText.setText(gameInfo.propagandaInfo.propagandaTitle);
        descText.setText(gameInfo.propagandaInfo.propagandaDesc);
        ImageLoadHelper.loadImage(getActivity(), gifImage, gameInfo.propagandaInfo.propagandaImgUrl);

    }
}
