package com.heytap.store.util;

import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.protobuf.IconDetails;

import java.util.List;

/**
 * A store page's theme: the top bar's picture or colour, the page colour and the icon style ("0" the
 * configured icons, "1" black, "2" white; anything else follows the system's night mode). The
 * server configures it as icon entries, each entry's title naming a field and its link holding the
 * value.
 */
public class ThemeInfo {
    private String topBarImgUrl;
    private String topBarColor;
    private String pageBgColor;
    private String iconStyle;

    public static ThemeInfo fromIconDetails(List<IconDetails> details) {
        ThemeInfo theme = new ThemeInfo();
        if (details == null) {
            return theme;
        }
        for (IconDetails entry : details) {
            if (entry == null || entry.title == null) {
                continue;
            }
            theme.set(entry.title, entry.link);
        }
        return theme;
    }

    /**
     * The theme a campaign page's theme module (type 22) carries: each of its entries' title names a
     * field and its link holds the value.
     */
    public static ThemeInfo fromProductsDetailsBean(ProductDetailsBean module) {
        ThemeInfo theme = new ThemeInfo();
        if (module == null || module.getInfos() == null) {
            return theme;
        }
        for (ProductInfosBean entry : module.getInfos()) {
            if (entry != null && entry.getTitle() != null) {
                theme.set(entry.getTitle(), entry.getLink());
            }
        }
        return theme;
    }

    private void set(String field, String value) {
        switch (field) {
            case "topBarImgUrl":
                topBarImgUrl = value;
                break;
            case "topBarColor":
                topBarColor = value;
                break;
            case "pageBgColor":
                pageBgColor = value;
                break;
            case "iconStyle":
                iconStyle = value;
                break;
            default:
                break;
        }
    }

    /** Whether the theme gives the top bar its own picture or colour. */
    public boolean isCustomizedTopBarBackground() {
        return (topBarImgUrl != null && !topBarImgUrl.isEmpty()) || (topBarColor != null && !topBarColor.isEmpty());
    }

    public String getTopBarImgUrl() {
        return topBarImgUrl;
    }

    public String getTopBarColor() {
        return topBarColor;
    }

    public String getPageBgColor() {
        return pageBgColor;
    }

    public String getIconStyle() {
        return iconStyle;
    }

    @Override
    public String toString() {
        return "ThemeInfo(topBarImgUrl=" + topBarImgUrl + ", topBarColor=" + topBarColor + ", pageBgColor=" + pageBgColor + ", iconStyle=" + iconStyle + ")";
    }
}
