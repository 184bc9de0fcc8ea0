/*
 * Shows a red-dot badge bound to one node id: bindNode observes that node's LiveData from
 * CheckManager for the given lifecycle and routes clicks back to CheckManager. Each update either
 * hides the view or shows it and applies one of four display styles from the node's info: a small
 * plain circle, rounded text, a count capped at 99+, or an image loaded through Glide. The style
 * helpers share a precondition: setRectBackground and setCircleBackground install a shape drawable
 * that setBackgroundColor then tints, and applyText reads font size and color from the same info
 * object.
 */
package com.platform.usercenter.reddot.view;

import static com.platform.usercenter.reddot.model.AppRedDotConstant.RedDotStyle.STYLE_RED_DOT_DEFAULT;
import static com.platform.usercenter.reddot.model.AppRedDotConstant.RedDotStyle.STYLE_RED_DOT_IMG;
import static com.platform.usercenter.reddot.model.AppRedDotConstant.RedDotStyle.STYLE_RED_DOT_NUM;
import static com.platform.usercenter.reddot.model.AppRedDotConstant.RedDotStyle.STYLE_RED_DOT_TXT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.engine.GlideException;
import com.platform.usercenter.notification.R;
import com.platform.usercenter.reddot.model.RedDotNode;
import com.platform.usercenter.reddot.model.RedDotState;
import com.platform.usercenter.reddotmanager.CheckManager;
import com.platform.usercenter.support.glide.GlideBitmapListener;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class RedDotView extends TextView implements View.OnClickListener {
    /**
     * Set only in bindNode, before the click listener is attached, so clicks always report the
     * bound node.
     */
    private String nodeId;

    public RedDotView(Context context) {
        super(context);
    }

    public RedDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 红点刷新
     *
     * @param redDotNode
     */
    private void refreshVisibility(RedDotNode redDotNode) {
        // Only the SHOWED state, compared by ordinal, makes the view visible; a null node or any
        // other state hides it without touching the style.
        if (redDotNode == null || redDotNode.redDotState.ordinal() != RedDotState.SHOWED.ordinal()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setRedDotStyle(redDotNode);
    }

    private void applyText(RedDotNode redDotNode, String content) {
        // Empty content leaves size, color and text from any earlier update unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!TextUtils.isEmpty(redDotNode.redDotInfo.fontSize)) {
            try {
                // fontSize is parsed as a float and applied in setTextSize's default unit, scaled
                // pixels; an unparsable value is logged and the previous size kept, while a
                // missing value falls back to 10 dip.
                setTextSize(Float.parseFloat(redDotNode.redDotInfo.fontSize));
            } catch (Exception e) {
                Logger2.logException(e);
            }
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }

        if (!TextUtils.isEmpty(redDotNode.redDotInfo.color)) {
            // A missing leading '#' is prepended and written back into the node, so "FF0000"
            // becomes "#FF0000" before parsing.
            if (!redDotNode.redDotInfo.color.startsWith("#")) {
                redDotNode.redDotInfo.color = "#" + redDotNode.redDotInfo.color;
            }
            setTextColor(Color.parseColor(redDotNode.redDotInfo.color));
        } else {
            setTextColor(getResources().getColor(R.color.white));
        }

        setGravity(Gravity.CENTER);
        setText(content);
    }

    /**
     * Positive sizes become minimums so the badge can widen for longer text; non-positive values,
     * such as WRAP_CONTENT from the image style, go to setWidth and setHeight instead. setPadding
     * takes pixels, and callers pass 6 or 0 as is.
     */
    private void applySize(int w, int h, int horizontalPaddingDp) {
        if (w > 0) {
            setMinWidth(w);
        } else {
            setWidth(w);
        }

        if (h > 0) {
            setMinHeight(h);
        } else {
            setHeight(h);
        }

        //内部水平padding
        setPadding(horizontalPaddingDp, 0, horizontalPaddingDp, 0);
    }

    /**
     * Casts the current background to GradientDrawable, so it must run after one of the shape
     * resources is set; mutate() keeps the tint from reaching other views that share that
     * drawable's state. Color text without a leading '#' is fixed up as in applyText.
     */
    private void setBackgroundColor(RedDotNode redDotNode) {
        if (!TextUtils.isEmpty(redDotNode.redDotInfo.backgroudColor)) {
            if (!redDotNode.redDotInfo.backgroudColor.startsWith("#")) {
                redDotNode.redDotInfo.backgroudColor = "#" + redDotNode.redDotInfo.backgroudColor;
            }

            ((GradientDrawable) getBackground().mutate()).setColor(Color.parseColor(redDotNode.redDotInfo.backgroudColor));
        }
    }

    private void setCircleBackground(RedDotNode redDotNode) {
        this.setBackgroundResource(R.drawable.shape_reddot_circle);
        setBackgroundColor(redDotNode);
    }

    private void setRectBackground(RedDotNode redDotNode) {
        this.setBackgroundResource(R.drawable.shape_reddot_rect);
        setBackgroundColor(redDotNode);
    }

    //统一处理设置的样式
    private void setRedDotStyle(RedDotNode redDotNode) {
        // 红点展示样式处理
        if (redDotNode.redDotInfo != null) {
            Logger2.debug("RedDotView style = " + redDotNode.redDotInfo.displayStyle + " content = " + redDotNode.redDotInfo.content);
            // Visibility was already set to VISIBLE by refreshVisibility; the count case below can
            // still hide the view.
            switch (redDotNode.redDotInfo.displayStyle) {
                case STYLE_RED_DOT_DEFAULT:
                    // A fixed 6 dp square with the circle shape; width and height are converted to
                    // pixels, and no text is applied.
                    int defaultWidth = DensityUtils.dip2px(getContext(), 6);
                    setWidth(defaultWidth);
                    setHeight(defaultWidth);
                    setCircleBackground(redDotNode);
                    break;
                case STYLE_RED_DOT_TXT:
                    // Text badges start at a 14 dp minimum square with horizontal padding and grow
                    // with the content.
                    applySize(DensityUtils.dip2px(getContext(), 14), DensityUtils.dip2px(getContext(), 14), 6);
                    setRectBackground(redDotNode);
                    applyText(redDotNode, redDotNode.redDotInfo.content);
                    break;
                case STYLE_RED_DOT_NUM:
                    // For example, 150 shows "99+", 7 shows "7", and 0 or a negative count hides
                    // the view.
                    int count = redDotNode.redDotInfo.count;
                    if (count <= 0) {
                        setVisibility(View.GONE);
                        break;
                    }

                    if (count > 99) {
                        applyText(redDotNode, "99+");
                    } else {
                        applyText(redDotNode, String.valueOf(count));
                    }

                    applySize(DensityUtils.dip2px(getContext(), 14), DensityUtils.dip2px(getContext(), 14), 6);
                    setRectBackground(redDotNode);
                    break;
                case STYLE_RED_DOT_IMG:
                    // Here content is the image address handed to Glide; when it is empty the view
                    // stays visible with whatever it showed before.
                    if (TextUtils.isEmpty(redDotNode.redDotInfo.content)) {
                        break;
                    }
                    applySize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
                    // The bitmap arrives asynchronously and replaces the background; a failed load
                    // leaves the background as it was.
                    GlideManager.getInstance().loadLister(getContext(), redDotNode.redDotInfo.content, new GlideBitmapListener() {
                        @Override
                        public boolean onResourceReady(Bitmap bitmap) {
                            setBackground(new BitmapDrawable(bitmap));
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e) {
                            return false;
                        }
                    });
                    break;
                default:
                    Logger2.warn("RedDotView current displayStyle not exist= " + redDotNode.nodeId);
                    break;
            }
        } else {
            // Reached when the node exists but has no info object, which also hides the badge.
            setVisibility(View.GONE);
            Logger2.debug("RedDotView redDotNode or redDotInfo is null");
        }
    }

    /**
     * 绑定红点节点
     *
     * @param nodeId
     */
    public void bindNode(String nodeId, LifecycleOwner lifecycleOwner) {
        Logger2.debug("RedDotView nodeId = " + nodeId);
        // An empty node id returns silently, with no observer and no click listener attached.
        if (TextUtils.isEmpty(nodeId)) {
            return;
        }

        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner can not null");
        }

        this.nodeId = nodeId;
        // Each call adds another observer without removing earlier ones; updates stop when the
        // given lifecycle ends.
        CheckManager.getInstance().getNodeLiveData(nodeId).observe(lifecycleOwner, redDotNode -> {
            refreshVisibility(redDotNode);
        });

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CheckManager.getInstance().onNodeClick(nodeId);
    }
}
