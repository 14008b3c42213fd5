/*
 * Wraps a view and reports its measured height, which is zero when the view is gone.
 */
package app.view;

import android.view.View;
import android.widget.ScrollView;

public class MeasuredView {
    public boolean expanded;
    public int cachedHeight;
    public View view;

    public MeasuredView(View view, boolean expanded) {
        this.view = view;
        this.expanded = expanded;
    }

    public int getTotalHeight() {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        // A ScrollView's own measured height covers only its viewport, so the height comes from
        // its first child plus vertical padding. The ScrollView must have a child.
        if (view instanceof ScrollView) {
            ScrollView sv = (ScrollView) view;
            return sv.getPaddingBottom() + sv.getPaddingTop() + sv.getChildAt(0).getMeasuredHeight();
        } else {
            return view.getMeasuredHeight();
        }
    }
}
