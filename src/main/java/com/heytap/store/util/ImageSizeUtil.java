package com.heytap.store.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image sizes told by an image URL: the store's image names carry their size as
 * {@code ..._<width>x<height>.<ext>} (0 by 0 when the name tells none).
 */
public final class ImageSizeUtil {
    private static final Pattern SIZE = Pattern.compile("(\\d+)[xX*](\\d+)(?=[^/]*$)");

    private ImageSizeUtil() {
    }

    private static int[] size(String url) {
        if (url == null) {
            return new int[]{0, 0};
        }
        Matcher matcher = SIZE.matcher(url);
        int[] found = {0, 0};
        while (matcher.find()) {
            found[0] = Integer.parseInt(matcher.group(1));
            found[1] = Integer.parseInt(matcher.group(2));
        }
        return found;
    }

    public static int getImageOriginalWight(String url) {
        return size(url)[0];
    }

    public static int getImageOriginalHeight(String url) {
        return size(url)[1];
    }

    /** Shown across the screen's width. */
    public static int getImageScaleWidth(String url) {
        return DeviceInfoUtil.screenWidth;
    }

    /** The height that keeps the image's proportions at the screen's width. */
    public static int getImageScaleHeight(String url) {
        int[] size = size(url);
        return size[0] == 0 ? 0 : (int) ((long) size[1] * DeviceInfoUtil.screenWidth / size[0]);
    }
}
