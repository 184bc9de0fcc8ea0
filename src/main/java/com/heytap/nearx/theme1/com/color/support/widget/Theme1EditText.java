/*
 * Extends an AppCompat text field with optional helpers: a hint and box helper, and at most one of
 * a word-limit counter, a quick-delete button or an operate button, chosen from XML attributes.
 * Drawing, layout, focus, hover, key and touch events go to the base class first or instead, then
 * to whichever helpers exist. Public setters are forwarded to the matching helper and do nothing
 * when that helper was never created. The super-prefixed methods expose the inherited behaviour
 * without the helper routing.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

public class Theme1EditText extends AppCompatEditText {



    /**
     * Both listener interfaces have the same single boolean method; each is only forwarded to the
     * delete helper, so setting either does nothing when that helper does not exist.
     */
    public interface OnTextDeletedListener
    {
        boolean onTextDeleted();
    }

    public interface TextDeletedListener
    {
        boolean onTextDeleted();
    }

    /**
     * Each helper field stays null unless created. initAttributes creates at most one of the
     * delete, operate and word-limit helpers, and setRightButton can add the delete or operate
     * helper later.
     */
    private NearEditTextDeleteUtil deleteUtil;


    private Theme1EditTextHelper operateButtonUtil;
    private Theme1EditTextHelper2 uiAndHintUtil;
    private MaxWordsUtil maxWordsUtil;


    public Theme1EditText(final Context context)
    {
        super(context);
        // The one- and two-argument constructors use a fixed line-style theme attribute as
        // defStyleAttr; the three-argument constructor passes its own value instead.
        initAttributes(context, (AttributeSet) null, com.oppo.usercenter.R.attr.colorEditTextLineStyle);
    }

    public Theme1EditText(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs, com.oppo.usercenter.R.attr.colorEditTextLineStyle);
    }

    public Theme1EditText(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }



    private void initAttributes(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        ViewUtils2.setForceDark(this, false);
        // Passing 0, 0 means these values come only from attributes set on the element, not from a
        // theme or default style; defStyleAttr reaches only the hint helper.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Theme1EditText, 0, 0);
        boolean isFastDelete = ta.getBoolean(R.styleable.Theme1EditText_quickDelete, false);
        boolean isEnableTopHint = ta.getBoolean(R.styleable.Theme1EditText_enableTopHint, true);
        // When limitedWords is absent, maxWords is -1, so no counter is created and getMaxWords
        // later returns Integer.MAX_VALUE.
        int maxWords = ta.getInteger(R.styleable.Theme1EditText_limitedWords, -1);
        int maxWordsColor = ta.getInteger(R.styleable.Theme1EditText_limitedWordsTextColor, Color.parseColor("#4b000000"));
        String rightButtonText = ta.getString(R.styleable.Theme1EditText_operateButtonText);
        int rightButtonTextColor = ta.getInteger(R.styleable.Theme1EditText_operateButtonTextColor, -1);
        int rightBackgroundColor = ta.getInteger(R.styleable.Theme1EditText_operateButtonBackground, Color.GREEN);
        boolean enableRightButton = ta.getBoolean(R.styleable.Theme1EditText_operateButton, false);
        ta.recycle();
        // The hint and box helper is created on every constructor path, before the optional
        // helpers.
        uiAndHintUtil = new Theme1EditTextHelper2(this, attrs, defStyleAttr,isEnableTopHint);
        // The branches are exclusive in this order. For example, limitedWords=10 together with
        // quickDelete=true creates only the counter, and the quick-delete flag is ignored.
        if (maxWords> 0) {
            maxWordsUtil = new MaxWordsUtil(this, attrs, maxWords,maxWordsColor);
        } else if (isFastDelete) {
            deleteUtil = new NearEditTextDeleteUtil(this, isFastDelete);
        } else if (enableRightButton) {
            operateButtonUtil = new Theme1EditTextHelper(this, attrs, enableRightButton);
            // Button text is applied only when the attribute is present, but both colours are
            // always applied, falling back to their defaults.
            if (null != rightButtonText) {
                operateButtonUtil.setText(rightButtonText);
            }
            operateButtonUtil.setTextColor(rightButtonTextColor);
            operateButtonUtil.setBackgroundColor(rightBackgroundColor);
        }
    }


    /**
     * Runs the inherited touch handling directly. Calling onTouchEvent from a helper's handler
     * would instead route back into that helper.
     */
    public boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // When the delete helper exists it handles every hover event, and its result is returned
        // without calling the base dispatch.
        if (null != deleteUtil) {
            return deleteUtil.handleHoverEvent(event);
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * The flag is never cleared in this class, so once it is set, every later temporary detach
     * also makes the extra onStartTemporaryDetach call.
     */
    private boolean mNeedMarkpendingDetach = false;

    public void markTemporaryDetachPending() {
        mNeedMarkpendingDetach = true;
    }


    @Override
    public void dispatchStartTemporaryDetach() {
        super.dispatchStartTemporaryDetach();
        if (mNeedMarkpendingDetach)
        {
            // This call comes after the base dispatch has already run.
            this.onStartTemporaryDetach();
        }
    }


    @Override
    public void draw(Canvas canvas) {
        // The base drawing runs first, so the hint and then the word-limit text are painted on top
        // of the text and background.
        super.draw(canvas);
        if(null!=uiAndHintUtil){
            uiAndHintUtil.drawHint(canvas);
        }
        if(null!=maxWordsUtil){
            maxWordsUtil.drawHint(canvas);
        }
    }



    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if(null!=uiAndHintUtil){
            uiAndHintUtil.refreshDrawableState();
        }
    }

    public Rect getBackgroundRect(){
        // Returns null if the hint helper is absent; the getters below return 0 in that case.
        Rect rect = null;
        if(null!=uiAndHintUtil){
            rect= uiAndHintUtil.getBoxBounds();
        }
        return rect;
    }

    public int getBoxStrokeColor(){
        int boxStrokeColor= 0;
        if(null!=uiAndHintUtil){
            boxStrokeColor=uiAndHintUtil.getFocusedStrokeColor();
        }
        return boxStrokeColor;
    }

    public int getLabelMarginTop() {
        int offsetTop = 0;
        if(null!=uiAndHintUtil){
            offsetTop=uiAndHintUtil.getHintOffset();
        }
        return offsetTop;
    }


    public int getMaxWords() {
        // Integer.MAX_VALUE stands for no limit when the word-limit helper was not created.
        int maxWords = Integer.MAX_VALUE;
        if(null!=maxWordsUtil){
            maxWords = maxWordsUtil.getMaxWords();
        }
        return maxWords;
    }


    public CharSequence getTopHint() {
        CharSequence visibleHint = null;
        if(null!=uiAndHintUtil){
            visibleHint = uiAndHintUtil.getVisibleHint();
        }
        return visibleHint;
    }


    public Theme1EditTextHelper2 getUiAndHintUtil() {
        return uiAndHintUtil;
    }


    @Override
    protected void onFocusChanged(final boolean focused, final int direction, final Rect prev) {
        super.onFocusChanged(focused, direction, prev);
        if(null!=deleteUtil){
            deleteUtil.updateDeleteIcon(focused);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the delete helper exists it decides every key-down; superOnKeyDown gives it a way
        // back to the default handling.
        if (null != deleteUtil) {
            return deleteUtil.handleKeyDown(keyCode, event);
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Refreshes the inherited drawable state without asking the hint helper to refresh its own.
     */
    protected void superDrawableStateChanged() {
        super.drawableStateChanged();
    }




    public boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper receives the same bounds once the base layout has finished.
        if (null != uiAndHintUtil) {
            uiAndHintUtil.onLayout(changed, left, top, right, bottom);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Priority is the enabled delete helper, then the enabled operate button, then the base
        // handling. A disabled helper lets events fall through to the next option.
        if (null!=deleteUtil && deleteUtil.isEnabled()) {
            return deleteUtil.handleTouchEvent(event);
        }
        else if (null!=operateButtonUtil && operateButtonUtil.isEnabled()) {
            return operateButtonUtil.handleTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }




    /**
     * Gives the inherited hover dispatch, skipping the delete-helper routing in
     * dispatchHoverEvent.
     */
    public boolean superDispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }


    public void setBoxBackgroundMode(final int boxBackgroundMode) {
        if(null!=uiAndHintUtil){
            uiAndHintUtil.setBackgroundMode(boxBackgroundMode);
        }
    }


    public void setBoxStrokeColor(int boxStrokeColor) {
        if(null!=uiAndHintUtil){
            uiAndHintUtil.setStrokeColor(boxStrokeColor);
        }
    }

    /**
     * When fast delete exists, drawables are passed only to the delete helper, which places them
     * with its icon.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if(null!=deleteUtil){
            deleteUtil.applyCompoundDrawables(left, top, right, bottom);
        } else {
            super.setCompoundDrawables(left, top, right, bottom);
        }
    }


    /**
     * Has no effect unless the delete helper was created, either by the quickDelete attribute or
     * by setRightButton(1).
     */
    public void setFastDeletable(boolean delete) {
        if(null!=deleteUtil){
            deleteUtil.setDeleteEnabled(delete);
        }
    }

    public void setHintEnabled(boolean enabled) {
        if(null!=uiAndHintUtil){
            uiAndHintUtil.setHintEnabled(enabled);
        }
    }


    public void setOnTextDeletedListener(OnTextDeletedListener onTextDeletedListener) {
        if(null!=deleteUtil){
            deleteUtil.setOnTextDeletedListener(onTextDeletedListener);
        }
    }


    public void setOperateButtonBackgroundColor(int backgroundColor) {
        if(null!=operateButtonUtil){
            operateButtonUtil.setBackgroundColor(backgroundColor);
        }
    }


    public void setOperateButtonClickListener(View.OnClickListener l) {
        if(null!=operateButtonUtil){
            operateButtonUtil.setOnClickListener(l);
        }
    }


    public void setOperateButtonText(String text) {
        if(null!=operateButtonUtil){
            operateButtonUtil.setText(text);
        }
    }


    public void setOperateButtonTextColor(int textColor) {
        if(null!=operateButtonUtil){
            operateButtonUtil.setTextColor(textColor);
        }
    }


    // 1: fast delete button, 2: operate button
    public void setRightButton(final int rightButtonType) {
        // A helper is created only if it does not exist yet. If it already exists nothing changes,
        // including its enabled state, and values other than 1 or 2 are ignored. Creating one
        // helper disables the other when the other exists.
        if (rightButtonType == 1 && null == deleteUtil) {
            deleteUtil = new NearEditTextDeleteUtil(this, true);
            if (null!=operateButtonUtil) {
                operateButtonUtil.setEnabled(false);
            }
        }
        if (rightButtonType == 2 && null == operateButtonUtil) {
            // This operate button is built without XML attributes and gets no text or colours
            // here; the setOperateButton methods supply them.
            operateButtonUtil = new Theme1EditTextHelper(this, (AttributeSet) null, true);
            if (null!=deleteUtil) {
                deleteUtil.setDeleteEnabled(false);
            }
        }
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // After every setText the cursor moves to the end; for example, setText("abc") leaves the
        // selection at index 3.
        Selection.setSelection(getText(), length());
    }


    @Override
    public void setTextCursorDrawable(int resId) {
        super.setTextCursorDrawable(resId);
    }

    public void setTextDeletedListener(TextDeletedListener onTextDeletedListener) {
        if(null!=deleteUtil){
            deleteUtil.setTextDeletedListener(onTextDeletedListener);
        }
    }


    public void setTopHint(CharSequence hint) {
        if(null!=uiAndHintUtil){
            uiAndHintUtil.setHintText(hint);
        }
    }

    /**
     * Draws only the inherited content, without the hint and word-limit overlays that draw adds.
     */
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }


    public void setmHintAnimationEnabled(boolean enableAnimator) {
        if(null!=uiAndHintUtil){
            uiAndHintUtil.setHintAnimationEnabled(enableAnimator);
        }
    }

    public void setBoxStrokeColors(int count,ColorStateList colorStateList){
        if(null!=uiAndHintUtil){
            uiAndHintUtil.setStrokeColors(count,colorStateList);
        }
    }

}
