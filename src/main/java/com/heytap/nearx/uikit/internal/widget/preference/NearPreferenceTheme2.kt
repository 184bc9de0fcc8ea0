/*
 * Holds the styling state for one theme-2 preference row and applies it whenever that row is
 * bound. loadFromAttribute and loadIcon fill the fields from XML attributes and the current style,
 * the setters can overwrite them later, and onBindViewHolder reads them on every bind. That bind
 * adjusts padding, the widget frame, the icon, the title and summary colors, the background and
 * the sub-summary view, and calls the superclass bind partway through. Because the fields persist
 * between binds, a setter's value shows up on the next bind, and changes a bind makes to
 * paddingEnd carry over too.
 */
package com.heytap.nearx.uikit.internal.widget.preference

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.InnerCheckBox
import com.heytap.nearx.uikit.internal.widget.ripple.NearRippleDrawable
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.nearx.uikit.widget.NearCheckBox

class NearPreferenceTheme2 : NearPreferenceDelegate() {

    private var paddingStart: Int = 0

    /**
     * True only when android:paddingEnd was set explicitly; when false, onBindViewHolder zeroes
     * paddingEnd for rows whose widget frame has children.
     */
    private var customPaddingEnd: Boolean = false

    private var paddingEnd: Int = 0

    private var paddingTop: Int = 0

    private var paddingBottom: Int = 0

    private var subSummary: String? = null

    private var titleTextColor: ColorStateList? = null

    private var summaryTextColor: ColorStateList? = null

    private var subSummaryColor: ColorStateList? = null

    /**
     * Fallback background, applied only on API levels below Lollipop; newer versions get a ripple
     * instead.
     */
    private var itemBackgroundResource: Int? = null

    private var imageIcon: Drawable? = null

    override fun loadFromAttribute(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        super.loadFromAttribute(context, attrs, defStyleAttr, defStyleRes)

        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.NearPreference,
            defStyleAttr, defStyleRes
        )
        subSummary = ta.getString(R.styleable.NearPreference_nxSubSummary)
        // titleColor, summaryColor, and subSummaryColor.
        titleTextColor = ta.getColorStateList(R.styleable.NearPreference_nxTitleColor)
        summaryTextColor = ta.getColorStateList(R.styleable.NearPreference_nxSummaryColor)
        subSummaryColor = ta.getColorStateList(R.styleable.NearPreference_nxSubSummaryColor)
        // Start and end padding default to nx_preference_padding_theme2 when the attribute is
        // absent, while top and bottom default to 0.
        paddingStart = ta.getDimensionPixelSize(
            R.styleable.NearPreference_android_paddingStart,
            context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme2)
        )
        // hasValue is needed here because getDimensionPixelSize returns the same default whether
        // or not the attribute was given, so the value alone cannot tell the two cases apart.
        customPaddingEnd = ta.hasValue(R.styleable.NearPreference_android_paddingEnd)
        paddingEnd = ta.getDimensionPixelSize(
            R.styleable.NearPreference_android_paddingEnd,
            context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme2)
        )
        paddingTop = ta.getDimensionPixelSize(
            R.styleable.NearPreference_android_paddingTop,
            0
        )
        paddingBottom = ta.getDimensionPixelSize(
            R.styleable.NearPreference_android_paddingBottom,
            0
        )
        // Set to the selector whatever the attributes say; only setItemBackgroundResource replaces
        // it.
        itemBackgroundResource = R.drawable.nx_color_preference_bg_selector
        ta.recycle()
    }

    /**
     * Uses 0 for defStyleRes, so the icon comes only from the attributes or the default style
     * attribute; if nothing resolves, imageIcon stays null and the preference's own icon is kept.
     */
    override fun loadIcon(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.NearPreference,
            defStyleAttr, 0
        )
        imageIcon = ta.getDrawable(R.styleable.NearPreference_nxIconTheme2)
        ta.recycle()
    }

    override fun onBindViewHolder(preference: Preference, holder: PreferenceViewHolder) {
        val title = holder.findViewById(android.R.id.title)
        val widgetFrame = holder.findViewById(android.R.id.widget_frame)
        val preferenceLayout = holder.findViewById(R.id.nx_theme1_preference)
        // All widget-frame adjustments apply only when a widget is present, such as a switch or
        // checkbox inflated into the frame.
        if (widgetFrame is LinearLayout && widgetFrame.childCount > 0) {
            if (!customPaddingEnd) {
                // Writes the field itself, so paddingEnd stays 0 on later binds until
                // setHorizontalPadding sets it again.
                paddingEnd = 0
            }
            // The dp values are converted with the display density; at density 2.0, the 8dp
            // margins become 16px and the 45dp minimum size becomes 90px.
            if (widgetFrame.layoutParams is LinearLayout.LayoutParams) {
                (widgetFrame.layoutParams as LinearLayout.LayoutParams).marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, widgetFrame.resources.displayMetrics).toInt()
                (widgetFrame.layoutParams as LinearLayout.LayoutParams).marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, widgetFrame.resources.displayMetrics).toInt()
            }

            widgetFrame.minimumWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45F, widgetFrame.resources.displayMetrics).toInt()
            widgetFrame.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45F, widgetFrame.resources.displayMetrics).toInt()
            widgetFrame.gravity = Gravity.CENTER
            // A lone child is centered and its margins cleared so it sits in the middle of the
            // 45dp frame; the casts here assume the child uses LinearLayout.LayoutParams.
            if (widgetFrame.childCount == 1) {
                (widgetFrame.getChildAt(0).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
                (widgetFrame.getChildAt(0).layoutParams as LinearLayout.LayoutParams).marginStart = 0
                (widgetFrame.getChildAt(0).layoutParams as LinearLayout.LayoutParams).marginEnd = 0
                if (widgetFrame.getChildAt(0) is LinearLayout) {
                    (widgetFrame.getChildAt(0) as LinearLayout).gravity = Gravity.CENTER
                }
            }
        }

        // padding
        preferenceLayout?.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        if (preferenceLayout != null) {
            // Gives every row a 64dp minimum height, in addition to the relative padding set just
            // above.
            preferenceLayout.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64F, preferenceLayout.resources.displayMetrics)
                .toInt()
        }
        // icon
        val imageView: View? = holder.findViewById(android.R.id.icon)
        // The safe call makes this check false when the icon view is missing, so no cast is
        // attempted then.
        if (imageView?.layoutParams is LinearLayout.LayoutParams) {
            (imageView.layoutParams as LinearLayout.LayoutParams).topMargin = 0
            (imageView.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
        }

        // title
        if (title is TextView) {
            // An explicit title color wins; otherwise the theme-2 title color resource is used.
            if (titleTextColor != null) {
                title.setTextColor(titleTextColor)
            } else {
                title.setTextColor(getColorStateList(preference.context, R.color.nx_color_preference_title_color_theme2))
            }
        }

        // The icon is assigned before the superclass bind runs.
        imageIcon?.let {
            preference.icon = it
        }
        super.onBindViewHolder(preference, holder)

        // On Lollipop and newer, a fresh ripple replaces the row background on every bind,
        // overriding any background set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val view = holder.itemView
            val context = view.context


            // Both modes use the same pressed color; only the mask drawable differs, and only the
            // night ripple gets setAlpha(1.0f).
            if (NearDarkModeUtil.isNightMode(context)) {
                val lightColorStateList = ColorStateList.valueOf(view.resources.getColor(
                    R.color.NXtheme1_list_seletor_color_pressed)

                )
                val nightMaskDrawable = ColorDrawable(0xFF000000.toInt())
                val rippleDrawable = NearRippleDrawable(lightColorStateList, nightMaskDrawable, null)

                rippleDrawable.setAlpha(1.0f)
                holder.itemView.background = rippleDrawable

            } else {
                val colorStateList = ColorStateList.valueOf(view.resources.getColor(
                    R.color.NXtheme1_list_seletor_color_pressed)
                )
                val drawable = ColorDrawable(0xFFFDFDFA.toInt())
                val rippleDrawable = NearRippleDrawable(colorStateList, drawable, null)

                holder.itemView.background = rippleDrawable
            }
        } else {
            itemBackgroundResource?.let {
                holder.itemView.setBackgroundResource(it)
            }
        }
        // The background goes on the checkbox's grandparent view and tracks the checkbox state:
        // the select variant for SELECT_ALL, the plain variant otherwise. The listener keeps it in
        // step when the state changes after binding, and a new listener is set on each bind.
        val cb = holder.findViewById(android.R.id.checkbox)
        if (cb is NearCheckBox) {
            if (cb.parent is View && (cb.parent).parent is View) {
                if (cb.state == InnerCheckBox.SELECT_ALL) {
                    ((cb.parent).parent as View).setBackgroundResource(R.drawable.nx_group_list_selector_item_select)
                } else {
                    ((cb.parent).parent as View).setBackgroundResource(R.drawable.nx_group_list_selector_item)
                }
                cb.setOnStateChangeWidgetListener(object : InnerCheckBox.OnStateChangeListener {
                    override fun onStateChanged(buttonView: InnerCheckBox, state: Int) {
                        if (state == InnerCheckBox.SELECT_ALL) {
                            ((cb.parent).parent as View).setBackgroundResource(R.drawable.nx_group_list_selector_item_select)
                        } else {
                            ((cb.parent).parent as View).setBackgroundResource(R.drawable.nx_group_list_selector_item)
                        }
                    }
                })
            }
        }
        val summary = holder.findViewById(android.R.id.summary)
        val slash = holder.findViewById(R.id.slash)
        val status = holder.findViewById(R.id.near_statusText)
        // Top margins of the summary, slash and status views are cleared; assigning layoutParams
        // back to the view makes the change take effect through a new layout pass.
        if (summary != null && summary.layoutParams != null && summary.layoutParams is RelativeLayout.LayoutParams) {
            (summary.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
            summary.layoutParams = summary.layoutParams
        }
        if (slash != null && slash.layoutParams != null && slash.layoutParams is RelativeLayout.LayoutParams) {
            (slash.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
            slash.layoutParams = slash.layoutParams
        }
        if (status != null && status.layoutParams != null && status.layoutParams is RelativeLayout.LayoutParams) {
            (status.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
            status.layoutParams = status.layoutParams
        }
        val subSummaryView = holder.findViewById(R.id.sub_summary)
        val context = preference.context
        // Same rule as the title: an explicit color if one was set, otherwise the theme-2
        // secondary text color.
        if (summary is TextView) {
            if (summaryTextColor != null) {
                summary.setTextColor(summaryTextColor)
            } else {
                summary.setTextColor(getColorStateList(context, R.color.nx_preference_secondary_text_color_theme2))
            }
        }

        if (subSummaryView is TextView) {
            // TextUtils.isEmpty treats both null and an empty string as empty, so the view is
            // hidden in either case.
            if (TextUtils.isEmpty(subSummary)) {
                subSummaryView.visibility = View.GONE
            } else {
                subSummaryView.visibility = View.VISIBLE
                subSummaryView.text = subSummary
                if (subSummaryColor != null) {
                    subSummaryView.setTextColor(subSummaryColor)
                } else {
                    subSummaryView.setTextColor(getColorStateList(context, R.color.nx_preference_sub_summary_text_color))
                }
            }
        }
    }

    /**
     * Sets both paddings but not customPaddingEnd; if no end padding came from XML, the next bind
     * of a row with a widget still resets paddingEnd to 0.
     */
    override fun setHorizontalPadding(paddingStart: Int, paddingEnd: Int) {
        this.paddingStart = paddingStart
        this.paddingEnd = paddingEnd
    }

    /**
     * Updates the field as well as the superclass; the stored value is only used below Lollipop.
     */
    override fun setItemBackgroundResource(backgroundResource: Int) {
        super.setItemBackgroundResource(backgroundResource)
        itemBackgroundResource = backgroundResource
    }

    override fun setPreferenceSubSummary(subSummary: String?) {
        this.subSummary = subSummary
    }

    override fun setTitleColor(titleColor: ColorStateList) {
        this.titleTextColor = titleColor
    }

    /**
     * From API 23 the context's themed lookup is used; older versions fall back to the Resources
     * lookup, which takes no theme.
     */
    private fun getColorStateList(context: Context, id: Int): ColorStateList =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColorStateList(id)
        else context.resources.getColorStateList(id)
}
