/*
 * Maps three string attributes of a NearFullPageStatement, the statement text, the bottom button
 * text and the exit button text, onto its setters after LinearLayoutParser has handled the same
 * key. Each handler reads the value as a string and passes it on unchanged; keys outside the three
 * are left to the superclass.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;

public class RapidNearFullPageStatementParser extends LinearLayoutParser {

    private void nxAppStatement(RapidParserObject o, Object view, Var var) {
        ((NearFullPageStatement) view).setAppStatement(var.getString());
    }

    private void nxBottomButtonText(RapidParserObject o, Object view, Var var) {
        ((NearFullPageStatement) view).setButtonText(var.getString());
    }

    private void nxExitButtonText(RapidParserObject o, Object view, Var var) {
        ((NearFullPageStatement) view).setExitButtonText(var.getString());
    }

    @Override
    protected void initViewAttribute(String propertyKey, RapidParserObject propertyValue,
        Object viewTemp, Var dynamicData) {
        // Keys must match these lowercase spellings exactly to reach a handler.
        super.initViewAttribute(propertyKey, propertyValue, viewTemp, dynamicData);
        switch (propertyKey) {
            case "nxappstatement":
                nxAppStatement(propertyValue, viewTemp, dynamicData);
                break;
            case "nxbottombuttontext":
                nxBottomButtonText(propertyValue, viewTemp, dynamicData);
                break;
            case "nxexitbuttontext":
                nxExitButtonText(propertyValue, viewTemp, dynamicData);
                break;
            default:
                break;
        }
    }
}
