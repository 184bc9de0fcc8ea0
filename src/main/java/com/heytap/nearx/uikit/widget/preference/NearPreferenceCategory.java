/*
 * Supplies a preference category whose spacing and title color come from XML attributes,
 * theme-dependent dimension resources and a delegate object. The constructor reads every attribute
 * once into fields. Each bind then works out the effective top padding and passes the stored
 * values to the delegate, one call per aspect, against the same view holder. `setFirstCategory`
 * only updates the flag. It does not call `notifyChanged`, so the change appears when the holder
 * is next bound.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.progress.NearPreferenceCategoryDelegate;

import kotlin.jvm.internal.Intrinsics;

public class NearPreferenceCategory extends PreferenceCategory {
    /**
     * Selects the top padding at bind time when no explicit `android:paddingTop` was given. It is
     * also passed on its own to the delegate.
     */
    private boolean isFirst;

    /**
     * Pixel size of the dimension resource whose id the delegate's `getPaddingTop()` returns. A
     * first category without its own top padding uses this value.
     */
    private int padding;
    private int paddingTop;
    /**
     * True whenever the attribute is present, even if its value is 0. In that case bind leaves
     * `paddingTop` exactly as read from XML.
     */
    private boolean hasTopPadding;
    private int paddingBottom;
    private int paddingStart;
    private int paddingEnd;
    private int marginStart;

    private int marginEnd;

    /**
     * Both text margins read the same attributes as `marginStart` and `marginEnd`, so an XML value
     * makes the two pairs equal. Their default is always the theme1 dimension, whatever the
     * current theme.
     */
    private int textMarginStart;
    private int textMarginEnd;
    private boolean allNeedPadding;

    private ColorStateList titleTextColor;

    /**
     * Field initializers run after the superclass constructor returns, so the delegate exists
     * before the constructor body below reads from it.
     */
    private final NearPreferenceCategoryDelegate proxy = (NearPreferenceCategoryDelegate) Delegates.createNearPreferenceCategoryDelegateDelegate();

    public final NearPreferenceCategoryDelegate getProxy() {
        return proxy;
    }

    public NearPreferenceCategory(Context context) {
        this(context, null);
    }

    public NearPreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.NearPreferenceCategoryStyle);
    }

    public NearPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NearPreferenceCategory, defStyle, 0);
        Intrinsics.checkExpressionValueIsNotNull(array, "context.obtainStyledAttr…ategory, defStyleAttr, 0)");
        this.isFirst = array.getBoolean(R.styleable.NearPreferenceCategory_nxIsFirstCategory, false);
        // `getPaddingTop()` is used as a resource id here, not as a pixel value.
        this.padding = context.getResources().getDimensionPixelSize(this.proxy.getPaddingTop());
        this.paddingTop = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingTop, 0);
        this.hasTopPadding = array.hasValue(R.styleable.NearPreferenceCategory_android_paddingTop);
        this.paddingBottom = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingBottom, 0);
        this.paddingStart = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingStart, 0);
        this.paddingEnd = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_paddingEnd, 0);
        // Without an XML margin, theme2 takes `nx_preference_margin_theme2` and every other theme
        // takes the theme1 dimension.
        this.marginStart = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_layout_marginStart, !NearManager.isTheme2() ? context.getResources().getDimensionPixelSize(R.dimen.nx_preference_margin_theme1) : context.getResources().getDimensionPixelSize(R.dimen.nx_preference_margin_theme2));
        this.marginEnd = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_layout_marginEnd, !NearManager.isTheme2() ? context.getResources().getDimensionPixelSize(R.dimen.nx_preference_margin_theme1) : context.getResources().getDimensionPixelSize(R.dimen.nx_preference_margin_theme2));
        this.textMarginStart = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_layout_marginStart, context.getResources().getDimensionPixelSize(R.dimen.nx_preference_margin_theme1));
        this.textMarginEnd = array.getDimensionPixelSize(R.styleable.NearPreferenceCategory_android_layout_marginEnd, context.getResources().getDimensionPixelSize(R.dimen.nx_preference_margin_theme1));
        this.allNeedPadding = array.getBoolean(R.styleable.NearPreferenceCategory_nxAllNeedPadding, false);
        // The flag is given to the delegate once, at construction. It is not repeated at bind.
        this.proxy.isNeedPadding(allNeedPadding);
        if (array.hasValue(R.styleable.NearPreferenceCategory_nxTextColor)) {
            this.titleTextColor = array.getColorStateList(R.styleable.NearPreferenceCategory_nxTextColor);
        } else {
            // From API 23 the theme-aware overload is used so theme attributes inside the color
            // resource resolve. Older releases fall back to the single-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.titleTextColor = context.getResources().getColorStateList(R.color.NXcolor_preference_category_title, context.getTheme());
            } else {
                this.titleTextColor = context.getResources().getColorStateList(R.color.NXcolor_preference_category_title);
            }
        }
        // Every attribute must be read before the array is recycled.
        array.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "view");
        super.onBindViewHolder(holder);
        // The field is recomputed on every bind, so a later `setFirstCategory` takes effect. For
        // example, with no XML top padding, `isFirst` true gives `paddingTop = padding` and false
        // gives 0.
        if (!this.hasTopPadding) {
            if (isFirst) {
                paddingTop = padding;
            } else {
                paddingTop = 0;
            }
        }
        proxy.handleFirstCategory(holder, isFirst, padding);
        proxy.handleDefaultPadding(holder, paddingTop, isFirst);
        proxy.handlePadding(holder, paddingStart, paddingTop, paddingEnd, paddingBottom);
        // Title color is applied only when a color state list was obtained.
        if (this.titleTextColor != null) {
            ColorStateList colorStateList = this.titleTextColor;
            proxy.handleTextColor(holder, colorStateList);
        }
        proxy.handleMargin(holder, marginStart, marginEnd, textMarginStart, textMarginEnd);
    }

    /**
     * Rebinding is left to the caller because no change notification is sent here.
     */
    public final void setFirstCategory(boolean isFirst) {
        this.isFirst = isFirst;
    }

}
