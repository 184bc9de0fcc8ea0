/*
 * Maps element tag names to view-object classes and creates instances by reflection. One instance,
 * created lazily through Holder, keeps two concurrent maps: widgets the host registers and a fixed
 * built-in table filled in the constructor. create lower-cases the tag and checks host widgets
 * first, so a host widget named like a built-in one, such as "textview", replaces it for all later
 * layouts. The nested classes are the built-in kinds; each pairs a view with the ViewParser that
 * knows its attributes and, for containers with special params, the params class its children get.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.ConstraintLayoutParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.LinearLayoutParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.CardViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ConstraintLayoutParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ImageViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ScrollViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which view object a layout element (tag in lower case) becomes: widgets added by the host first,
 * then the built-in Android views.
 */
public final class RapidChooser {
    private static final String TAG = "RapidChooser";

    /**
     * Names are stored in lower case to match the lower-casing in create; registering the same
     * name again replaces the earlier class.
     */
    private final Map<String, Class<? extends RapidViewObject>> mUserWidgets = new ConcurrentHashMap<>();
    private final Map<String, Class<? extends RapidViewObject>> mBuiltIn = new ConcurrentHashMap<>();

    private RapidChooser() {
        mBuiltIn.put("view", PlainView.class);
        mBuiltIn.put("framelayout", Frame.class);
        mBuiltIn.put("linearlayout", Linear.class);
        mBuiltIn.put("scrollview", Scroll.class);
        mBuiltIn.put("horizontalscrollview", HorizontalScroll.class);
        mBuiltIn.put("textview", Text.class);
        mBuiltIn.put("button", ButtonView.class);
        mBuiltIn.put("imageview", Image.class);
        mBuiltIn.put("cardview", Card.class);
        mBuiltIn.put("constraintlayout", Constraint.class);
    }

    public static RapidChooser getInstance() {
        // Holder is initialised on the first call, so the tables are built once, lazily, under the
        // JVM's thread-safe class initialisation.
        return Holder.INSTANCE;
    }

    public void addUserWidgetView(String name, Class<? extends RapidViewObject> viewClass) {
        if (name != null && viewClass != null) {
            mUserWidgets.put(name.toLowerCase(), viewClass);
        }
    }

    /**
     * A new view object for the tag, or null when the tag is unknown.
     */
    public RapidViewObject create(String tag) {
        // A null tag is looked up as an empty name instead of throwing.
        String name = tag == null ? "" : tag.toLowerCase();
        Class<? extends RapidViewObject> viewClass = mUserWidgets.get(name);
        if (viewClass == null) {
            viewClass = mBuiltIn.get(name);
        }
        if (viewClass == null) {
            return null;
        }
        try {
            // Each call makes a new object. Any reflective failure is logged and returns null: a
            // missing no-argument constructor, an abstract class, or an exception thrown by the
            // constructor. buildElement then turns that null into a failure of the whole layout.
            return viewClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            XLog.e(TAG, "cannot create " + viewClass.getName(), e);
            return null;
        }
    }

    /**
     * Uses the default ViewParser and the default MarginParams child class.
     */
    public static final class PlainView extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new View(context);
        }
    }

    /**
     * A FrameLayout with group attributes; its children get the default MarginParams, not params
     * specific to a frame.
     */
    public static final class Frame extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new FrameLayout(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new ViewGroupParser();
        }
    }

    /**
     * Children of a linear layout get LinearLayoutParams, so that class reads their "layout_"
     * attributes.
     */
    public static final class Linear extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new LinearLayout(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new LinearLayoutParser();
        }

        @Override
        public Class<? extends ParamsObject> getChildParamsClass() {
            return LinearLayoutParams.class;
        }
    }

    /**
     * Children get the default MarginParams; ScrollViewParser adds fillviewport to the group
     * attributes.
     */
    public static final class Scroll extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new ScrollView(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new ScrollViewParser();
        }
    }

    /**
     * Uses the generic ViewGroupParser, so fillviewport is not applied to a horizontal scroll
     * view.
     */
    public static final class HorizontalScroll extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new HorizontalScrollView(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new ViewGroupParser();
        }
    }

    public static final class Text extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new TextView(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new TextViewParser();
        }
    }

    /**
     * Shares TextViewParser because Button is a TextView subclass; the common attributes, such as
     * onclick, still apply through super.
     */
    public static final class ButtonView extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new Button(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new TextViewParser();
        }
    }

    public static final class Image extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new ImageView(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new ImageViewParser();
        }
    }

    public static final class Card extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new CardView(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new CardViewParser();
        }
    }

    /**
     * Children get ConstraintLayoutParams, which RapidLoader builds with the parser's map of named
     * views.
     */
    public static final class Constraint extends RapidViewObject {
        @Override
        protected View createView(Context context) {
            return new ConstraintLayout(context);
        }

        @Override
        protected ViewParser getViewParser() {
            return new ConstraintLayoutParser();
        }

        @Override
        public Class<? extends ParamsObject> getChildParamsClass() {
            return ConstraintLayoutParams.class;
        }
    }

    private static final class Holder {
        private static final RapidChooser INSTANCE = new RapidChooser();
    }
}
