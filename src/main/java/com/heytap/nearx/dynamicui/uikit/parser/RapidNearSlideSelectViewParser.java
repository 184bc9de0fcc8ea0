/*
 * Configures a NearSlideSelectView on top of RelativeLayoutParser: a comma-separated string
 * becomes its adapter, and an integer becomes its selected index.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.util.TypedValue;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.RelativeLayoutParser;
import com.heytap.nearx.dynamicui.uikit.R;
import com.heytap.nearx.uikit.internal.widget.slideselect.SlideSelectorAdapter;
import com.heytap.nearx.uikit.widget.slideselect.NearSlideSelectView;

import java.util.Arrays;
import java.util.List;

/**
 * 1、设置nxdataarray
 * 2、默认选择 nxselectedindex
 */
public class RapidNearSlideSelectViewParser extends RelativeLayoutParser {

    /**
     * 设置提示列表
     */
    private static final String RX_DATAARRAY = "nxdataarray";
    private static final String RX_SELECTEDINDEX = "nxselectedindex";

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject rapidParserObject, Object view, Var attr) {
        super.initViewAttribute(attrName, rapidParserObject, view, attr);

        switch (attrName) {
            case RX_DATAARRAY:
                nxDataArray(rapidParserObject, view, attr);
                break;
            case RX_SELECTEDINDEX:
                nxSelectedIndex(rapidParserObject, view, attr);
                break;
            default:
                break;
        }

    }

    /**
     * The integer goes to setSelectIndex with no range check here.
     */
    private void nxSelectedIndex(RapidParserObject rapidParserObject, Object view, Var attr) {
        NearSlideSelectView slideSelectView = (NearSlideSelectView) view;
        slideSelectView.setSelectIndex(attr.getInt());
    }

    private void nxDataArray(RapidParserObject rapidParserObject, Object view, Var attr) {
        String str = attr.getString();
        // split(",") drops trailing empty pieces but keeps inner ones: "a,b," gives [a, b] and
        // "a,,b" gives [a, "", b]. Arrays.asList wraps the array in a fixed-size list.
        List<String> list = Arrays.asList(str.split(","));
        final NearSlideSelectView slideSelectView = (NearSlideSelectView) view;
        // The 56 dp height is converted to pixels for the current density and truncated by the
        // cast; at a density of 2.75, 56 × 2.75 gives 154 px.
        SlideSelectorAdapter adapter = new SlideSelectorAdapter(slideSelectView.getContext(), R.layout.nx_list_item, list, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, slideSelectView.getResources().getDisplayMetrics()), 16);
        // Each call builds a new adapter, so a later nxdataarray replaces the earlier list.
        slideSelectView.setAdapter(adapter);
    }
}
