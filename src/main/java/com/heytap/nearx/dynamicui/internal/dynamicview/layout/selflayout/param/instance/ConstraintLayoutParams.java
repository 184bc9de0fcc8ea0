/*
 * Turns named layout attributes, each with a value held in a Var, into fields on androidx
 * ConstraintLayout.LayoutParams. getObject supplies a new params object, and initViewAttribute is
 * called for each attribute. It first passes the attribute to the MarginParams superclass, then
 * sends lowercase attribute names through a switch to one private setter each. Anchor attributes
 * look up a view name in viewMap through getViewId and store that view's id. Numeric attributes
 * read an int or float from the Var, and keyword attributes compare the string without regard to
 * case. The dimension ratio is parsed here into a value and a side, which are written into
 * non-public fields by reflection.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Margin attributes are handled by the MarginParams superclass. This class adds only the
 * ConstraintLayout-specific fields, and each of them is set by direct field assignment on the cast
 * params object.
 */
public class ConstraintLayoutParams extends MarginParams {

    /**
     * The context is only passed on to the superclass; this class keeps no state of its own.
     */
    public ConstraintLayoutParams(Context context) {
        super(context);
    }

    /**
     * Builds the params object that initViewAttribute later fills in, attribute by attribute.
     */
    @Override
    protected Object getObject() {
        // Width and height start at 0, which is the value ConstraintLayout uses for
        // MATCH_CONSTRAINT. A view with no other size set is therefore sized from its constraints.
        return new ConstraintLayout.LayoutParams(0, 0);
    }

    /**
     * Called once per attribute. Every setter reached from the switch casts layoutParams to
     * ConstraintLayout.LayoutParams, so a params object of any other type throws
     * ClassCastException on any matched name. Names reach only the superclass unless they match
     * one of the case labels exactly.
     */
    @Override
    protected void initViewAttribute(ParamsObject params,
                                     String name,
                                     ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap,
                                     Var value) {
        // The superclass runs before the switch, so margin and size attributes it handles are
        // applied even when no case below matches.
        super.initViewAttribute(params, name, layoutParams, viewMap, value);
        // The case labels are all lowercase, so names are expected to arrive lowercased. For
        // example, "layout_constraintLeft_toLeftOf" in mixed case falls to default and sets
        // nothing here.
        switch (name) {
            // The edge-to-edge cases all take a view name as their value and store the id that
            // getViewId resolves from viewMap.
            case "layout_constraintleft_toleftof":
                constraintLeft_toLeftOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintleft_torightof":
                constraintLeft_toRightOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintright_toleftof":
                constraintRight_toLeftOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintright_torightof":
                constraintRight_toRightOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constrainttop_totopof":
                constraintTop_toTopOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constrainttop_tobottomof":
                constraintTop_toBottomOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintbottom_totopof":
                constraintBottom_toTopOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintbottom_tobottomof":
                constraintBottom_toBottomOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintbaseline_tobaselineof":
                constraintBaseline_toBaselineOf(params, layoutParams, viewMap, value);
                break;
            // The three circle cases work as a group: one names the center view, one sets the
            // radius and one sets the angle.
            case "layout_constraintcircle":
                constraintCircle(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintcircleradius":
                constraintCircleRadius(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintcircleangle":
                constraintCircleAngle(params, layoutParams, viewMap, value);
                break;
            // The editor positions are stored as plain ints read from the Var.
            case "layout_editor_absolutex":
                editor_absoluteX(params, layoutParams, viewMap, value);
                break;
            case "layout_editor_absolutey":
                editor_absoluteY(params, layoutParams, viewMap, value);
                break;
            // The guide cases and android_orientation below set the fields ConstraintLayout reads
            // when the view is a guideline.
            case "layout_constraintguide_begin":
                constraintGuide_begin(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintguide_end":
                constraintGuide_end(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintguide_percent":
                constraintGuide_percent(params, layoutParams, viewMap, value);
                break;
            case "android_orientation":
                android_orientation(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintstart_toendof":
                constraintStart_toEndOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintstart_tostartof":
                constraintStart_toStartOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintend_tostartof":
                constraintEnd_toStartOf(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintend_toendof":
                constraintEnd_toEndOf(params, layoutParams, viewMap, value);
                break;
            // Each gone margin is stored as an int, with no unit conversion in this class.
            case "layout_gonemarginleft":
                goneMarginLeft(params, layoutParams, viewMap, value);
                break;
            case "layout_gonemargintop":
                goneMarginTop(params, layoutParams, viewMap, value);
                break;
            case "layout_gonemarginright":
                goneMarginRight(params, layoutParams, viewMap, value);
                break;
            case "layout_gonemarginbottom":
                goneMarginBottom(params, layoutParams, viewMap, value);
                break;
            case "layout_gonemarginstart":
                goneMarginStart(params, layoutParams, viewMap, value);
                break;
            case "layout_gonemarginend":
                goneMarginEnd(params, layoutParams, viewMap, value);
                break;
            // The bias and weight values are floats read from the Var and stored without range
            // checks.
            case "layout_constrainthorizontal_bias":
                constraintHorizontal_bias(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintvertical_bias":
                constraintVertical_bias(params, layoutParams, viewMap, value);
                break;
            // This is the only case that parses its string itself and uses reflection.
            case "layout_constraintdimensionratio":
                constraintDimensionRatio(params, layoutParams, viewMap, value);
                break;
            case "layout_constrainthorizontal_weight":
                constraintHorizontal_weight(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintvertical_weight":
                constraintVertical_weight(params, layoutParams, viewMap, value);
                break;
            // The chain-style and match-constraint-default cases map keyword strings onto
            // ConstraintSet or LayoutParams constants.
            case "layout_constrainthorizontal_chainstyle":
                constraintHorizontal_chainStyle(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintvertical_chainstyle":
                constraintVertical_chainStyle(params, layoutParams, viewMap, value);
                break;
            case "layout_constrainedwidth":
                constrainedWidth(params, layoutParams, viewMap, value);
                break;
            case "layout_constrainedheight":
                constrainedHeight(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintwidth_default":
                constraintWidth_default(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintheight_default":
                constraintHeight_default(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintwidth_min":
                constraintWidth_min(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintwidth_max":
                constraintWidth_max(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintheight_min":
                constraintHeight_min(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintheight_max":
                constraintHeight_max(params, layoutParams, viewMap, value);
                break;
            // The percent cases clamp negative values to 0 before storing them.
            case "layout_constraintwidth_percent":
                constraintWidth_percent(params, layoutParams, viewMap, value);
                break;
            case "layout_constraintheight_percent":
                constraintHeight_percent(params, layoutParams, viewMap, value);
                break;
            // Unrecognized names change nothing here, leaving whatever the superclass set.
            default:
                break;
        }
    }

    /**
     * Reads orientation from the attribute text without regard to case.
     */
    private void android_orientation(ParamsObject params,
                                     ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap,
                                     Var value) {
        // "Vertical" maps to VERTICAL and "HORIZONTAL" maps to HORIZONTAL. Any other text, or a
        // null string, sets UNSET, because equalsIgnoreCase(null) returns false. This overwrites
        // any earlier value, unlike the chain-style setters.
        if ("vertical".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).orientation = ConstraintSet.VERTICAL;
        } else if ("horizontal".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).orientation = ConstraintSet.HORIZONTAL;
        } else {
            ((ConstraintLayout.LayoutParams) layoutParams).orientation = ConstraintSet.UNSET;
        }
    }

    /**
     * Stores the resolved id of the named view. A name with no entry in viewMap yields 0, the
     * value ConstraintLayout uses as PARENT_ID, so the left edge then binds to the parent.
     */
    private void constraintLeft_toLeftOf(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).leftToLeft = getViewId(viewMap, value);
    }

    /**
     * Binds this view's left edge to the right side of the named view. The id is resolved the same
     * way, with 0 when the name is not found.
     */
    private void constraintLeft_toRightOf(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).leftToRight = getViewId(viewMap, value);
    }

    /**
     * Binds this view's right edge to the left side of the named view, through getViewId.
     */
    private void constraintRight_toLeftOf(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).rightToLeft = getViewId(viewMap, value);
    }

    /**
     * Binds this view's right edge to the named view's right edge, through getViewId.
     */
    private void constraintRight_toRightOf(ParamsObject params,
                                           ViewGroup.LayoutParams layoutParams,
                                           Map<String, IRapidView> viewMap,
                                           Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).rightToRight = getViewId(viewMap, value);
    }

    /**
     * The start and end fields are separate from the left and right fields. Setting both kinds
     * stores both, and this class does not choose between them.
     */
    private void constraintStart_toEndOf(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).startToEnd = getViewId(viewMap, value);
    }

    /**
     * Binds this view's start edge to the named view's start edge, through getViewId.
     */
    private void constraintStart_toStartOf(ParamsObject params,
                                           ViewGroup.LayoutParams layoutParams,
                                           Map<String, IRapidView> viewMap,
                                           Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).startToStart = getViewId(viewMap, value);
    }

    /**
     * Binds this view's end edge to the named view's start edge, through getViewId.
     */
    private void constraintEnd_toStartOf(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).endToStart = getViewId(viewMap, value);
    }

    /**
     * Binds this view's end edge to the named view's end edge, through getViewId.
     */
    private void constraintEnd_toEndOf(ParamsObject params,
                                       ViewGroup.LayoutParams layoutParams,
                                       Map<String, IRapidView> viewMap,
                                       Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).endToEnd = getViewId(viewMap, value);
    }

    /**
     * Binds this view's top to the named view's top. As with the other anchors, an unknown name
     * stores 0.
     */
    private void constraintTop_toTopOf(ParamsObject params,
                                       ViewGroup.LayoutParams layoutParams,
                                       Map<String, IRapidView> viewMap,
                                       Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).topToTop = getViewId(viewMap, value);
    }

    /**
     * Binds this view's top to the named view's bottom, through getViewId.
     */
    private void constraintTop_toBottomOf(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = getViewId(viewMap, value);
    }

    /**
     * Binds this view's bottom to the named view's top, through getViewId.
     */
    private void constraintBottom_toTopOf(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).bottomToTop = getViewId(viewMap, value);
    }

    /**
     * Binds this view's bottom to the named view's bottom, through getViewId.
     */
    private void constraintBottom_toBottomOf(ParamsObject params,
                                             ViewGroup.LayoutParams layoutParams,
                                             Map<String, IRapidView> viewMap,
                                             Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = getViewId(viewMap, value);
    }

    /**
     * Aligns text baselines with the named view, with its id resolved through getViewId.
     */
    private void constraintBaseline_toBaselineOf(ParamsObject params,
                                                 ViewGroup.LayoutParams layoutParams,
                                                 Map<String, IRapidView> viewMap,
                                                 Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).baselineToBaseline = getViewId(viewMap, value);
    }

    /**
     * Sets the view that circular positioning is centered on. The radius and angle come from the
     * two setters that follow.
     */
    private void constraintCircle(ParamsObject params,
                                  ViewGroup.LayoutParams layoutParams,
                                  Map<String, IRapidView> viewMap,
                                  Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).circleConstraint = getViewId(viewMap, value);
    }

    /**
     * The radius is taken as a raw int from the Var, in whatever unit the Var produces.
     */
    private void constraintCircleRadius(ParamsObject params,
                                        ViewGroup.LayoutParams layoutParams,
                                        Map<String, IRapidView> viewMap,
                                        Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).circleRadius = value.getInt();
    }

    /**
     * The angle is stored as a float, which ConstraintLayout reads in degrees.
     */
    private void constraintCircleAngle(ParamsObject params,
                                       ViewGroup.LayoutParams layoutParams,
                                       Map<String, IRapidView> viewMap,
                                       Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).circleAngle = value.getFloat();
    }

    /**
     * The editor absolute positions are ints copied straight from the Var.
     */
    private void editor_absoluteX(ParamsObject params,
                                  ViewGroup.LayoutParams layoutParams,
                                  Map<String, IRapidView> viewMap,
                                  Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).editorAbsoluteX = value.getInt();
    }

    /**
     * Same as editor_absoluteX, for the vertical axis.
     */
    private void editor_absoluteY(ParamsObject params,
                                  ViewGroup.LayoutParams layoutParams,
                                  Map<String, IRapidView> viewMap,
                                  Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).editorAbsoluteY = value.getInt();
    }

    /**
     * Guide offset from the start side, stored as an int.
     */
    private void constraintGuide_begin(ParamsObject params,
                                       ViewGroup.LayoutParams layoutParams,
                                       Map<String, IRapidView> viewMap,
                                       Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).guideBegin = value.getInt();
    }

    /**
     * Guide offset from the end side, stored as an int.
     */
    private void constraintGuide_end(ParamsObject params,
                                     ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap,
                                     Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).guideEnd = value.getInt();
    }

    /**
     * Guide position as a fraction, stored as given with no clamping.
     */
    private void constraintGuide_percent(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).guidePercent = value.getFloat();
    }

    /**
     * Gone margins are the margins ConstraintLayout applies when the anchored target view is GONE.
     * Each of these six setters copies an int from the Var.
     */
    private void goneMarginLeft(ParamsObject params,
                                ViewGroup.LayoutParams layoutParams,
                                Map<String, IRapidView> viewMap,
                                Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).goneLeftMargin = value.getInt();
    }

    /**
     * Top gone margin, stored as an int copied from the Var.
     */
    private void goneMarginTop(ParamsObject params,
                               ViewGroup.LayoutParams layoutParams,
                               Map<String, IRapidView> viewMap,
                               Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).goneTopMargin = value.getInt();
    }

    /**
     * Right gone margin, stored as an int copied from the Var.
     */
    private void goneMarginRight(ParamsObject params,
                                 ViewGroup.LayoutParams layoutParams,
                                 Map<String, IRapidView> viewMap,
                                 Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).goneRightMargin = value.getInt();
    }

    /**
     * Bottom gone margin, stored as an int copied from the Var.
     */
    private void goneMarginBottom(ParamsObject params,
                                  ViewGroup.LayoutParams layoutParams,
                                  Map<String, IRapidView> viewMap,
                                  Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).goneBottomMargin = value.getInt();
    }

    /**
     * Start gone margin, stored as an int copied from the Var.
     */
    private void goneMarginStart(ParamsObject params,
                                 ViewGroup.LayoutParams layoutParams,
                                 Map<String, IRapidView> viewMap,
                                 Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).goneStartMargin = value.getInt();
    }

    /**
     * End gone margin, stored as an int copied from the Var.
     */
    private void goneMarginEnd(ParamsObject params,
                               ViewGroup.LayoutParams layoutParams,
                               Map<String, IRapidView> viewMap,
                               Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).goneEndMargin = value.getInt();
    }

    /**
     * The bias is stored unclamped, so values outside 0 to 1 pass through unchanged.
     */
    private void constraintHorizontal_bias(ParamsObject params,
                                           ViewGroup.LayoutParams layoutParams,
                                           Map<String, IRapidView> viewMap,
                                           Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).horizontalBias = value.getFloat();
    }

    /**
     * Vertical counterpart of the horizontal bias, also stored unclamped.
     */
    private void constraintVertical_bias(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).verticalBias = value.getFloat();
    }

    /**
     * Parses "[W|H,]a:b" or a plain number. For "H,16:9", the comma is at index 1, so the side is
     * 1 and parsing starts at pos 2. The colon is at 4, giving "16" and "9", so the ratio is 9/16
     * = 0.5625. "16:9" gives side -1 and a ratio of about 1.778, and "1.5" gives 1.5.
     */
    private void constraintDimensionRatio(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {

        // A null string returns before anything is written, so neither the raw ratio nor the
        // parsed fields change.
        String ratio = value.getString();
        if (ratio == null) {
            return;
        }

        // r stays 0 and the side stays -1 unless the parsing below succeeds. Those defaults are
        // what get written for invalid input.
        int len = ratio.length();
        int commaIndex = ratio.indexOf(',');
        float r = 0;
        int dimensionRatioSide = -1;
        int pos = 0;
        // A side prefix counts only when the comma is neither the first nor the last character.
        // Text other than W or H before the comma still moves pos past it but leaves the side at
        // -1.
        if (commaIndex > 0 && commaIndex < len - 1) {
            String dimension = ratio.substring(0, commaIndex);
            if (dimension.equalsIgnoreCase("W")) {
                dimensionRatioSide = 0;
            } else if (dimension.equalsIgnoreCase("H")) {
                dimensionRatioSide = 1;
            }
            pos = commaIndex + 1;
        }

        // A colon counts only when it is not the last character. For example, "4:" skips this
        // branch and tries to parse "4:" as a plain number, which fails and leaves r at 0.
        int colonIndex = ratio.indexOf(':');
        if (colonIndex >= 0 && colonIndex < len - 1) {
            String nominator = ratio.substring(pos, colonIndex);
            String denominator = ratio.substring(colonIndex + 1);
            // An empty part, as in ":9", skips parsing and leaves r at 0.
            if (nominator.length() > 0 && denominator.length() > 0) {
                try {
                    float nominatorValue = Float.parseFloat(nominator);
                    float denominatorValue = Float.parseFloat(denominator);
                    // Both parts must be positive. For "W,2:0", the denominator is 0, so r stays
                    // 0.
                    if (nominatorValue > 0 && denominatorValue > 0) {
                        // The H side stores the inverse ratio (denominator over numerator). The W
                        // side and no prefix store numerator over denominator.
                        if (dimensionRatioSide == 1) {
                            r = Math.abs(denominatorValue / nominatorValue);
                        } else {
                            r = Math.abs(nominatorValue / denominatorValue);
                        }
                    }
                } catch (NumberFormatException e) {

                }
            }
        } else {
            // With no usable colon, the rest of the string after any prefix is read as a single
            // float.
            String r2 = ratio.substring(pos);
            if (r2.length() > 0) {
                try {
                    r = Float.parseFloat(r2);
                } catch (NumberFormatException e) {

                }
            }
        }

        ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = ratio;

        // The parsed ratio fields are not public, so they are set through reflection
        try {
            // getDeclaredField searches only the runtime class itself, not its superclasses. A
            // subclass instance would fail this lookup and land in the catch, after the raw string
            // has already been stored.
            Field fieldR = layoutParams.getClass().getDeclaredField("dimensionRatioValue");
            fieldR.setAccessible(true);
            // Field.set unboxes the Float for the float field, and below it unboxes the Integer
            // for the int side field.
            fieldR.set(layoutParams, r);
            fieldR = layoutParams.getClass().getDeclaredField("dimensionRatioSide");
            fieldR.setAccessible(true);
            fieldR.set(layoutParams, dimensionRatioSide);
        } catch (Exception e) {
            // A reflection failure is only logged. The method returns normally, with
            // dimensionRatio holding the raw text and the parsed fields left as they were.
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Chain weight, stored as a float with no check on its sign.
     */
    private void constraintHorizontal_weight(ParamsObject params,
                                             ViewGroup.LayoutParams layoutParams,
                                             Map<String, IRapidView> viewMap,
                                             Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).horizontalWeight = value.getFloat();
    }

    /**
     * Vertical chain weight, stored the same way.
     */
    private void constraintVertical_weight(ParamsObject params,
                                           ViewGroup.LayoutParams layoutParams,
                                           Map<String, IRapidView> viewMap,
                                           Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).verticalWeight = value.getFloat();
    }

    /**
     * Unlike android_orientation, an unknown keyword here leaves the existing chain style
     * unchanged rather than resetting it.
     */
    private void constraintHorizontal_chainStyle(ParamsObject params,
                                                 ViewGroup.LayoutParams layoutParams,
                                                 Map<String, IRapidView> viewMap,
                                                 Var value) {
        if ("spread".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).horizontalChainStyle = ConstraintSet.CHAIN_SPREAD;
        } else if ("packed".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).horizontalChainStyle = ConstraintSet.CHAIN_PACKED;
        } else if ("spread_inside".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).horizontalChainStyle = ConstraintSet.CHAIN_SPREAD_INSIDE;
        }
    }

    /**
     * Same mapping as the horizontal chain style. Unrecognized text, including null, changes
     * nothing.
     */
    private void constraintVertical_chainStyle(ParamsObject params,
                                               ViewGroup.LayoutParams layoutParams,
                                               Map<String, IRapidView> viewMap,
                                               Var value) {
        if ("spread".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).verticalChainStyle = ConstraintSet.CHAIN_SPREAD;
        } else if ("packed".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).verticalChainStyle = ConstraintSet.CHAIN_PACKED;
        } else if ("spread_inside".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).verticalChainStyle = ConstraintSet.CHAIN_SPREAD_INSIDE;
        }
    }

    /**
     * Whether a wrap-content width still respects constraints, read as a boolean from the Var.
     */
    private void constrainedWidth(ParamsObject params,
                                  ViewGroup.LayoutParams layoutParams,
                                  Map<String, IRapidView> viewMap,
                                  Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).constrainedWidth = value.getBoolean();
    }

    /**
     * Height counterpart of constrainedWidth.
     */
    private void constrainedHeight(ParamsObject params,
                                   ViewGroup.LayoutParams layoutParams,
                                   Map<String, IRapidView> viewMap,
                                   Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).constrainedHeight = value.getBoolean();
    }

    /**
     * Maps "spread", "percent" or "wrap" to the match-constraint default. Any other value keeps
     * the current setting.
     */
    private void constraintWidth_default(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        if ("spread".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
        } else if ("percent".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
        } else if ("wrap".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP;
        }
    }

    /**
     * Height version of constraintWidth_default, with the same three keywords.
     */
    private void constraintHeight_default(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {
        if ("spread".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
        } else if ("percent".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
        } else if ("wrap".equalsIgnoreCase(value.getString())) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP;
        }
    }

    /**
     * The min and max match-constraint sizes are ints copied from the Var, with no check that the
     * minimum stays below the maximum.
     */
    private void constraintWidth_min(ParamsObject params,
                                     ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap,
                                     Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintMinWidth = value.getInt();
    }

    /**
     * Maximum match-constraint width, copied as an int.
     */
    private void constraintWidth_max(ParamsObject params,
                                     ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap,
                                     Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintMaxWidth = value.getInt();
    }

    /**
     * Minimum match-constraint height, copied as an int.
     */
    private void constraintHeight_min(ParamsObject params,
                                      ViewGroup.LayoutParams layoutParams,
                                      Map<String, IRapidView> viewMap,
                                      Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintMinHeight = value.getInt();
    }

    /**
     * Maximum match-constraint height, copied as an int.
     */
    private void constraintHeight_max(ParamsObject params,
                                      ViewGroup.LayoutParams layoutParams,
                                      Map<String, IRapidView> viewMap,
                                      Var value) {
        ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintMaxHeight = value.getInt();
    }

    /**
     * Width as a fraction of the parent. It is clamped only from below.
     */
    private void constraintWidth_percent(ParamsObject params,
                                         ViewGroup.LayoutParams layoutParams,
                                         Map<String, IRapidView> viewMap,
                                         Var value) {
        // For example, -0.3 becomes 0, while 1.5 is kept as 1.5.
        float percent = Math.max(0f, value.getFloat());
        ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintPercentWidth = percent;
    }

    /**
     * Height counterpart, with the same lower clamp at 0.
     */
    private void constraintHeight_percent(ParamsObject params,
                                          ViewGroup.LayoutParams layoutParams,
                                          Map<String, IRapidView> viewMap,
                                          Var value) {
        float percent = Math.max(0f, value.getFloat());
        ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintPercentHeight = percent;
    }


    /**
     * Resolves a view name to its id, using the Var's string as the key into viewMap. A null map,
     * a null Var or a missing entry returns 0. Callers store that 0 directly as the anchor id.
     */
    private int getViewId(Map<String, IRapidView> viewMap, Var params) {
        if (viewMap != null && params != null) {
            IRapidView view = viewMap.get(params.getString());
            if (view != null) {
                // The id comes from the IRapidView object registered under that name, not from
                // parsing the string.
                return view.getID();
            }
        }
        return 0;
    }

}
