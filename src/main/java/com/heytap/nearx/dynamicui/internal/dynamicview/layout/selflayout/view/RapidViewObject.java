/*
 * Serves as the base of every element kind. initialize makes the view through createView, gives it
 * a freshly generated Android id, and tags and registers it under its "id" attribute. It then runs
 * the parser from getViewParser over all the attributes. RapidLoader calls initialize before it
 * reads any children, and uses getChildParamsClass to build their params.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view;

import android.content.Context;
import android.view.View;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidParser;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.MarginParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

import java.util.Map;

/**
 * One element of a dynamic layout: creates its view, applies the element's attributes with its
 * parser, and says which params its children get. Widgets are added by subclassing (see
 * RapidChooser.addUserWidgetView); subclasses need a public no-argument constructor.
 */
public abstract class RapidViewObject implements IRapidView {
    private View mView;
    private RapidParserObject mParser;
    private int mId;

    protected abstract View createView(Context context);

    /**
     * Returns a new parser on each call; the default one only knows the common view attributes.
     */
    protected ViewParser getViewParser() {
        return new ViewParser();
    }

    /**
     * The params class of this element's children; only containers have children.
     */
    public Class<? extends ParamsObject> getChildParamsClass() {
        // Containers that need other params override this method; RapidLoader constructs the
        // returned class with a Context argument.
        return MarginParams.class;
    }

    /**
     * Creates the view and applies the attributes; the element's "id" names it in the parser.
     */
    public void initialize(Context context, RapidParserObject parser, Map<String, String> attributes) {
        mParser = parser;
        mView = createView(context);
        // generateViewId gives an id that is unique in the process and separate from the "id"
        // attribute, which is kept as a name in the tag.
        mId = View.generateViewId();
        mView.setId(mId);
        String name = attributes.get("id");
        if (name != null) {
            // This tag is the view name that an onclick handler passes to the script.
            mView.setTag(name);
            parser.registerView(name, this);
        }
        getViewParser().parse(parser, mView, attributes);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public int getID() {
        return mId;
    }

    @Override
    public IRapidParser getParser() {
        return mParser;
    }
}
