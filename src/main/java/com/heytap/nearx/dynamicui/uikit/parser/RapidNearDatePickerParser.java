/*
 * Maps date-picker attributes onto a NearDatePicker after the inherited view-group parser has run.
 * Year attributes become millisecond limits through a Calendar, date attributes are taken as
 * millisecond values directly, and the two colour attributes are hex strings without '#'.
 * nxstartyear and nxmindate both call setMinDate, as nxendyear and nxmaxdate both call setMaxDate,
 * so within each pair the one applied last gives the last value passed.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;
import com.heytap.nearx.uikit.widget.picker.NearDatePicker;

import java.util.Calendar;

public class RapidNearDatePickerParser extends ViewGroupParser {
    @Override
    protected void initViewAttribute(String attributeName, RapidParserObject parser, Object view, Var value) {
        // Parent handling runs first; names not matched below get no picker-specific treatment.
        super.initViewAttribute(attributeName, parser, view, value);
        switch (attributeName) {
            case "nxstartyear":
                this.nxStartYear(parser, view, value);
                break;
            case "nxendyear":
                this.nxEndYear(parser, view, value);
                break;
            case "nxmindate":
                this.nxMinDate(parser, view, value);
                break;
            case "nxmaxdate":
                this.nxMaxDate(parser, view, value);
                break;
            case "nxtextcolor":
                this.nxTextColor(parser, view, value);
                break;
            case "nxselectedtextcolor":
                this.nxSelectedTextColor(parser, view, value);
                break;
        }
    }

    /**
     * clear() resets every Calendar field, time included, before the date is set, so a value of N
     * yields midnight at the start of January 1 of year N in the default time zone, as epoch
     * milliseconds.
     */
    private void nxStartYear(RapidParserObject parser, Object view, Var value) {
        NearDatePicker dp = (NearDatePicker) view;
        int startYear = value.getInt();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(startYear, Calendar.JANUARY, 1);
        dp.setMinDate(cal.getTimeInMillis());
    }

    /**
     * With the same clearing, the limit for year N is midnight at the start of December 31 of year
     * N, not the end of that day.
     */
    private void nxEndYear(RapidParserObject parser, Object view, Var value) {
        NearDatePicker dp = (NearDatePicker) view;
        int endYear = value.getInt();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(endYear, Calendar.DECEMBER, 31);
        dp.setMaxDate(cal.getTimeInMillis());
    }

    /**
     * The value is read as a long and used unchanged, so it must already be epoch milliseconds.
     */
    private void nxMinDate(RapidParserObject parser, Object view, Var value) {
        NearDatePicker dp = (NearDatePicker) view;
        dp.setMinDate(value.getLong());
    }

    private void nxMaxDate(RapidParserObject parser, Object view, Var value) {
        NearDatePicker dp = (NearDatePicker) view;
        dp.setMaxDate(value.getLong());
    }

    /**
     * Prepends '#' so a value such as 33AA33 parses as a colour, passed to setNormalColor.
     */
    private void nxTextColor(RapidParserObject parser, Object view, Var value) {
        NearDatePicker dp = (NearDatePicker) view;
        dp.setNormalColor(Color.parseColor("#" + value.getString()));
    }

    /**
     * Same hex parsing, but the colour goes to setFocusColor.
     */
    private void nxSelectedTextColor(RapidParserObject parser, Object view, Var value) {
        NearDatePicker dp = (NearDatePicker) view;
        dp.setFocusColor(Color.parseColor("#" + value.getString()));
    }
}
