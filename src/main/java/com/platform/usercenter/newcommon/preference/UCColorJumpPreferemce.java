/*
 * A preference row that shows a status text in a color that can be set. Each bind reads the status
 * text from the superclass, picks a text direction from the layout direction and hides the view
 * when the text is empty; setStatus1Color stores a color and asks for a rebind.
 */
package com.platform.usercenter.newcommon.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ViewUtils;

import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.newcommon.widget.MapValuesPreference;

public class UCColorJumpPreferemce extends MapValuesPreference {
    private TextView mStatus1;
    private int mStatus1Color;

    public UCColorJumpPreferemce(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public UCColorJumpPreferemce(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UCColorJumpPreferemce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UCColorJumpPreferemce(Context context) {
        super(context);
    }


    @SuppressLint({"WrongConstant", "RestrictedApi"})
    private void switchRTL(TextView textView) {
        // RTL layouts force right-to-left text, and others follow the locale; the API 17 checks
        // guard setTextDirection, which earlier versions lack.
        if (ViewUtils.isLayoutRtl(textView)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onBindView(View view) {
        super.onBindView(view);
        // Kept in a field that points at the view from the latest bind.
        mStatus1 = (TextView) view.findViewById(R.id.color_statusText1);
        if (mStatus1 != null) {
            CharSequence status = getStatusText();
            // Zero means no color was set, so the layout's own color is kept.
            if (mStatus1Color != 0) {
                mStatus1.setTextColor(mStatus1Color);
            }
            // An empty or null status hides the view.
            if (TextUtils.isEmpty(status) == false) {
                switchRTL(mStatus1);
                mStatus1.setText(status);
                mStatus1.setVisibility(View.VISIBLE);
            } else {
                mStatus1.setVisibility(View.GONE);
            }
        }
    }

    public void setStatus1Color(int color) {
        mStatus1Color = color;
        // Rebinds so the new color reaches the status view.
        notifyChanged();
    }

}
