/*
 * Applies circle-progress attributes to a NearCircleProgressBar after the inherited ProgressBar
 * parser has handled its own. initViewAttribute delegates to the superclass first, then switches
 * on the attribute name and hands the view and value to one private setter per attribute. The
 * colour and stroke setters edit whichever CircleProgressDrawable the bar currently uses, chosen
 * by isIndeterminate(), so their effect depends on the bar's mode when the attribute is applied.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ProgressBarParser;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.progress.CircleProgressDrawable;
import com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar;

/**
 * 因ProgressBarParer有继承父parser的属性，所以这里只解析与进度相关的，其他方法如需实现，可以调用parent
 *
 */
public class RapidNearCircleProgressBarParser extends ProgressBarParser {
    @Override
    protected void initViewAttribute(String attributeName, RapidParserObject parser, Object view, Var value) {
        // Delegating first keeps the inherited ProgressBar attributes working; the switch only
        // adds the nx-prefixed names, and any other name gets no extra handling here.
        super.initViewAttribute(attributeName, parser, view, value);
        switch (attributeName) {
            case "nxprogresscolor":
                nxProgressColor(parser, view, value);
                break;
            case "nxprogressbackground":
                nxProgressBackground(parser, view, value);
                break;
            case "nxprogress":
                nxProgress(parser, view, value);
                break;
            case "nxmax":
                nxMax(parser, view, value);
                break;
            case "nxprogressmode":
                nxProgressMode(parser, view, value);
                break;
        }
    }

    /**
     * Colour strings come without a leading '#', which is prepended before Color.parseColor, so
     * FF0000 becomes #FF0000; a malformed string makes parseColor throw IllegalArgumentException,
     * which is not caught here.
     */
    private void nxProgressColor(RapidParserObject parser, Object view, Var value) {
        ProgressBar progressBar = (NearCircleProgressBar) view;
        // Only the drawable for the current mode is recoloured and the other one is not touched;
        // the cast throws ClassCastException if that drawable is not a CircleProgressDrawable.
        if (progressBar.isIndeterminate()) {
            Drawable drawable = progressBar.getIndeterminateDrawable();
            ((CircleProgressDrawable) drawable).setCircleColor(Color.parseColor("#" + value.getString()));
            // The mutated drawable is passed back through the ProgressBar setter rather than
            // relying on the in-place change alone.
            progressBar.setIndeterminateDrawable(drawable);
        } else {
            Drawable drawable = progressBar.getProgressDrawable();
            ((CircleProgressDrawable) drawable).setCircleColor(Color.parseColor("#" + value.getString()));
            progressBar.setProgressDrawable(drawable);
        }
    }

    /**
     * Same mode-dependent flow as nxProgressColor, but colours the background ring through
     * setBgCircleColor.
     */
    private void nxProgressBackground(RapidParserObject parser, Object view, Var value) {
        ProgressBar progressBar = (NearCircleProgressBar) view;
        if (progressBar.isIndeterminate()) {
            Drawable drawable = progressBar.getIndeterminateDrawable();
            ((CircleProgressDrawable) drawable).setBgCircleColor(Color.parseColor("#" + value.getString()));
            progressBar.setIndeterminateDrawable(drawable);
        } else {
            Drawable drawable = progressBar.getProgressDrawable();
            ((CircleProgressDrawable) drawable).setBgCircleColor(Color.parseColor("#" + value.getString()));
            progressBar.setProgressDrawable(drawable);
        }
    }

    /**
     * The int value goes straight to setProgress with no range check of its own.
     */
    private void nxProgress(RapidParserObject parser, Object view, Var value) {
        ((NearCircleProgressBar) view).setProgress(value.getInt());
    }

    private void nxMax(RapidParserObject parser, Object view, Var value) {
        ((NearCircleProgressBar) view).setMax(value.getInt());
    }

    /**
     * Only mode 1 has an effect: it sets the stroke width from a medium dimen for an indeterminate
     * bar and a large dimen for a determinate one, in pixels from getDimension; any other value
     * leaves the drawable unchanged.
     */
    private void nxProgressMode(RapidParserObject parser, Object view, Var value) {
        if (value.getInt() == 1) {
            ProgressBar progressBar = (NearCircleProgressBar) view;
            if (progressBar.isIndeterminate()) {
                Drawable drawable = progressBar.getIndeterminateDrawable();
                ((CircleProgressDrawable) drawable).setStrokeWidth(progressBar.getResources().getDimension(R.dimen.NXcolor_circle_loading_medium_strokewidth));
                progressBar.setIndeterminateDrawable(drawable);
            } else {
                Drawable drawable = progressBar.getProgressDrawable();
                ((CircleProgressDrawable) drawable).setStrokeWidth(progressBar.getResources().getDimension(R.dimen.NXcolor_circle_loading_large_strokewidth));
                progressBar.setProgressDrawable(drawable);
            }
        }
    }
}
