/*
 * Shows a progress dialog whose layout and progress bar depend on the active NearManager theme.
 * Theme1 and Theme4 use a horizontal NearHorizontalProgressBar, Theme2 uses a plain ProgressBar
 * with title, byte-count and percent text views, and every other theme uses a
 * NearCircleProgressBar. Before onCreate inflates the layout, max and progress go into the
 * inherited mMax and mProgressVal, and colors and titles are only stored. onCreate then picks up
 * the bar, applies the stored colors and padding, and adds the optional cancel button. It calls
 * super.onCreate, restyles the Theme2 button row, and re-applies the stored title last.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import com.heytap.nearx.uikit.NearManager
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.rebound.ui.Util
import com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar
import com.heytap.nearx.uikit.widget.progress.NearHorizontalProgressBar

import java.text.NumberFormat

class NearProgressSpinnerDialog : SpinnerDialog {
    /**
     * When true, clicking the cancel button also dismisses the dialog after progress is reset. Set
     * through setDialogDismissIfClick.
     */
    private var isDismissIfClick = false
    private var mBody: LinearLayout? = null
    /**
     * Only initFormats assigns this, and only under Theme2. Under other themes it stays null and
     * setByte does nothing.
     */
    private var mProgressNumberFormat: String? = null
    private var mProgressPercentFormat: NumberFormat? = null
    private var mByte: AppCompatTextView? = null
    /**
     * Each of the three bar fields is assigned only in onCreate, in the branch for its theme.
     * Before that, getters and setters fall back to mMax and mProgressVal.
     */
    private var mProgressBar_1: NearHorizontalProgressBar? = null//横条。
    private var mProgressBar_2: ProgressBar? = null//Theme2横条。
    private var mTitle: AppCompatTextView? = null
    /**
     * Zero means no resource title. handleTitle ignores this whenever mTitleContent is non-null.
     */
    private var mTitleResId = 0
    private var mPercentage: AppCompatTextView? = null
    private var mProgressBar_3: NearCircleProgressBar? = null//圆形。

    /**
     * onCreate treats -1 as "not set" and leaves the layout's own colors in place.
     */
    @ColorInt
    var barColor = -1
        /**
         * 设置进度条背景色，在onCreate时生效
         *
         * @param barColor
         */
        set(@ColorInt barColor) {
            // Only stores the value. It reaches the bar only if set before onCreate, because
            // nothing pushes a later change to an existing bar.
            field = barColor
        }

    @ColorInt
    var progressColor = -1
        /**
         * 设置进度条颜色，在onCreate时生效
         *
         * @param progressColor
         */
        set(@ColorInt progressColor) {
            field = progressColor
        }
    /**
     * Only the three-argument constructor sets this. With the other constructors it stays false,
     * so no cancel button is added and the no-cancel padding is used.
     */
    private var mCancelable = false
    private var mCancelListener: DialogInterface.OnCancelListener? = null
    private var mTitleContent: CharSequence? = null

    constructor(context: Context) : super(context) {
        initFormats()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        initFormats()
    }

    constructor(context: Context, cancelable: Boolean,
                cancelListener: DialogInterface.OnCancelListener) : super(context, resolveDialogTheme(context, 0)) {
        mCancelable = cancelable
        mCancelListener = cancelListener
        initFormats()
    }

    /**
     * Re-applies whichever title was set before onCreate. Under Theme2 the title view exists only
     * after inflation, so earlier setTitle calls could only store the value. Text wins over a
     * resource id even if the id was set later.
     */
    private fun handleTitle() {
        if (mTitleContent != null) {
            if (NearManager.isTheme2) {
                val title: TextView? = mTitle
                title?.text = mTitleContent
            } else {
                super.setTitle(mTitleContent)
            }
        } else if (mTitleResId != 0) {
            if (NearManager.isTheme2) {
                val title: TextView? = mTitle
                title?.setText(mTitleResId)
            } else {
                super.setTitle(mTitleResId)
            }
        }
    }

    /**
     * The number format fills progress and then max. The percent format drops all fraction digits,
     * so 0.456 becomes "46%" in a typical locale.
     */
    private fun initFormats() {
        if (NearManager.isTheme2) {
            mProgressNumberFormat = "%1d/%2d"
            mProgressPercentFormat = NumberFormat.getPercentInstance()
            mProgressPercentFormat?.maximumFractionDigits = 0

        }
    }

    /**
     * Reads the max from the bar for the current theme once onCreate has created it. Before that,
     * it returns the cached mMax.
     */
    override fun getMax(): Int {
        var max = 0
        max = if (NearManager.isTheme1 || NearManager.isTheme4) {
            if (mProgressBar_1 != null) {
                mProgressBar_1!!.max
            } else {
                mMax
            }
        } else {
            if (NearManager.isTheme2) {
                if (mProgressBar_2 != null) {
                    mProgressBar_2!!.max
                } else {
                    mMax
                }
            } else {
                if (mProgressBar_3 != null) {
                    mProgressBar_3!!.max
                } else {
                    mMax
                }
            }
        }
        return max
    }

    /**
     * Mirrors getMax: it returns the live bar value if the bar exists and otherwise the cached
     * mProgressVal.
     */
    override fun getProgress(): Int {
        var progress = 0
        progress = if (NearManager.isTheme1 || NearManager.isTheme4) {
            if (mProgressBar_1 != null) {
                mProgressBar_1!!.progress
            } else {
                mProgressVal
            }
        } else {
            if (NearManager.isTheme2) {
                if (mProgressBar_2 != null) {
                    mProgressBar_2!!.progress
                } else {
                    mProgressVal
                }
            } else {
                if (mProgressBar_3 != null) {
                    mProgressBar_3!!.progress
                } else {
                    mProgressVal
                }
            }
        }
        return progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(context).inflate(
                if (NearManager.isTheme1 || NearManager.isTheme4) {
                    R.layout.nx_progress_dialog_horizontal_theme1
                } else {
                    if (NearManager.isTheme2) {
                        R.layout.nx_near_loading_horizontal_layout
                    } else {
                        R.layout.nx_near_progress_dialog_circle
                    }
                }, null)
        // Each theme branch looks up R.id.progress but casts it to a different bar type. The
        // inflated layout must match the branch chosen above.
        if (NearManager.isTheme1 || NearManager.isTheme4) {

            mProgressBar_1 = view.findViewById<NearHorizontalProgressBar>(R.id.progress)
            // Colors are copied to the bar only here, so setting barColor or progressColor after
            // onCreate has no effect on the dialog.
            if (barColor != -1 && mProgressBar_1 != null) {
                mProgressBar_1!!.barColor = barColor
            }
            if (progressColor != -1) {
                mProgressBar_1?.progressColor = progressColor
            }
        } else {
            if (NearManager.isTheme2) {
                mProgressBar_2 = view.findViewById<ProgressBar>(R.id.progress)
                mByte = view.findViewById<AppCompatTextView>(R.id.tv_byte)
                mTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
                mPercentage = view.findViewById<AppCompatTextView>(R.id.tv_percentage)
                if (barColor != -1) {
                    mProgressBar_2?.setBackgroundColor(barColor)
                }
                if (progressColor != -1) {
                    // The ProgressBar sets the drawable's level in proportion to progress. The
                    // solid color is clipped from the start edge, so progress 50 of 100 fills half
                    // the width.
                    val clipDrawable = ClipDrawable(
                            ColorDrawable(progressColor), Gravity.START, ClipDrawable.HORIZONTAL)
                    mProgressBar_2?.progressDrawable = clipDrawable
                }

            } else {
                mProgressBar_3 = view.findViewById<NearCircleProgressBar>(R.id.progress)
                if (barColor != -1 && mProgressBar_3 != null) {
                    mProgressBar_3!!.setBgCircleColor(barColor)
                }
                if (progressColor != -1) {
                    mProgressBar_3?.setCircleColor(progressColor)
                }
            }
        }
        mBody = view.findViewById(R.id.body)
        val context = context
        val resource = context.resources
        // Only Theme3 and Theme1/Theme4 get padding here; other themes keep the layout's padding.
        // A non-cancelable Theme3 dialog uses a fixed 26dp bottom instead of a dimen resource.
        if (NearManager.isTheme3) {
            if (mCancelable) {
                mBody?.setPadding(0, resource.getDimensionPixelSize(R.dimen.nx_loading_dialog_padding_top),
                        0, resource.getDimensionPixelSize(R.dimen.nx_loading_cancelable_dialog_padding_bottom)
                )
            } else {
                mBody?.setPadding(0,
                        resource.getDimensionPixelSize(R.dimen.nx_loading_dialog_padding_top), 0,
                        Util.dpToPx(26f, resource))
            }
        }
        if (NearManager.isTheme1 || NearManager.isTheme4) {
            if (mCancelable) {
                mBody?.setPadding(0, resource.getDimensionPixelSize(R.dimen.nx_progress_dialog_padding_top),
                        0,
                        resource
                                .getDimensionPixelSize(R.dimen.nx_progress_cancelable_dialog_padding_bottom)
                )
            } else {
                mBody?.setPadding(0, resource.getDimensionPixelSize(R.dimen.nx_progress_dialog_padding_top),
                        0, resource.getDimensionPixelSize(R.dimen.nx_progress_dialog_padding_bottom)
                )
            }
        }
        // The view and cancel button are handed over before super.onCreate. The Theme2 restyling
        // below reads mAlert's neutral button and window, so it runs only after super.onCreate.
        setView(view)
        //设置cancle按钮。
        if (mCancelable) {
            // On click, the cancel listener is notified first, then progress is reset to 0. The
            // dialog is dismissed only when setDialogDismissIfClick(true) was called.
            setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(android.R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            if (mCancelListener != null) {
                                mCancelListener!!.onCancel(di)
                            }
                            setProgress(0)
                            if (isDismissIfClick) {
                                dismiss()
                            }
                        }
                    })
        }

        super.onCreate(savedInstanceState)
        if (NearManager.isTheme2) { //cancle按钮修改样式，全大写，黑色
            // Text size comes from a dimension in pixels, so it is applied with COMPLEX_UNIT_PX to
            // avoid being scaled a second time.
            mAlert.mButtonNeutral.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
                    .resources.getDimensionPixelSize(R.dimen.NXTD06).toFloat())
            mAlert.mButtonNeutral.setTextColor(Color.BLACK)
            mAlert.mButtonNeutral.setBackgroundResource(R.drawable.nx_theme2_loading_dialog_button_bg)
            mAlert.mButtonNeutral.isAllCaps = true
            //修改cancle按钮padding
            var buttonPanel: View? = null
            val builder = mAlert
            buttonPanel = builder.mWindow.findViewById(R.id.buttonPanel)
            // The button panel gets the same left and right inset as Theme2 message text and a top
            // gap, with no bottom padding.
            val paddingTopBottom = (builder.mContext.resources
                    .getDimensionPixelSize(R.dimen.NXtheme2_loading_dialog_margin_top))
            val paddingLeftRight = (builder.mContext.resources
                    .getDimensionPixelSize(R.dimen.NXcolor_alert_dialog_message_theme2_margin_left))
            buttonPanel.setPadding(paddingLeftRight,
                    paddingTopBottom, paddingLeftRight, 0)

            //修改按钮居右
            val  params = mAlert.mButtonNeutral.layoutParams as LinearLayout.LayoutParams
            // Gravity END moves the neutral button to the end side of its LinearLayout row, which
            // is right in left-to-right layouts.
            params.gravity = Gravity.END
            mAlert.mButtonNeutral.layoutParams = params;
        }
        // Called last so that under Theme2 the inflated title view is already set.
        handleTitle()
    }

    /**
     * 设置下载进度，显示为 进度/总数。只有theme2里面有
     *
     * @param max
     * @param progress
     */
    fun setByte(max: Int, progress: Int) {
        // Does nothing unless Theme2 is active and onCreate has found the byte view. Note that
        // progress comes first in the text: setByte(200, 50) shows "50/200".
        if (mProgressNumberFormat != null && mByte != null) {
            val format = mProgressNumberFormat!!
            mByte!!.text = String.format(format, *arrayOf<Any>(progress, max))
        }
    }

    fun setDialogDismissIfClick(dismiss: Boolean) {
        isDismissIfClick = dismiss
    }

    /**
     * Before onCreate the value is only kept in mMax, which getMax returns until a bar exists.
     */
    override fun setMax(max: Int) {
        if (NearManager.isTheme1 || NearManager.isTheme4) {
            if (mProgressBar_1 != null) {
                if (mProgressBar_1 != null) {
                    mProgressBar_1!!.max = max
                }
            } else {
                mMax = max
            }
        } else {
            if (NearManager.isTheme2) {
                if (mProgressBar_2 != null) {
                    if (mProgressBar_2 != null) {
                        mProgressBar_2!!.max = max
                    }
                } else {
                    mMax = max
                }
            } else {
                if (mProgressBar_3 != null) {
                    if (mProgressBar_3 != null) {
                        mProgressBar_3!!.max = max
                    }
                } else {
                    mMax = max
                }
            }
        }
    }

    /**
     * Uses double division, so a total of 0 gives an infinite or NaN ratio instead of throwing.
     * For example, total 200 and progress 50 give 0.25, shown as a bold "25%". Under non-Theme2
     * themes the format is null and nothing happens.
     */
    fun setPercentage(total: Int, progress: Int) {
        if (mProgressPercentFormat != null) {
            val percentage = progress.toDouble() / total
            val tempStr = mProgressPercentFormat!!.format(percentage)
            val tempSpannable = SpannableString(tempStr)
            // The bold style spans the whole formatted string, including the percent sign.
            tempSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, tempSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (mPercentage != null) {
                mPercentage!!.text = tempSpannable
            }
        }
    }

    override fun setProgress(value: Int) {
        // Unlike setMax, this chooses its target by mHasStarted rather than by whether a bar
        // exists. Until then the value is kept only in mProgressVal.
        if (mHasStarted) {
            if (NearManager.isTheme1 || NearManager.isTheme4) {
                if (mProgressBar_1 != null) {
                    mProgressBar_1?.progress = value
                }
            } else {
                if (NearManager.isTheme2) {
                    if (mProgressBar_2 != null) {
                        mProgressBar_2!!.progress = value
                    }
                } else {
                    if (mProgressBar_3 != null) {
                        mProgressBar_3!!.progress = value
                    }
                }
            }
        } else {
            mProgressVal = value
        }
    }

    /**
     * Sets the title.
     *
     * @param title The new title as a String
     */
    override fun setTitle(title: CharSequence?) {
        // Stores the text so handleTitle can re-apply it in onCreate. Under Theme2 before
        // onCreate, mTitle is still null, so this only stores it.
        mTitleContent = title
        if (NearManager.isTheme2) {
            if (mTitle != null) {
                mTitle!!.text = mTitleContent
            }
        } else {
            super.setTitle(mTitleContent)
        }
    }

    /**
     * Sets the title.
     *
     * @param titleId Title id
     */
    override fun setTitle(titleId: Int) {
        // Same as the text overload but with a resource id. The stored id is used by handleTitle
        // only if no text title has been set.
        mTitleResId = titleId
        if (NearManager.isTheme2) {
            if (mTitle != null) {
                mTitle!!.setText(mTitleResId)
            }
        } else {
            super.setTitle(mTitleResId)
        }
    }

}
