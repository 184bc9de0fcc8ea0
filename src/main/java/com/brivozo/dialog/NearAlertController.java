/*
 * Alert controller whose layout and theme follow the brand config. The three-argument constructor
 * resolves the theme attribute and the fallback layout through DialogThemes. For the "BP" brand it
 * also replaces twelve inherited background drawables with ones from the theme-two style. The
 * four-argument constructor passes an explicit layout straight to the superclass and does none of
 * this.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import app.util.ConfigAccess;
import com.heytap.nearx.theme1.color.support.v7.app.AlertController;
import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.brivozo.R;

public class NearAlertController extends AlertController {

    public NearAlertController(Context context, AppCompatDialog di, Window window) {
        super(context, di, window);
        // Style 0 resolves to the theme attribute that supplies the dialog attributes; with null
        // attrs, nothing comes from XML.
        TypedArray attrs = context.obtainStyledAttributes(null,
                R.styleable.AlertDialog, DialogThemes.resolveStyleAttr(0), 0);

        // When the theme sets no layout, the brand's default layout from DialogThemes is used.
        this.layoutId = attrs.getResourceId(R.styleable.NearAlertDialog_android_layout,
                DialogThemes.resolveLayout());

        attrs.recycle();

        // theme2 backgrounds for the BP brand
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            // With default style attribute 0, the theme-two style resource supplies these values
            // ahead of the theme's own.
            TypedArray clickAttrs = this.context.obtainStyledAttributes(null,
                    R.styleable.NearAlertDialogStyle, 0, R.style.NearAlertDialogStyleTheme2);

            // Each assignment overwrites an inherited field. Together they cover the list rows;
            // the top, middle, bottom and default delete items; the left and right buttons; and
            // the vertical middle and bottom buttons.
            this.deleteListBottomDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogListBottom);
            this.deleteListTopDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogListTop);
            this.deleteListMiddleDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogListMiddle);
            this.deleteTopNoDividerDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogTopNoDivider);
            this.deleteTopDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogTop);
            this.deleteMiddleDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogMiddle);
            this.deleteBottomDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogBottom);
            this.deleteDefaultDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDeleteDialogDefault);
            this.buttonLeftDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogBtnLeft);
            this.buttonRightDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogBtnRight);
            this.verticalMiddleDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogVerticalMiddle);
            this.verticalBottomDrawable = DrawableLoader.getDrawableFromAttr(context, clickAttrs,
                    R.styleable.NearAlertDialogStyle_nearDialogVerticalBottom);

            // Recycled only after all twelve reads, since the array cannot be read afterwards.
            clickAttrs.recycle();
        }
    }

    /**
     * Used when the caller supplies a layout; the brand lookups and theme-two drawables are
     * skipped.
     */
    public NearAlertController(Context context, AppCompatDialog di, Window window, int layoutRes) {
        super(context, di, window, layoutRes);
    }
}
