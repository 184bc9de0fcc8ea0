/*
 * Maps dynamic-layout attributes onto a NearTouchSearchView. initViewAttribute passes each key to
 * the parent view parser first, then sends the recognised lowercase names to private handlers.
 * Those handlers either call the view's public setters or write fields found by reflection on the
 * runtime class, catching and logging failures under the "Crash" tag. Colours arrive as hex text
 * without '#', and drawable names may carry a case-insensitive "res@" prefix that is removed
 * before lookup.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.dynamicui.uikit.R;
import com.heytap.nearx.uikit.widget.NearTouchSearchView;

import java.lang.reflect.Field;

/**
 * No handler reads the parser object. Handlers that cast require the view to be a
 * NearTouchSearchView; in the reflective ones the cast sits inside the try.
 */
public class RapidNearTouchSearchViewParser extends ViewParser {

    /**
     * "middle", "left" and "right" store 0, 1 and 2 in mBackgroundAlignMode. Any other text leaves
     * the field unchanged. A null string makes the switch throw, and the catch logs it.
     */
    private void nxBackgroundAlignMode(RapidParserObject assist, Object view, Var value) {
        try {
            Field f1 = view.getClass().getDeclaredField("mBackgroundAlignMode");
            f1.setAccessible(true);

            String mode = value.getString();
            switch (mode) {
                case "middle":
                    f1.set(view, 0);
                    break;
                case "left":
                    f1.set(view, 1);
                    break;
                case "right":
                    f1.set(view, 2);
                    break;
            }

        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    private void nxUnionEnable(RapidParserObject assist, Object view, Var value) {
        NearTouchSearchView viewGroup = (NearTouchSearchView) view;
        viewGroup.setUnionEnable(value.getBoolean());
    }

    /**
     * Acts only when the view already has a popup window. The height is read back from that
     * window, so only the width changes. With no window, the value is dropped.
     */
    private void nxPopupWinWidth(RapidParserObject assist, Object view, Var value) {
        NearTouchSearchView viewGroup = (NearTouchSearchView) view;
        if (viewGroup.getPopupWindow() != null) {
            viewGroup.setPopupWindowSize(value.getInt(), viewGroup.getPopupWindow().getHeight());
        }
    }

    /**
     * Height counterpart: it keeps the window's current width and also does nothing without a
     * window.
     */
    private void nxPopupWinHeight(RapidParserObject assist, Object view, Var value) {
        NearTouchSearchView viewGroup = (NearTouchSearchView) view;
        if (viewGroup.getPopupWindow() != null) {
            viewGroup.setPopupWindowSize(viewGroup.getPopupWindow().getWidth(), value.getInt());
        }
    }

    private void nxPopupWinMinTop(RapidParserObject assist, Object view, Var value) {
        NearTouchSearchView viewGroup = (NearTouchSearchView) view;
        viewGroup.setPopupWindowTopMinCoordinate(value.getInt());
    }

    private void nxPopupWinTextSize(RapidParserObject assist, Object view, Var value) {
        NearTouchSearchView viewGroup = (NearTouchSearchView) view;
        viewGroup.setPopupWindowTextSize(value.getInt());
    }

    /**
     * Hex text without '#': "00FF00" is parsed as "#00FF00". A string parseColor rejects throws
     * out of this method, since there is no catch here.
     */
    private void nxPopupWinTextColor(RapidParserObject assist, Object view, Var value) {
        NearTouchSearchView viewGroup = (NearTouchSearchView) view;
        viewGroup.setPopupWindowTextColor(Color.parseColor("#" + value.getString()));
    }

    /**
     * Uses the same lookup order as the icon attributes: strip "res@", try mipmap, then drawable
     * in the app package, then RapidAssetsLoader. If the loader returns null, mKeyCollectDrawable
     * keeps its previous drawable.
     */
    private void nxKeyCollect(RapidParserObject assist, Object view, Var value) {
        try {
            String key = value.getString();
            if (key.length() >= 4 && key.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                key = key.substring(4, key.length());
            }
            Field f1 = view.getClass().getDeclaredField("mKeyCollectDrawable");
            f1.setAccessible(true);
            int resId = ((NearTouchSearchView) view).getResources().getIdentifier(key, "mipmap", ((NearTouchSearchView) view).getContext().getPackageName());
            if (resId == 0)
                resId = ((NearTouchSearchView) view).getResources().getIdentifier(key, "drawable", ((NearTouchSearchView) view).getContext().getPackageName());
            if (resId != 0) {
                f1.set(view, ((NearTouchSearchView) view).getResources().getDrawable(resId));
            } else {
                Drawable drawable = RapidAssetsLoader.getInstance().getDrawable(((NearTouchSearchView) view).getContext(), key);
                if (drawable != null) {
                    f1.set(view, drawable);
                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Stores the integer in mDefaultTextSize without unit conversion in this method.
     */
    private void nxKeyTextSize(RapidParserObject assist, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mDefaultTextSize");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Unlike the popup text colour handler, a bad colour string here is caught and logged, because
     * parseColor runs inside the try.
     */
    private void nxKeyTextColor(RapidParserObject assist, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mDefaultTextColor");
            f.setAccessible(true);
            f.set(view, Color.parseColor("#" + value.getString()));
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Acts only for true; false changes nothing. It sets mFirstIsCharacter, then calls
     * setSmartShowMode with the special key array and an int array of the same length, which Java
     * fills with zeros.
     */
    private void nxFirstIsCharacter(RapidParserObject assist, Object view, Var value) {
        try {
            if (value.getBoolean()) {
                Field f = view.getClass().getDeclaredField("mFirstIsCharacter");
                f.setAccessible(true);
                f.set(view, value.getBoolean());
                ((NearTouchSearchView) view).setSmartShowMode(((NearTouchSearchView) view).getResources().getStringArray(R.array.NXspecial_touchsearch_keys), new int[((NearTouchSearchView) view).getResources().getStringArray(R.array.NXspecial_touchsearch_keys).length]);
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Left and right background margins are set independently by reflection. Each failure is
     * logged and leaves that margin as it was.
     */
    private void nxMarginLeft(RapidParserObject assist, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mBackgroundLeftMargin");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxMarginRight(RapidParserObject assist, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mBackgroundRightMargin");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The parent parser sees every key first. Keys outside these lowercase names are left entirely
     * to it.
     */
    @Override
    protected void initViewAttribute(String key, RapidParserObject assist, Object view, Var value) {
        super.initViewAttribute(key, assist, view, value);
        switch (key) {
            case "nxbackgroundalignmode":
                nxBackgroundAlignMode(assist, view, value);
                break;
            case "nxunionenable":
                nxUnionEnable(assist, view, value);
                break;
            case "nxpopupwinwidth":
                nxPopupWinWidth(assist, view, value);
                break;
            case "nxpopupwinheight":
                nxPopupWinHeight(assist, view, value);
                break;
            case "nxpopupwinmintop":
                nxPopupWinMinTop(assist, view, value);
                break;
            case "nxpopupwintextsize":
                nxPopupWinTextSize(assist, view, value);
                break;
            case "nxpopupwintextcolor":
                nxPopupWinTextColor(assist, view, value);
                break;
            case "nxkeycollect":
                nxKeyCollect(assist, view, value);
                break;
            case "nxkeytextsize":
                nxKeyTextSize(assist, view, value);
                break;
            case "nxkeytextcolor":
                nxKeyTextColor(assist, view, value);
                break;
            case "nxfirstischaracter":
                nxFirstIsCharacter(assist, view, value);
                break;
            case "nxmarginleft":
                nxMarginLeft(assist, view, value);
                break;
            case "nxmarginright":
                nxMarginRight(assist, view, value);
                break;
        }
    }
}
