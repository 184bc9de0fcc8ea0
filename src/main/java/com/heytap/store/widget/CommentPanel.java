/*
 * A vertical list that can scroll itself one row at a time and can fade its top or bottom edge.
 * startAutoPolling posts an AutoPollTask that smooth scrolls to the next position every
 * AUTO_POLLING_TIME milliseconds and reposts itself while the shared isAutoPolling flag stays
 * true; stopAutoPolling removes the pending post and clears the flag. While polling, touch
 * dispatch is refused, and touches that do reach the list are handed to its parent.
 * doTopGradualEffect adds an item decoration that saves a canvas layer before the rows are drawn
 * and masks it with a gradient afterwards.
 */
package com.heytap.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.util.DisplayUtil;
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.lang.ref.SoftReference;

public final class CommentPanel extends RecyclerView {
    /**
     * Milliseconds before the first scroll and between later ones.
     */
    public static final long AUTO_POLLING_TIME = 1000;

    private AutoPollTask autoPollTask;
    public LinearLayoutManager mLinearLayoutManager;
    public Context mContext;

    public CommentPanel(Context context) {
        this(context, null);
    }

    public CommentPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Returning false while polling drops every touch, so the user cannot interrupt the
        // automatic scrolling.
        if (isAutoPolling){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Smooth scrolling uses a scroller taking 2000 / densityDpi milliseconds per pixel; at 480
        // dpi that is about 4.17 ms per pixel, so 100 px takes roughly 417 ms.
        mLinearLayoutManager = new CrashCatchLinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            protected float calculateSpeedPerPixel(
                                    DisplayMetrics displayMetrics) {
                                return 2000f / displayMetrics.densityDpi;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        setLayoutManager(mLinearLayoutManager);
    }

    public void startAutoPolling(){
        // A second call while polling returns at once, so only one task chain runs.
        if (isAutoPolling){
            return;
        }
        // The task is created once and reused, so its nextPosition survives stop and start and
        // polling resumes at the following row instead of starting over.
        if (autoPollTask == null){
            autoPollTask = new AutoPollTask(this);
        }
        // The flag is set before posting because each run checks it before scrolling.
        isAutoPolling = true;
        postDelayed(autoPollTask,AUTO_POLLING_TIME);
    }

    public void stopAutoPolling(){
        if (autoPollTask != null){
            // removeCallbacks drops the pending run, and the cleared flag makes any run that still
            // executes skip its scroll and not repost.
            removeCallbacks(autoPollTask);
        }
        isAutoPolling = false;
    }

    /**
     * Inner class that reads the outer panel's isAutoPolling flag through CommentPanel.this while
     * soft references hold the list it scrolls; nextPosition starts at 1, so the first step
     * scrolls to the second row.
     */
    public final class AutoPollTask implements Runnable {
        private SoftReference<CommentPanel> rvSoftReference;
        private SoftReference<LayoutManager> layoutManager;
        private int nextPosition;

        public AutoPollTask(CommentPanel commentPanel) {
            rvSoftReference = new SoftReference<>(commentPanel);
            nextPosition = 1;
            layoutManager = new SoftReference<>(commentPanel.getLayoutManager());
        }

        public final SoftReference<LayoutManager> getLayoutManager() {
            return this.layoutManager;
        }

        public final int getNextPosition() {
            return this.nextPosition;
        }

        public final SoftReference<CommentPanel> getRvSoftReference() {
            return this.rvSoftReference;
        }

        public void run() {
            RecyclerView rv = (RecyclerView)this.rvSoftReference.get();
            RecyclerView.LayoutManager lm = (RecyclerView.LayoutManager)this.layoutManager.get();
            // If the list has been collected or polling stopped, the task ends without reposting;
            // otherwise it scrolls, advances nextPosition and schedules itself again, giving
            // positions 1, 2, 3 one second apart.
            if (rv != null && CommentPanel.this.isAutoPolling) {
                rv.smoothScrollToPosition(this.nextPosition);
                ++this.nextPosition;
                CommentPanel.this.postDelayed((Runnable)this, AUTO_POLLING_TIME);
            }

        }

        public final void setLayoutManager(SoftReference<LayoutManager> layoutManager) {
            Intrinsics.checkNotNullParameter(layoutManager, "<set-?>");
            this.layoutManager = layoutManager;
        }

        public final void setNextPosition(int nextPosition) {
            this.nextPosition = nextPosition;
        }

        public final void setRvSoftReference(SoftReference<CommentPanel> rvSoftReference) {
            Intrinsics.checkNotNullParameter(rvSoftReference, "<set-?>");
            this.rvSoftReference = rvSoftReference;
        }
    }

    public final void setMLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public final void setMContext(Context context) {
        mContext = context;
    }

    /**
     * When the parent is a ViewGroup, its onTouchEvent result is returned and RecyclerView's own
     * touch handling, drag scrolling included, is skipped.
     */
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            return ((ViewGroup)parent).onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shared by the panel and AutoPollTask; read by dispatchTouchEvent and by every task run.
     */
    private boolean isAutoPolling = false;

    /**
     * The only values doTopGradualEffect accepts; any other makes it return without adding a
     * decoration.
     */
    public static final int GRADUAL_EFFECT_TOP = 1;
    public static final int GRADUAL_EFFECT_DOWN = 2;

    public static final CommentPanel.Companion Companion = new CommentPanel.Companion((DefaultConstructorMarker)null);


    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null.
     */
    public final Context getMContext() {
        Context context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }

        return context;
    }


    /**
     * Save count returned by saveLayer in the decoration's onDraw, passed through this field to
     * onDrawOver, which restores to it.
     */
    private int layerId;

    public final void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public final int getLayerId() {
        return this.layerId;
    }



    public final LinearLayoutManager getMLinearLayoutManager() {
        LinearLayoutManager layoutManager = this.mLinearLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
        }

        return layoutManager;
    }

    /**
     * Fades the top or bottom edge of the list with a gradient mask.
     */
    public final void doTopGradualEffect(int gradualEffect) {
        // Uses the declared layout height; a match_parent or wrap_content list (a negative
        // constant) uses its measured height, so call it once such a list is laid out.
        final int viewHeight = getLayoutParams().height > 0 ? getLayoutParams().height : getHeight();
        if (gradualEffect != GRADUAL_EFFECT_TOP && gradualEffect != GRADUAL_EFFECT_DOWN) {
            return;
        }
        // For GRADUAL_EFFECT_TOP the gradient runs from y 0 to 200 px; for GRADUAL_EFFECT_DOWN it
        // runs upward from the bottom, so a height of 800 gives 800 to 600. CLAMP extends the end
        // color past that band.
        final float shaderBeginYTop = gradualEffect == GRADUAL_EFFECT_TOP ? 0.0F : (float)viewHeight;
        final float shaderEndYTop = gradualEffect == GRADUAL_EFFECT_TOP ? 200.0F : ((float)viewHeight - 200.0F);
        final Ref.IntRef blurBeginHeight = new Ref.IntRef();
        // The mask is applied only while the list is taller than 50 dp converted to pixels.
        blurBeginHeight.element = DisplayUtil.dip2px(ContextGetter.getContext(),50f);
        final Ref.ObjectRef paint = new Ref.ObjectRef();
        paint.element = new Paint();
        // DST_IN keeps the pixels already on the layer scaled by the alpha of what is drawn over
        // them, so rows fade where the gradient is transparent.
        final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        ((Paint)paint.element).setXfermode(xfermode);
        final Ref.ObjectRef shader = new Ref.ObjectRef();
        // Color 0 sits at the begin point on the list's edge and the second color at the end
        // point; null positions spread the two evenly.
        shader.element = new LinearGradient(0.0F, shaderBeginYTop, 0.0F, shaderEndYTop,
                 new int[]{0, -16777216},null, Shader.TileMode.CLAMP);
        // Each call adds one more decoration, so calling twice stacks two masks.
        this.addItemDecoration(new ItemDecoration() {
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
            }

            // Decoration onDraw runs before the rows are drawn, so the layer saved here collects
            // the rows that onDrawOver then masks.
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.onDraw(c, parent, state);
                CommentPanel.this.setLayerId(c.saveLayer(0.0F, 0.0F, (float)parent.getWidth(), (float)parent.getHeight(),
                        null));
            }

            public void onDrawOver(Canvas c, RecyclerView parent, State state) {
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                if (CommentPanel.this.getHeight() > blurBeginHeight.element) {
                    super.onDrawOver(c, parent, state);
                    ((Paint)paint.element).setXfermode(xfermode);
                    ((Paint)paint.element).setShader((Shader)shader.element);
                    // The mask is drawn to the height taken when the effect was set.
                    c.drawRect(0.0F, 0.0F, (float)parent.getRight(), (float)viewHeight, (Paint)paint.element);
                    ((Paint)paint.element).setXfermode(null);
                    // Restoring to the count saved in onDraw composites the masked layer back onto
                    // the list's canvas.
                    c.restoreToCount(CommentPanel.this.getLayerId());
                }

            }
        });
    }
       /**
        * Holds no members; its one instance is the static Companion field.
        */
       public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
