/*
 * Extends the switch parser with loading-switch attributes. These are a loading drawable, two
 * commands that start or stop loading while the layout is parsed, and two script hooks tied to the
 * widget's loading-state callbacks. The drawable is stored in the bean held by the widget's
 * private loadingBean field, reached by reflection. Each hook replaces the widget's
 * OnLoadingStateChangedListener with a wrapper that forwards the callback it does not handle to
 * the listener it replaced. That chaining lets both hook attributes work together whichever is
 * parsed first.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.drawable.Drawable;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.RapidStringUtils;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.uikit.internal.widget.NearLoadingSwitchPropertyBean;
import com.heytap.nearx.uikit.widget.NearLoadingSwitch;

import java.lang.reflect.Field;
import java.util.List;

public class RapidNearLoadingSwitchParser extends RapidNearSwitchParser {
    /**
     * Strips a "res@" prefix without regard to case, then resolves the name as a mipmap, then as a
     * drawable, then through the assets loader. The result goes into the bean read from
     * loadingBean, which is changed in place and written back to the same field. Any failure, such
     * as a missing field or an object of another type, is caught and only logged.
     */
    private void nxLoadingDrawable(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            String str = fValue.getString();
            if (str.length() >= 4
                    && str.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                str = str.substring(4, str.length());
            }
            Field field = object.getClass().getDeclaredField("loadingBean");
            field.setAccessible(true);
            NearLoadingSwitchPropertyBean loadingSwitchPropertyBean = (NearLoadingSwitchPropertyBean) field.get(object);
            int id = ((NearLoadingSwitch)object).getResources().getIdentifier(str, "mipmap",
                    ((NearLoadingSwitch)object).getContext().getPackageName());
            if (id == 0) {
                id = ((NearLoadingSwitch)object).getResources().getIdentifier(str, "drawable",
                        ((NearLoadingSwitch)object).getContext().getPackageName());
            }
            if (id != 0) {
                loadingSwitchPropertyBean.setLoadingDrawable(((NearLoadingSwitch)object).getResources().getDrawable(id));
                field.set(object, loadingSwitchPropertyBean);
            } else {
                //不是include中的图片
                Drawable drawable = RapidAssetsLoader.getInstance().getDrawable(((NearLoadingSwitch)object).getContext(), str);
                if (drawable != null) {
                    loadingSwitchPropertyBean.setLoadingDrawable(drawable);
                    field.set(object, loadingSwitchPropertyBean);
                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The value is not read; the presence of the key alone starts loading at the moment the
     * attribute is parsed.
     */
    private void startloading(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearLoadingSwitch)object).startLoading();
    }

    /**
     * Installs a listener whose start callback turns the attribute string into a list and hands it
     * to parserObject.run. Its stop callback goes to whichever listener was installed before. When
     * the parser object has no mRapidView, nothing is installed and the current listener stays.
     */
    private void startloadinglistener(RapidParserObject parserObject, final Object object, final Var fValue) {
        final String str = fValue.getString();
        if (parserObject.mRapidView == null) {
            return;
        }

        final NearLoadingSwitch loadingSwitch = (NearLoadingSwitch) object;
        // Kept before replacement so the wrapper can forward the other callback. Take
        // startloadinglistener parsed first with script S, then stoploadinglistener with script T.
        // The second wrapper forwards onStartLoading to the first, which runs S, and runs T itself
        // on stop.
        final NearLoadingSwitch.OnLoadingStateChangedListener listener = loadingSwitch.getOnLoadingStateChangedListener();
        loadingSwitch.setOnLoadingStateChangedListener(new NearLoadingSwitch.OnLoadingStateChangedListener() {
            @Override
            public void onStartLoading() {
                // The list is rebuilt from the captured string on each callback, not once at parse
                // time.
                List<String> list = RapidStringUtils.stringToList(str);
                parserObject.run(list);
            }

            @Override
            public void onStopLoading() {
                if (listener != null) {
                    listener.onStopLoading();
                }
            }
        });
    }

    /**
     * Like startloading, this ignores the value and acts as soon as the key is parsed.
     */
    private void stoploading(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearLoadingSwitch)object).stopLoading();
    }

    /**
     * Mirrors startloadinglistener: here the stop callback runs the script and the start callback
     * is forwarded to the earlier listener, if there was one.
     */
    private void stoploadinglistener(RapidParserObject parserObject, final Object object, final Var fValue) {
        final String str = fValue.getString();
        if (parserObject.mRapidView == null) {
            return;
        }

        final NearLoadingSwitch loadingSwitch = (NearLoadingSwitch) object;
        final NearLoadingSwitch.OnLoadingStateChangedListener listener = loadingSwitch.getOnLoadingStateChangedListener();
        loadingSwitch.setOnLoadingStateChangedListener(new NearLoadingSwitch.OnLoadingStateChangedListener() {
            @Override
            public void onStartLoading() {
                if (listener != null) {
                    listener.onStartLoading();
                }
            }

            @Override
            public void onStopLoading() {
                List<String> list = RapidStringUtils.stringToList(str);
                parserObject.run(list);
            }
        });
    }

    @Override
    protected void initViewAttribute(String key, RapidParserObject parserObject, Object object, Var fValue) {
        super.initViewAttribute(key, parserObject, object, fValue);
        // The superclass has already seen the key; only the five loading keys below are handled
        // here.
        switch (key) {
            case "nxloadingdrawable":
                nxLoadingDrawable(parserObject, object, fValue);
                break;
            case "startloading":
                startloading(parserObject, object, fValue);
                break;
            case "stoploading":
                stoploading(parserObject, object, fValue);
                break;
            case "startloadinglistener":
                startloadinglistener(parserObject, object, fValue);
                break;
            case "stoploadinglistener":
                stoploadinglistener(parserObject, object, fValue);
                break;
            default:
                break;
        }
    }
}
