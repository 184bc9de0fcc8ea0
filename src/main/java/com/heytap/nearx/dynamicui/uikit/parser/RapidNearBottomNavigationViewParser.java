/*
 * Applies dynamic-layout attributes to a NearBottomNavigationView. After the base ViewGroupParser
 * sees each attribute, a switch sends navigation-specific names to private setters. Colour,
 * background and menu values are resolved as app resources or hex strings. Text size, tips and
 * icon-text spacing are pushed to the menu view found as the container's last child.
 * nxnavigationtype rebuilds that child: it clears the container, creates a new menu view, rewires
 * the widget's private presenter to it by reflection and adds it back as the last child, so the
 * last-child setters reach the new view only when they are applied after it.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;
import com.heytap.nearx.dynamicui.uikit.R;
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.navigation.EnlargeNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.navigation.NavigationPresenter;
import com.heytap.nearx.uikit.internal.widget.navigation.TabNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.navigation.ToolNavigationMenuView;
import com.heytap.nearx.uikit.widget.NearBottomNavigationView;

import java.lang.reflect.Field;

/**
 * Rapid compatible assembly NearBottomNavigationView instantiation resolver
 */

public class RapidNearBottomNavigationViewParser extends ViewGroupParser {

    /**
     * Every attribute reaches the base parser first. Names not listed here are left to the base
     * parser alone.
     */
    @Override
    protected void initViewAttribute(String name, RapidParserObject parserObject, Object currentValue, Var value) {
        super.initViewAttribute(name, parserObject, currentValue, value);
        switch (name) {
            case "nxtextsize":
                nxTextSize(parserObject, currentValue, value);
                break;
            case "nxtextcolor":
                nxTextColor(parserObject, currentValue, value);
                break;
            case "nxiconcolor":
                nxIconColor(parserObject, currentValue, value);
                break;
            case "nxbackground":
                nxBackground(parserObject, currentValue, value);
                break;
            case "nxmenu":
                nxMenu(parserObject, currentValue, value);
                break;
            case "nxtipsnumber":
                nxTipsNumber(parserObject, currentValue, value);
                break;
            case "nxtipstype":
                nxTipsType(parserObject, currentValue, value);
                break;
            case "nxnavigationtype":
                nxNavigationType(parserObject, currentValue, value);
                break;
            case "nxnavigationicontextspace":
                nxNavigationIconTextSpace(parserObject, currentValue, value);
                break;
        }
    }

    /**
     * The menu view is taken to be the last child. With no children the index is -1, getChildAt
     * returns null, and the instanceof test skips the update.
     */
    private void nxTextSize(RapidParserObject parserObject, Object currentValue, Var value) {
        if (((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)
                instanceof BottomNavigationMenuView) {
            ((BottomNavigationMenuView) ((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1))
                    .setItemTextSize(value.getInt());
        }
    }

    /**
     * A "res@name" value is looked up as a colour resource, under type "color" and then "colors",
     * and applied as the item text colour list, themed on API 23 and later. Any other value is
     * parsed as "#" plus the value, so "80FF0000" is read as "#80FF0000" and wrapped into a
     * single-colour list.
     */
    private void nxTextColor(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
            int colorId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier
                    (imgName, "color", ((NearBottomNavigationView) currentValue).getContext().getPackageName());
            if (colorId == 0) {
                colorId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier
                        (imgName, "colors", ((NearBottomNavigationView) currentValue).getContext().getPackageName());
            }
            // An id of 0 after both lookups leaves the text colour as it was.
            if (colorId != 0) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((NearBottomNavigationView) currentValue).setItemTextColor(((NearBottomNavigationView) currentValue).getResources().getColorStateList
                                (colorId, ((NearBottomNavigationView) currentValue).getContext().getTheme()));
                    } else {
                        ((NearBottomNavigationView) currentValue).setItemTextColor(((NearBottomNavigationView) currentValue).getResources().getColorStateList(colorId));
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            ((NearBottomNavigationView) currentValue).setItemTextColor(ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
        }
    }

    /**
     * Uses the same resolution as the text colour, but the result becomes the item icon tint list.
     */
    private void nxIconColor(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
            int colorId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier
                    (imgName, "color", ((NearBottomNavigationView) currentValue).getContext().getPackageName());
            if (colorId == 0) {
                colorId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier
                        (imgName, "colors", ((NearBottomNavigationView) currentValue).getContext().getPackageName());
            }
            if (colorId != 0) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((NearBottomNavigationView) currentValue).setItemIconTintList(((NearBottomNavigationView) currentValue).getResources().getColorStateList
                                (colorId, ((NearBottomNavigationView) currentValue).getContext().getTheme()));
                    } else {
                        ((NearBottomNavigationView) currentValue).setItemIconTintList(((NearBottomNavigationView) currentValue).getResources().getColorStateList(colorId));
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            ((NearBottomNavigationView) currentValue).setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
        }
    }

    /**
     * The "res@" prefix is optional here. The name is looked up as a mipmap first and then as a
     * drawable, and a name that resolves to neither leaves the item background as it was.
     */
    private void nxBackground(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
        }
        int drawableId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier(imgName, "mipmap",
                ((NearBottomNavigationView) currentValue).getContext().getPackageName());
        if (drawableId == 0) {
            drawableId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier(imgName, "drawable",
                    ((NearBottomNavigationView) currentValue).getContext().getPackageName());
        }
        if (drawableId != 0) {
            ((NearBottomNavigationView) currentValue).setItemBackgroundResource(drawableId);
        }
    }

    /**
     * Inflates a menu resource named by the value, with or without the "res@" prefix. If
     * getIdentifier returns 0, inflation is skipped.
     */
    private void nxMenu(RapidParserObject parserObject, Object currentValue, Var value) {
        String imgName = value.getString();
        if (imgName.length() >= 4 && imgName.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            imgName = imgName.substring(4, imgName.length());
        }
        int drawableId = ((NearBottomNavigationView) currentValue).getResources().getIdentifier(imgName, "menu",
                ((NearBottomNavigationView) currentValue).getContext().getPackageName());
        if (drawableId != 0) {
            ((NearBottomNavigationView) currentValue).inflateMenu(drawableId);
        }
    }

    /**
     * Passes the value as the tip count, with -1 as the second argument, to setTipsView on the
     * last-child menu view.
     */
    private void nxTipsNumber(RapidParserObject parserObject, Object currentValue, Var value) {
        // Uses the same last-child lookup as nxTextSize, so an empty container or a last child
        // that is not a menu view makes this a no-op.
        if (((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)
                instanceof BottomNavigationMenuView) {
            ((BottomNavigationMenuView) ((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)).setTipsView(value.getInt(), -1);
        }
    }

    /**
     * Passes 0 as the first argument and the value as the second to the same setTipsView call.
     */
    private void nxTipsType(RapidParserObject parserObject, Object currentValue, Var value) {
        if (((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)
                instanceof BottomNavigationMenuView) {
            ((BottomNavigationMenuView) ((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)).setTipsView(0, value.getInt());
        }
    }

    /**
     * Runs only while the last child is a menu view. removeAllViews then discards that view
     * together with every other child.
     */
    private void nxNavigationType(RapidParserObject parserObject, Object currentValue, Var value) {
        if (((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)
                instanceof BottomNavigationMenuView) {
            ((NearBottomNavigationView) currentValue).removeAllViews();
            //添加 工具条的底部导航控件
            BottomNavigationMenuView bottomNavigationMenuView = null;
            switch (value.getString()) {
                case "tool":
                    bottomNavigationMenuView = new ToolNavigationMenuView(((NearBottomNavigationView) currentValue).getContext(), null);
                case "tab":
                    bottomNavigationMenuView = new TabNavigationMenuView(((NearBottomNavigationView) currentValue).getContext(), null);
                    break;
            }

            bottomNavigationMenuView = new EnlargeNavigationMenuView(((NearBottomNavigationView) currentValue).getContext(), null);
            // The new view is wrap-content and centred in the FrameLayout. The same params object
            // is passed again when the view is added at the end.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            bottomNavigationMenuView.setLayoutParams(layoutParams);
            MenuBuilder menu = (MenuBuilder) ((NearBottomNavigationView) currentValue).getMenu();
            NavigationPresenter presenter;
            // The presenter lives in a private mPresenter field, so it is read by reflection. It
            // is then pointed at the new view, given id 3, registered with the menu, initialised
            // with the context and menu, and refreshed, in that order. If any step throws, the
            // exception is logged and the new view is still added below, but without this wiring.
            try {
                Class cls = currentValue.getClass();
                Field fieldxtrascroll = cls.getDeclaredField("mPresenter");
                fieldxtrascroll.setAccessible(true);
                presenter = (NavigationPresenter) fieldxtrascroll.get(currentValue);
                presenter.setBottomNavigationMenuView(bottomNavigationMenuView);
                presenter.setId(3);
                bottomNavigationMenuView.setPresenter(presenter);
                menu.addMenuPresenter(presenter);
                presenter.initForMenu(((NearBottomNavigationView) currentValue).getContext(), menu);      //设置presenter上下文
                presenter.updateMenuView(true);
            } catch (Exception ex) {
                XLog.d("Crash", "crash is : ", ex);
            }
            // Item height comes from the tool dimension when the value is exactly "tool", and from
            // the general navigation dimension for every other value.
            bottomNavigationMenuView.setItemHeight("tool".equals(value.getString()) ? ((NearBottomNavigationView) currentValue).getResources().getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_height) : ((NearBottomNavigationView) currentValue).getResources().getDimensionPixelSize(R.dimen.NXcolor_navigation_item_height));
            // The background is read before any change so the non-tool branch can restore it.
            Drawable bg = ((NearBottomNavigationView) currentValue).getBackground();

            // For "tool" the container gets the tool navigation background and no divider. Every
            // other value adds a full-width divider image, then restores the saved background, or
            // uses white when there was none.
            if ("tool".equals(value.getString())) {
                ((NearBottomNavigationView) currentValue).setBackgroundResource(R.drawable.nx_color_tool_navigation_view_bg);
            } else {
                // The divider is added before the menu view, which keeps the menu view as the last
                // child that the other setters look for.
                ImageView imageView = new ImageView(((NearBottomNavigationView) currentValue).getContext());
                imageView.setImageResource(R.color.NXcolor_navigation_divider);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ((NearBottomNavigationView) currentValue).getResources().getDimensionPixelSize(R.dimen.NXcolor_navigation_shadow_height));
                imageView.setLayoutParams(lp);
                ((NearBottomNavigationView) currentValue).addView(imageView);
                if (bg == null) {
                    ((NearBottomNavigationView) currentValue).setBackgroundResource(android.R.color.white);
                } else {
                    ((NearBottomNavigationView) currentValue).setBackground(bg);
                }
            }
            ((NearBottomNavigationView) currentValue).addView(bottomNavigationMenuView, layoutParams);
        }
    }

    /**
     * Applies only when the last child is a tab-style menu view; with any other last child the
     * spacing is ignored.
     */
    private void nxNavigationIconTextSpace(RapidParserObject parserObject, Object currentValue, Var value) {
        if (((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1)
                instanceof TabNavigationMenuView) {
            ((TabNavigationMenuView) ((NearBottomNavigationView) currentValue).getChildAt(((NearBottomNavigationView) currentValue).getChildCount() - 1))
                    .setNavigationIconTextSpace(value.getInt());
        }
    }

}
