/*
 * Turns a list-backed preference row into a row that can also show a jump-mark drawable, up to
 * three status texts and an assignment text, with its own padding and a background chosen by
 * position in the group. The init block fills these properties from three styled-attribute sets.
 * Each value-changing setter calls notifyChanged, so the row is bound again, and onBindViewHolder
 * then copies the stored values into views looked up by id, skipping any id the layout lacks. When
 * the theme-2 check is true, binding also resizes the widget frame and recolors the title and
 * summary.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.NearManager
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceHelper
import com.heytap.nearx.uikit.utils.NearDrawableUtil

/**
 * Keeps the ListPreference entries and value handling and adds display state; all extra state
 * lives in the properties below and reaches the screen only through onBindViewHolder.
 */
open class NearActivityDialogPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearActivityDialogPreferenceStyle,
    defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Get the current attached drawable.
     *
     * @return attached drawable
     */
    /**
     * Sets an image to accompany this preference.

     * @param jumpRes The icon to accompany this preference.
     * * @see #setJump(int)
     */
    var jumpRes: Drawable? = null
        set(jumpRes) {
            // Compared with equals, so assigning the same drawable again does not trigger a
            // rebind; assigning null over a non-null drawable does, and binding then hides the
            // jump view.
            if (field!= jumpRes) {
                field = jumpRes
                notifyChanged()
            }
        }


    /**
     * Returns the text of the WorkPreference Status1.
     *
     * field The WorkPreference Status1's text.
     */
    /**
     * Sets the text of the WorkPreference Status1.

     * field The WorkPreference Status1's text.
     */
    var statusText1: CharSequence? = null
        set(statusText1) {
            // The condition reduces to a null-aware inequality: null over non-null updates,
            // non-null updates when not equal, and null over null does nothing, so a rebind is
            // requested only on a real change.
            if (statusText1 == null && this.statusText1!= null || statusText1 != null && statusText1!= this.statusText1) {
                field = statusText1
                notifyChanged()
            }
        }

    /**
     * Returns the text of the WorkPreference Status2.

     * @return The WorkPreference Status2's text.
     */
    /**
     * Sets the text of the WorkPreference Status2.
     * @param statusText2 The WorkPreference Status2's text.
     */
    var statusText2: CharSequence? = null
        set(statusText2) {
            if (statusText2 == null && this.statusText2!= null || statusText2 != null && statusText2!= this.statusText2) {
                field = statusText2
                notifyChanged()
            }
        }

    /**
     * Returns the text of the WorkPreference Status3.
     * @return The WorkPreference Status3's text.
     */
    /**
     * Sets the text of the WorkPreference Status3.
     * @param statusText3 The WorkPreference Status3's text.
     */
    var statusText3: CharSequence? = null
        set(statusText3) {
            if (statusText3 == null && this.statusText3!= null || statusText3 != null && statusText3!= this.statusText3) {
                field = statusText3
                notifyChanged()
            }
        }
    /*
       Preference中布局中分割线
        */
    /**
     * return the divider drawable which used to divide categories
     */
    /**
     * set divider drawable
     * @param mDividerDrawable mDividerDrawable need to show
     */
    var dividerDrawable: Drawable? = null
        set(mDividerDrawable) {
            // A null argument is ignored, so once a divider drawable is set it cannot be cleared
            // through this setter.
            if (mDividerDrawable!= null) {
                field = mDividerDrawable
                notifyChanged()
            }
        }
    /*
       决定分割线是否显示
        */
    /**
     * @return whether to show divider
     */
    /**
     * @param mShowDivider set whether to show the divider drawable
     */
    var showDivider = true
        set(mShowDivider) {
            // Only a real flip of the flag stores it and calls notifyChanged.
            if (this.showDivider!= mShowDivider) {
                field = mShowDivider
                notifyChanged()
            }
        }
    /**
     * @return paddingStart
     */

    var paddingStart = 0

    /**
     * @return paddingEnd
     */

    var paddingEnd = 0

    /**
     * @return paddingTop
     */

    var paddingTop = 0

    /**
     * @return paddingBottom
     */

    var paddingBottom = 0

    /**
     * The position in the preference group, used to pick the item background.
     */
    var positionInGroup = 3


    /**
    * group style or origin style
     *
     */
    var isGroupStyle = false

    /**
     * Shown in the view with id assignment; an empty or null value hides that view at bind time.
     */
    var assignment: CharSequence?=null
        set(assignment) {
            // Same change test as the status texts, so repeating the current text causes no
            // rebind.
            if (assignment == null && field!= null || assignment != null && assignment!= field) {
                field = assignment
                notifyChanged()
            }
        }

    /**
     * Each value goes through its setter, so the change checks and notifyChanged calls also run
     * during construction.
     */
    init {
        //  Get Style
        val jumpArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NXColorJumpPreference, defStyleAttr, 0
        )
        // The jump mark comes from the nxJumpMark attribute; without it jumpRes stays null and
        // binding hides the jump view.
        jumpRes = NearDrawableUtil.getCompatDrawable(
            context,
            jumpArray,
            R.styleable.NXColorJumpPreference_nxJumpMark
        )
        statusText1 = jumpArray.getText(R.styleable.NXColorJumpPreference_nxJumpStatus1)
        statusText2 = jumpArray.getText(R.styleable.NXColorJumpPreference_nxJumpStatus2)
        statusText3 = jumpArray.getText(R.styleable.NXColorJumpPreference_nxJumpStatus3)
        val paddingArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NearPreference, defStyleAttr, 0
        )
        // Horizontal padding defaults to one of two theme dimensions, picked by
        // NearManager.isTheme2(), unless the layout gives paddingStart explicitly.
        paddingStart = paddingArray.getDimensionPixelSize(
            R.styleable.NearPreference_android_paddingStart,
            if (!NearManager.isTheme2()) context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme1) else context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme2)
        )
        paddingEnd = paddingArray.getDimensionPixelSize(
            R.styleable.NearPreference_android_paddingEnd,
            if (!NearManager.isTheme2()) context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme1) else context.resources.getDimensionPixelSize(R.dimen.nx_preference_padding_theme2)
        )
        // Vertical padding has no theme default and falls back to 0.
        paddingTop = paddingArray.getDimensionPixelSize(R.styleable.NearPreference_android_paddingTop, 0)
        paddingBottom = paddingArray.getDimensionPixelSize(R.styleable.NearPreference_android_paddingBottom, 0)
        // Both arrays are read in full before recycling; neither is used after this point.
        paddingArray.recycle()
        jumpArray.recycle()

        val preferenceArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NXColorPreference, defStyleAttr, 0
        )
        // With no nxPreferencePosition attribute the position is 3, the largest value that can
        // still index the background table at bind time.
        positionInGroup = preferenceArray.getInt(R.styleable.NXColorPreference_nxPreferencePosition, 3)
        // The current value true is passed as the fallback, so an absent attribute keeps the
        // divider shown.
        showDivider = preferenceArray.getBoolean(R.styleable.NXColorPreference_nxShowDivider, showDivider)
        // The XML fallback is true, unlike the field's initial false, so a preference built
        // through this constructor is in group mode unless the attribute says otherwise.
        isGroupStyle = preferenceArray.getBoolean(R.styleable.NXColorPreference_nxIsGroupMode, true)
        assignment = preferenceArray.getText(R.styleable.NXColorPreference_nxAssignment)
        dividerDrawable = NearDrawableUtil.getCompatDrawable(
            context,
            preferenceArray,
            R.styleable.NXColorPreference_nxDividerDrawable
        )
        preferenceArray.recycle()
    }


    override fun getDialogLayoutResource(): Int {
        // The list dialog inflates this library layout in place of the one ListPreference would
        // otherwise use.
        return R.layout.nx_color_preference_listview
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // Runs first so the base class binds title, summary and icon; the rest of this method then
        // adjusts those views and the extra ones.
        super.onBindViewHolder(holder)
        // Every lookup below is null- or type-checked, so layouts that lack an id simply skip that
        // step.
        val preferenceLayout = holder.findViewById(R.id.nx_theme1_preference)
        preferenceLayout?.setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom
        )
        // The jump mark is set as the view's background, not as image content, and the view is
        // collapsed to GONE when no drawable is set.
        val widget_jump = holder.findViewById(R.id.nx_color_preference_widget_jump)
        widget_jump?.let {
            if (jumpRes != null) {
                it.setBackgroundDrawable(jumpRes)
                it.visibility = View.VISIBLE
            } else {
                widget_jump.visibility = View.GONE
            }
        }
        val statusText1TV = holder.findViewById(R.id.color_statusText1)
        if (statusText1TV is TextView) {
            val text = this.statusText1
            // isEmpty treats null and "" alike, so either one removes the status view from the
            // layout instead of leaving blank space.
            if (!TextUtils.isEmpty(text)) {
                statusText1TV.text = text
                statusText1TV.visibility = View.VISIBLE
            } else {
                statusText1TV.visibility = View.GONE
            }
        }
        val statusText2TV = holder.findViewById(R.id.color_statusText2)
        if (statusText2TV is TextView) {
            val text = statusText2
            if (!TextUtils.isEmpty(text)) {
                statusText2TV.text = text
                statusText2TV.visibility = View.VISIBLE
            } else {
                statusText2TV.visibility = View.GONE
            }
        }
        val statusText3TV = holder.findViewById(R.id.color_statusText3)
        if (statusText3TV is TextView) {
            val text = statusText3
            if (!TextUtils.isEmpty(text)) {
                statusText3TV.text = text
                statusText3TV.visibility = View.VISIBLE
            } else {
                statusText3TV.visibility = View.GONE
            }
        }
        val textView = holder.findViewById(R.id.assignment)
        if (textView is TextView) {
            val text = assignment
            if (!TextUtils.isEmpty(text)) {
                textView.text = text
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
        // The position picks a background only outside group mode. For example, isGroupStyle false
        // with position 2 uses DRAWABLEIDS[2], while position 5 or -1, or any position in group
        // mode, falls back to the shared selector drawable.
        val position: Int = positionInGroup
        // The 0..3 range check keeps the array index in bounds; this holds as long as DRAWABLEIDS
        // has at least four entries.
        if (isGroupStyle || position < 0 || position > 3)
            holder.itemView.setBackgroundResource(
                R.drawable.nx_color_preference_bg_selector
            )
        else {
            holder.itemView.setBackgroundResource(PreferenceHelper.DRAWABLEIDS[position])
        }
        // Everything below runs only in theme 2; in theme 1 the row keeps the base layout's widget
        // sizing and text colors.
        if (NearManager.isTheme2()) {
            val widgetView = holder.findViewById(android.R.id.widget_frame)
            if (widgetView is LinearLayout) {
                // An empty widget frame is left untouched, so rows without a widget get no extra
                // margins or minimum size.
                if (widgetView.childCount > 0) {
                    // The dp values become pixels by multiplying by display density and
                    // truncating. At density 2.625, the 8dp margins give 21px and the 45dp minimum
                    // gives 118px, from 118.125.
                    if (widgetView.layoutParams is LinearLayout.LayoutParams) {
                        (widgetView.layoutParams as LinearLayout.LayoutParams).marginStart =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                widgetView.resources.displayMetrics
                            ).toInt()
                        (widgetView.layoutParams as LinearLayout.LayoutParams).marginEnd =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                widgetView.resources.displayMetrics
                            ).toInt()
                    }
                    widgetView.minimumWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        45f,
                        widgetView.resources.displayMetrics
                    ).toInt()
                    widgetView.minimumHeight =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            45f,
                            widgetView.resources.displayMetrics
                        ).toInt()
                    // Centers the frame's content both ways within the 45dp minimum box.
                    widgetView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    // With exactly one child, that child's own margins are cleared and it is
                    // centered too, so its position depends only on the frame; with several
                    // children their params are not changed.
                    if (widgetView.childCount == 1) {
                        (widgetView.getChildAt(0).layoutParams as LinearLayout.LayoutParams).gravity =
                            Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        (widgetView.getChildAt(0).layoutParams as LinearLayout.LayoutParams).marginStart =
                            0
                        (widgetView.getChildAt(0).layoutParams as LinearLayout.LayoutParams).marginEnd =
                            0
                        // A nested LinearLayout child also centers its own children.
                        if (widgetView.getChildAt(0) is LinearLayout) {
                            (widgetView.getChildAt(0) as LinearLayout).gravity =
                                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        }
                    }
                }
            }
            // In theme 2 the jump view's horizontal margins are zeroed, leaving its spacing to the
            // surrounding layout.
            val jumpWidget = holder.findViewById(R.id.nx_color_preference_widget_jump)
            jumpWidget?.let {
                if (it.layoutParams is LinearLayout.LayoutParams) {
                    (it.layoutParams as LinearLayout.LayoutParams).marginStart = 0
                    (it.layoutParams as LinearLayout.LayoutParams).marginEnd = 0
                }
            }

            // Gives the whole row a 64dp minimum height, for example 192px at density 3.0, after
            // the padding set earlier in this method.
            preferenceLayout?.let {
                it.minimumHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    64f,
                    it.resources.displayMetrics
                ).toInt()
            }

            val title = holder.findViewById(android.R.id.title)
            if (title is TextView) {
                // Context.getColorStateList exists only from API 23 (M); older devices use the
                // Resources variant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    title.setTextColor(context.getColorStateList(R.color.nx_color_preference_title_color_theme2))
                } else {
                    title.setTextColor(
                        context.resources
                            .getColorStateList(R.color.nx_color_preference_title_color_theme2)
                    )
                }
            }

            // The summary gets the secondary theme-2 color list, set the same way as the title's.
            val summary = holder.findViewById(android.R.id.summary)
            if (summary is TextView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    summary.setTextColor(
                        context.getColorStateList(
                            R.color.nx_preference_secondary_text_color_theme2
                        )
                    )
                } else {
                    summary.setTextColor(
                        context.resources
                            .getColorStateList(R.color.nx_preference_secondary_text_color_theme2)
                    )
                }
            }
        }
    }

    /**
     * The resource is resolved to a drawable right away and passes through the jumpRes setter, so
     * the same change check and rebind apply.
     */
    fun setJump(resId: Int) {
        jumpRes = NearDrawableUtil.getCompatDrawable(context, resId)
    }

    /**
     * Set the horizontal padding of the preference,Attention,it`s not the default value
     * @param paddingStart
     * @param paddingEnd
     */
    fun setHorizontalPadding(paddingStart: Int, paddingEnd: Int) {
        // These fields have plain setters, so this method calls notifyChanged itself after setting
        // both values. Top and bottom padding are unchanged.
        this.paddingStart = paddingStart
        this.paddingEnd = paddingEnd
        notifyChanged()
    }
}
