/*
 * Base preference with a second, theme-two icon and a PreferenceStyler for row styling and
 * position. While the brand config is unset, onBindView replaces the icon with the theme-two
 * drawable on each bind. setIcon with two icons stores the theme-two one and shows whichever
 * matches the current config. Position style is held by the styler and applied to the view at
 * bind.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import app.util.ConfigAccess;
import com.brivozo.R;

public class NearPreference extends Preference {

    private Drawable mImageTheme2;
    private PreferenceStyler mPreferenceHelper;

    public NearPreference(Context context) {
        this(context, null);
    }

    public NearPreference(Context context, AttributeSet attrs) {
        this(context, attrs, PreferenceThemeAttrs.resolveThemeAttr(0));
    }

    public NearPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.NearPreference, defStyle, 0);

        // Null when the attribute is absent, which disables the icon swap in onBindView.
        this.mImageTheme2 = attr.getDrawable(R.styleable.NearPreference_iconTheme2);

        attr.recycle();
        mPreferenceHelper = new PreferenceStyler(context);
        mPreferenceHelper.loadAttributes(context, attrs, defStyle,0);
    }

    public int getPositionStyle() {
        return mPreferenceHelper.getPosition();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (ConfigAccess.isBrandConfigUnset()) {
            if (this.mImageTheme2 != null) {
                setIcon(mImageTheme2);
            }
        }

        mPreferenceHelper.applyToView(view);
    }

    /**
     * The theme-two icon is stored even when the brand icon is shown, so a later bind under an
     * unset config shows it instead.
     */
    public void setIcon(Drawable iconBrand2,Drawable iconTheme2) {
        this.mImageTheme2 = iconTheme2;
        if (ConfigAccess.isBrandConfigUnset()) {
            setIcon(iconTheme2);
        } else {
            setIcon(iconBrand2);
        }
    }

    public void setIcon(int iconBrandRes2, int iconThemeRes2) {
        setIcon(getContext().getResources().getDrawable(iconBrandRes2), getContext().getResources().getDrawable(iconThemeRes2));
    }

    public void setPositionStyle(int position) {
        mPreferenceHelper.setPosition(position);

    }
}
