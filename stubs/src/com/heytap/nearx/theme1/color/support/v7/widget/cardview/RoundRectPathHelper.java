// Stand-in: the maker's UI kit (com.heytap.nearx.theme1), absent from the tree; see the README.
package com.heytap.nearx.theme1.color.support.v7.widget.cardview;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/** Builds the rounded-rectangle outline the UI kit's buttons and badges are drawn with. */
public final class RoundRectPathHelper {
    private RoundRectPathHelper() {
    }

    public static Path getPath(Rect rect, float radius) {
        return getRoundRectPath(new RectF(rect), radius);
    }

    public static Path getRoundRectPath(RectF rect, float radius) {
        Path path = new Path();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        return path;
    }
}
