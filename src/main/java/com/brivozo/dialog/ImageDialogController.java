/*
 * Alert controller for dialogs with an optional top image. The constructor takes its layout from
 * the ImageDialogTheme style. setTopImage only records the image, and setupViews later reads that
 * flag to show either the image header with its close icon, or the plain close icon with a top
 * margin on the title. setupButtons and applyPositiveButtonStyle restyle the inherited buttons, so
 * both need the window's views to exist first.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.theme1.com.color.support.dialog.app.AlertController2;
import com.heytap.nearx.theme1.com.color.support.widget.NearAutoImageView;
import com.brivozo.R;

public class ImageDialogController extends AlertController2 {

    private int topImageRes;
    private boolean hasTopImage;

    private RelativeLayout imageTemplate;
    private NearAutoImageView topImage;
    private View closeView;
    private ImageView noHeardClose;
    private FrameLayout titleContainer;

    public ImageDialogController(Context context, AppCompatDialog di, Window window) {

        super(context, di, window);
        TypedArray attrs = context.obtainStyledAttributes(null,
                R.styleable.AlertDialog, R.attr.ImageDialogTheme, 0);

        // If the theme sets no layout, the resource id is 0.
        this.layoutResId = attrs.getResourceId(R.styleable.AlertDialog_android_layout, 0);

        attrs.recycle();
    }

    /**
     * Must run before setupViews, which is the only place the stored id is applied; a later call
     * has no visible effect.
     */
    public void setTopImage(int resId) {
        this.topImageRes = resId;
        this.hasTopImage = true;
    }

    public void setupButtons() {
        this.negativeButton.setBackgroundResource(R.drawable.dialog_img_cancel);
        this.neutralButton.setBackgroundResource(R.drawable.dialog_img_cancel);
    }

    public void applyPositiveButtonStyle() {
        this.positiveButton.setTextColor(Color.WHITE);
    }

    public void setupViews() {
        imageTemplate = (RelativeLayout) window.findViewById(R.id.image_template);
        topImage = (NearAutoImageView) window.findViewById(R.id.top_img);
        closeView = window.findViewById(R.id.iv_close);
        noHeardClose = (ImageView) window.findViewById(R.id.no_heard_close);
        titleContainer = (FrameLayout) window.findViewById(R.id.fl_container_title);
        // With an image, the header template, the image and its close icon show and the fallback
        // close icon hides; without one, the reverse.
        if (hasTopImage) {
            imageTemplate.setVisibility(View.VISIBLE);
            topImage.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.VISIBLE);
            noHeardClose.setVisibility(View.GONE);
            this.topImage.setImageResource(topImageRes);
            closeView.setOnClickListener(new ImageCloseListener(this));
        } else {
            imageTemplate.setVisibility(View.GONE);
            topImage.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
            noHeardClose.setVisibility(View.VISIBLE);
            // Without a header, the M5 dimension in pixels becomes the title container's top
            // margin; the cast assumes its parent is a LinearLayout, otherwise it throws
            // ClassCastException.
            int margin = context.getResources().getDimensionPixelSize(R.dimen.M5);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleContainer.getLayoutParams();
            params.setMargins(0, margin, 0, 0);
            titleContainer.setLayoutParams(params);
            noHeardClose.setOnClickListener(new NoHeardCloseListener(this));
        }
    }
}
