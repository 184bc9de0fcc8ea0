/*
 * Builds an alert dialog with an optional header image on top of AlertController. The init block
 * swaps in the layout named by the NearImageDialogStyle attribute, and the overridden hooks
 * recolor buttons, adjust theme2 padding and wire the image and close controls. AppendParams
 * copies the image resource and the two mode flags onto the controller, and that must happen
 * before setupTitleImg reads them to decide which views are shown. In image-only mode a separate
 * close icon is added to the window once a posted task can read measured sizes.
 */
package com.heytap.nearx.uikit.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialog
import com.heytap.nearx.uikit.NearManager
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.dialog.AutoImageView
import com.heytap.nearx.uikit.internal.widget.dialog.ColorGradientLinearLayout
import com.heytap.nearx.uikit.internal.widget.rebound.ui.Util
import com.heytap.nearx.uikit.utils.NearDrawableUtil

class ImageAlertController(context: Context, di: AppCompatDialog, window: Window) : AlertController(context, di, window) {
    /**
     * Drawable id given to the top image, 0 unless AppendParams supplies one.
     */
    private var mImgTitleResource: Int = 0
    /**
     * 图片和按钮
     */
    private var imgOnly: Boolean = false
    private lateinit var parentPanel: ColorGradientLinearLayout
    private lateinit var mContainer: RelativeLayout
    private lateinit var mTitleImg: ImageView
    private lateinit var mClose: View
    private lateinit var mNoHeaderClose: ImageView
    private lateinit var mTitleContainer: FrameLayout
    //是否有标题头
    private var mHasHeader: Boolean = false

    /**
     * Holds values gathered before the controller exists, and apply copies them across, with
     * imgOnly going through setImgOnly.
     */
    class AppendParams {
        var mTitleResource: Int = 0
        var mHasHeader: Boolean = false
        var imgOnly: Boolean = false
        fun apply(dialogController: ImageAlertController) {
            dialogController.mImgTitleResource = mTitleResource
            dialogController.mHasHeader = mHasHeader
            dialogController.setImgOnly(imgOnly)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(null,
                R.styleable.AlertDialog,
                R.attr.NearImageDialogStyle,
                0)
        // Replaces the inherited layout id, falling back to 0 when the style defines no layout.
        this.mAlertDialogLayout = typedArray.getResourceId(R.styleable.AlertDialog_android_layout, 0)
        typedArray.recycle()
    }

    override fun chargeButtonTextColor() {
        // Only the positive button is recolored, and the other buttons keep their colors.
        this.mButtonPositive.setTextColor(Color.WHITE)
    }

    override fun chargeButtons() {
        this.mButtonNegative.setBackgroundResource(R.drawable.nx_dialog_img_cancel)
        this.mButtonNeutral.setBackgroundResource(R.drawable.nx_dialog_img_cancel)
    }

    override fun setTheme2Dimen() {

        if (NearManager.isTheme2()) {
            // mClose is lateinit and assigned in setupTitleImg, so this hook throws if it runs
            // before that method.
            mClose.visibility = View.GONE

            val topPanel = mWindow.findViewById<ViewGroup>(R.id.topPanel)
            val frameLayout = mWindow.findViewById<FrameLayout>(R.id.scrollView)
            val padding = mContext.resources.getDimensionPixelSize(R.dimen.nx_dialog_margin_horizontal_theme2)

            // With no message the top panel gets equal top and bottom padding, otherwise the
            // bottom uses the child margin dimension.
            if(TextUtils.isEmpty(this.mMessage)) {
                topPanel.setPadding(0, padding, 0, padding)
            } else {
                topPanel.setPadding(0, padding, 0, mContext.resources.getDimensionPixelSize(R.dimen.nx_dialog_child_margin_theme2))
            }
            if (!TextUtils.isEmpty(mTitle)) {
                frameLayout.setPadding(0, 0, 0, padding)
            }

        }
    }

    override fun setupTitleImg() {
        parentPanel = mWindow.findViewById(R.id.parentPanel)
        mContainer = mWindow.findViewById(R.id.image_template)
        mTitleImg = mWindow.findViewById(R.id.top_img)
        mClose = mWindow.findViewById(R.id.iv_close)
        mNoHeaderClose = mWindow.findViewById(R.id.no_heard_close)
        mTitleContainer = mWindow.findViewById(R.id.fl_container_title)
        if (mHasHeader) {
            // The FIT_XY scaling with an 82dp height cap applies only with a header, outside
            // image-only mode and outside theme2.
            if (!imgOnly && !NearManager.isTheme2()) {
                mTitleImg.scaleType = ImageView.ScaleType.FIT_XY
                mTitleImg.maxHeight = Util.dpToPx(82f, mContext.resources)
            }
            mContainer.visibility = View.VISIBLE
            mTitleImg.visibility = View.VISIBLE
            mClose.visibility = View.VISIBLE
            mNoHeaderClose.visibility = View.GONE
            mTitleImg.setImageResource(mImgTitleResource)
            mClose.setOnClickListener { mDialog.dismiss() }
        } else {
            mContainer.visibility = View.GONE
            mTitleImg.visibility = View.GONE
            mClose.visibility = View.GONE
            // Without a header, the title container gets an NXM5 top margin outside theme2, and
            // the cast requires a LinearLayout parent.
            if (!NearManager.isTheme2()) {
                val margin = mContext.resources.getDimensionPixelSize(R.dimen.NXM5)
                val layoutParams = mTitleContainer.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, margin, 0, 0)
                mTitleContainer.layoutParams = layoutParams
            }
            mNoHeaderClose.setOnClickListener { mDialog.dismiss() }
        }

        // Runs after the header branch and overrides it, so the image shows and the header close
        // hides even when mHasHeader is false.
        if (imgOnly) {
            mClose.visibility = View.GONE
            mTitleImg.visibility = View.VISIBLE
            if (!NearManager.isTheme2()) {
                (mTitleImg as AutoImageView).setBottomLeftRadius(true)
                (mTitleImg as AutoImageView).setBottomRightRadius(true)
                (mTitleImg as AutoImageView).setTopLeftRadius(true)
                (mTitleImg as AutoImageView).setTopRightRadius(true)
            }
            mTitleImg.setImageResource(mImgTitleResource)
            val mCloseImage = ImageView(mContext)
            parentPanel.clipChildren = true
            parentPanel.clipToPadding = true
            val paddingStart = parentPanel.paddingStart
            val paddingEnd = parentPanel.paddingEnd
            // Keeps the start and end padding but clears top and bottom so the image sits flush
            // with the panel.
            parentPanel.setPaddingRelative(paddingStart, 0, paddingEnd, 0)
            mCloseImage.setImageDrawable(NearDrawableUtil.getCompatDrawable(mContext, R.drawable.nx_close_only_image_icon))
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            mCloseImage.setOnClickListener { mDialog.dismiss() }
            params.gravity = Gravity.CENTER_HORIZONTAL
            // Posted so measured heights are known. If mHandler is null, no close icon is added.
            // Top margin is the measured height plus 50dp, so a 300px container at density 2 gives
            // 300 + 100 = 400px.
            mHandler?.post(Runnable {
                    // At API 21 and below the image height is used instead of the container
                    // height.
                    if (Build.VERSION.SDK_INT <= 21) {
                        params.topMargin = mTitleImg.measuredHeight + Util.dpToPx(50f, mContext.resources)
                    } else {
                        params.topMargin = mContainer.measuredHeight + Util.dpToPx(50f, mContext.resources)
                    }
                    // Adds the icon over the dialog content rather than inside parentPanel.
                    mWindow.addContentView(mCloseImage, params)
                })
        }
    }

    /**
     * Called from AppendParams.apply, and must run before setupTitleImg for the flag to take
     * effect.
     */
    fun setImgOnly(imgOnly: Boolean) {
        this.imgOnly = imgOnly
    }
}
