/*
 * Jump preference whose icon shows an image loaded from a URL or, failing that, a drawable
 * resource. Each setter stores its value and calls notifyChanged so the row is bound again. On
 * bind, a non-empty URL is chosen first and a positive resource id second.
 */
package com.platform.usercenter.familyshare.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.support.widget.WidgetUtils;

public class UCCircleNetImageJumpPreference extends NearJumpPreference {

    /**
     * Null until setImageUrl is called; null or empty means the resource id is used instead.
     */
    private String imageUrl;
    /**
     * 0 until set, and only positive ids are applied.
     */
    private int imageResId;

    public UCCircleNetImageJumpPreference(Context context) {
        super(context);

        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs,
                                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Every constructor sets this layout, so R.id.icon is looked up inside it.
        setLayoutResource(R.layout.widget_circle_net_image_preference);
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
        notifyChanged();
    }

    /** The picture shown while the member has no avatar URL. */
    public void setDefaultImage(int resId) {
        setImageResId(resId);
    }

    public void setImageResId(int resId) {
        this.imageResId = resId;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ImageView icon = (ImageView) Views.findViewById(view, R.id.icon);
        // The lookup returns null if the bound layout has no icon view, and then nothing is drawn.
        if (icon != null) {
            // The URL wins when both are set: an empty URL with resource id 5 shows the resource.
            // When neither applies, the icon keeps whatever drawable it already had.
            if (!TextUtils.isEmpty(imageUrl)) {
                WidgetUtils.loadImage(icon, imageUrl, 26);
            } else if (imageResId > 0) {
                icon.setImageResource(imageResId);
            }
        }
    }
}
