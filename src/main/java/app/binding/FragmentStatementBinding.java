/*
 * Binds the statement screen's root ConstraintLayout and its children into one object and fails
 * fast when any child is missing. inflate creates the layout and delegates to bind. bind first
 * checks every required id, then fetches each view and wraps the included shimmer in
 * ShimmerBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.ShimmerBinding;

import vc.com.guru.design.component.displayinfo.VerticalInfo;
import vc.com.guru.design.component.failureview.FailureView;
import vc.com.guru.design.component.segmentcontrol.SegmentControl;
import vc.com.guruapp.R;

/**
 * Binding of the statement screen (fragment_statement): total, segments, list, its loading shimmer and failure view.
 */
public final class FragmentStatementBinding implements ViewBinding {
    /**
     * Also returned by getRoot. bind casts the given root, so a root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final VerticalInfo statementTotal;

    public final SegmentControl transactionsSegmentControl;

    public final RecyclerView rcStatement;

    public final FailureView failureState;

    public final ShimmerBinding shimmer;

    /**
     * Public, so a caller can build one from views it already holds; the arguments are not checked
     * here.
     */
    public FragmentStatementBinding(ConstraintLayout rootLayout, Toolbar toolbar, VerticalInfo statementTotal,
            SegmentControl transactionsSegmentControl, RecyclerView rcStatement, FailureView failureState, ShimmerBinding shimmer) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.statementTotal = statementTotal;
        this.transactionsSegmentControl = transactionsSegmentControl;
        this.rcStatement = rcStatement;
        this.failureState = failureState;
        this.shimmer = shimmer;
    }

    public static FragmentStatementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so its layout params come from parent. attachToParent
        // true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatementBinding bind(View rootView) {
        // The array order decides which id is reported: the first absent one. For example, a
        // layout missing both toolbar and shimmer throws naming toolbar.
        int[] ids = {R.id.toolbar, R.id.statementTotal, R.id.transactionsSegmentControl, R.id.rcStatement, R.id.failureState, R.id.shimmer};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time here; the loop above has already confirmed that
        // every one is present.
        return new FragmentStatementBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.statementTotal), rootView.findViewById(R.id.transactionsSegmentControl),
                rootView.findViewById(R.id.rcStatement), rootView.findViewById(R.id.failureState),
                ShimmerBinding.bind(rootView.findViewById(R.id.shimmer)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
