/*
 * Holds MeasuredView items in an ArrayList and a position that starts at zero.
 */
package app.view;

import java.util.ArrayList;
import java.util.List;

public class ScrollItemList {

        public List<MeasuredView> items = new ArrayList<>();
        public int position = 0;

}
