/*
 * Parses layout attributes for children of a NearAppBarLayout, adding scroll flags and a scroll
 * interpolator to the linear-layout handling. getObject supplies NearAppBarLayout.LayoutParams at
 * wrap_content size, and both handlers cast lp to that type.
 */
package com.heytap.nearx.dynamicui.uikit.param;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.LinearLayoutParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;

import java.util.Map;

/**
 * Description      : NearAppBarLayoutParams View Parser
 */
public class RapidNearAppBarLayoutParam extends LinearLayoutParams {

    public RapidNearAppBarLayoutParam(Context context) {
        super(context);
    }

    /**
     * Drops an optional "res@" prefix in any letter case. The name is looked up first as an anim
     * resource and then as an animator in the application package. If both lookups return 0, the
     * interpolator is left as it was.
     */
    private void NXcolorLayoutScrollInterpolator(ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        String nxScrollInterpolator = value.getString();
        if (nxScrollInterpolator.length() >= 4 && nxScrollInterpolator.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            nxScrollInterpolator = nxScrollInterpolator.substring(4, nxScrollInterpolator.length());
        }
        int id = RapidEnv.getApplication().getResources().getIdentifier(nxScrollInterpolator, "anim", RapidEnv.getApplication().getPackageName());
        if (id == 0) {
            id = RapidEnv.getApplication().getResources().getIdentifier(nxScrollInterpolator, "animator", RapidEnv.getApplication().getPackageName());
        }
        if (id != 0) {
            ((NearAppBarLayout.LayoutParams) lp).setScrollInterpolator(AnimationUtils.loadInterpolator(RapidEnv.getApplication(), id));
        }
    }

    private void nxColorLayoutScrollFlags(ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        // scroll, exitUntilCollapsed, enterAlways, enterAlwaysCollapsed, snap
        int flags = 0;
        // Keywords map to bits 1, 2, 4, 8 and 0x10 in the order of the list above. Because
        // matching is by substring, "NXenterAlwaysCollapsed" also contains "NXenterAlways" and
        // yields 4 | 8 = 12, while "NXscroll|NXsnap" yields 0x11. The new flags replace the old
        // ones.
        flags = value.getString().contains("NXscroll") ? 1 : flags;
        flags |= value.getString().contains("NXexitUntilCollapsed") ? 2 : 0;
        flags |= value.getString().contains("NXenterAlways") ? 4 : 0;
        flags |= value.getString().contains("NXenterAlwaysCollapsed") ? 8 : 0;
        flags |= value.getString().contains("NXsnap") ? 0x10 : 0;
        ((NearAppBarLayout.LayoutParams) lp).setScrollFlags(flags);
    }

    @Override
    protected Object getObject() {
        return new NearAppBarLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViewAttribute(ParamsObject paramsObject, String attr, ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        // The superclass runs first; only the two keys below are handled here.
        super.initViewAttribute(paramsObject, attr, lp, notifyMap, value);
        switch (attr) {
            case "nxcolorlayoutscrollflags":
                nxColorLayoutScrollFlags(lp, notifyMap, value);
                break;
            case "nxcolorlayoutscrollinterpolator":
                NXcolorLayoutScrollInterpolator(lp, notifyMap, value);
                break;
        }
    }
}
