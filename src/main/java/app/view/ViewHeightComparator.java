/*
 * Orders MeasuredView objects by getTotalHeight, largest first; the constructor ignores its
 * argument.
 */
package app.view;

import java.util.Comparator;

public class ViewHeightComparator implements Comparator {

    public ViewHeightComparator(ScrollItemList scrollItemList) {
    }

    @Override
    public int compare(Object a, Object b) {
        MeasuredView e1 = (MeasuredView) a;
        MeasuredView e2 = (MeasuredView) b;
        // tallest first
        if (e1.getTotalHeight() > e2.getTotalHeight()) {
            return -1;
        } else if (e1.getTotalHeight() < e2.getTotalHeight()) {
            return 1;
        }
        return 0;
    }
}
