/*
 * Footer row for a paged list, showing a progress spinner, a status text and two hint images. init
 * inflates the layout and finds these views. showLoading, resetToIdle, setFooterText and
 * showMessage each set the spinner, text and hints together. showLoading also disables the row,
 * and resetToIdle enables it again.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivozo.widget.NearCircleProgressBar;
import com.platform.usercenter.BaseApplication;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.newcommon.R;

public class RefreshFooterView extends RelativeLayout {

    private Context context;
    private TextView footerText;
    private NearCircleProgressBar progressBar;
    private View footerDivider;
    private ImageView hintLeft;
    private ImageView hintRight;

    public RefreshFooterView(Context context) {
        super(context);
        init(context);
    }

    public RefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init (Context context) {
        LayoutInflater.from(context).inflate(R.layout.refresh_footer, this);
        this.context = context;
        footerText = (TextView)findViewById(R.id.ref_more);
        progressBar = (NearCircleProgressBar)findViewById(R.id.ref_bar);
        hintLeft = (ImageView) findViewById(R.id.ref_hint_left);
        hintRight = (ImageView) findViewById(R.id.ref_hint_right);
        footerDivider = (View) findViewById(R.id.footer_divider);
        setGravity(Gravity.CENTER);
    }
    
    /**
     * A disabled view does not fire its click listener, so loading cannot be triggered again from
     * the row.
     */
    public void showLoading() {
        setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        footerText.setText(R.string.loading);
        setHintVisible(false);
    }
    
    /**
     * The spinner becomes INVISIBLE here rather than GONE, so the row keeps its space.
     */
    public void resetToIdle(){
        progressBar.setVisibility(View.INVISIBLE);
        footerText.setText(R.string.load_more_footer_more);
        setEnabled(true);
        setHintVisible(false);
    }
    
    /**
     * Codes 16 through 19 each hide the spinner: 18 shows the none text with hints, 17 a network
     * message, and 16 or 19 the more text. Any other code changes nothing.
     */
    public void setFooterText(int type){
        switch (type) {
            case 18:
                progressBar.setVisibility(View.GONE);
                footerText.setText(R.string.load_more_footer_has_none);
                setHintVisible(true);
                break;
            case 17:
                progressBar.setVisibility(View.GONE);
                // Connectivity is checked on the application context at call time and picks
                // between the connection-failed and no-network strings, which are then parsed as
                // HTML.
                boolean isNet = NetInfoHelper.isConnectNet(BaseApplication.appContext);
                String noNetMsg = context.getString(isNet?R.string.net_error_view_conncet_failed:R.string.net_error_view_none);
                footerText.setText(Html.fromHtml(noNetMsg));
                setHintVisible(false);
                break;
            case 16:
            case 19:
                progressBar.setVisibility(View.GONE);
                footerText.setText(R.string.load_more_footer_more);
                setHintVisible(false);
                break;
        }
    }
    
    /**
     * Same as showMessage with the hints hidden.
     */
    public void setFooterText(String text){
        showMessage(text, false);
    }
    
    public void showMessage(String text, boolean isHintVisible){
        progressBar.setVisibility(View.GONE);
        footerText.setText(text);
        setHintVisible(isHintVisible);
    }

    public void setFooterDividerEnable(boolean enable){
        footerDivider.setVisibility(enable?VISIBLE:GONE);
    }

    /**
     * Both hints always share one visibility, either VISIBLE or GONE.
     */
    private void setHintVisible(boolean isHintVisible) {
        if (isHintVisible) {
            hintLeft.setVisibility(View.VISIBLE);
            hintRight.setVisibility(View.VISIBLE);
        } else {
            hintLeft.setVisibility(View.GONE);
            hintRight.setVisibility(View.GONE);
        }
    }
}
