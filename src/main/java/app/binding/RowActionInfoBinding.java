package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One binding class for several layouts; variant tells which one it holds. Variant 0 is the
 * statistics shimmer: a shimmer around a container of six placeholder rows.
 */
public final class RowActionInfoBinding implements ViewBinding {
    public final int variant;

    private final View rootView;

    public RowActionInfoBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout container,
            @NonNull MultiLayoutBinding row1, @NonNull MultiLayoutBinding row2, @NonNull MultiLayoutBinding row3,
            @NonNull MultiLayoutBinding row4, @NonNull MultiLayoutBinding row5, @NonNull MultiLayoutBinding row6) {
        this.variant = 0;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
