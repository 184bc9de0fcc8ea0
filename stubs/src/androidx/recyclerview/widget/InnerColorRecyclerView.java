/*
 * Stand-in for the maker's UI-kit list view (NearX, placed in the AndroidX package; no registry
 * serves it): a RecyclerView whose overscroll can be turned off.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InnerColorRecyclerView extends RecyclerView {

    public InnerColorRecyclerView(Context context) {
        super(context);
    }

    public InnerColorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerColorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverScrollEnable(boolean enable) {
        setOverScrollMode(enable ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
    }
}
