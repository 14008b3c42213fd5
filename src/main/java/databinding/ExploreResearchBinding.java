/*
 * Wraps the research section's view tree in typed fields. inflate builds a detached tree from the
 * layout, and bind finds the title row, the section name, the research component and the two
 * included subtrees, wrapping the last two in ShimmerBinding and CardBinding. A missing view
 * aborts with a NullPointerException naming its id, so a returned binding never holds a null
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.app.researches.ResearchesComponent;
import vc.com.guru.design.component.text.SectionName;
import vc.com.guruapp.R;

/** Binding of layout/explore_research: the explore tab's research section. */
public final class ExploreResearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout researchTitle;

  @NonNull
  public final SectionName sectionName;

  /**
   * The generic findChildViewById casts to this declared type at the call site, so a view of
   * another class under this id throws ClassCastException during bind.
   */
  @NonNull
  public final ResearchesComponent researchesComponent;

  @NonNull
  public final ShimmerBinding shimmer;

  /**
   * A binding over the included error card, built from the view under R.id.error.
   */
  @NonNull
  public final CardBinding error;

  private ExploreResearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout researchTitle, @NonNull SectionName sectionName, @NonNull ResearchesComponent researchesComponent, @NonNull ShimmerBinding shimmer, @NonNull CardBinding error) {
    this.rootView = rootView;
    this.researchTitle = researchTitle;
    this.sectionName = sectionName;
    this.researchesComponent = researchesComponent;
    this.shimmer = shimmer;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.explore_research, null, false));
  }

  @NonNull
  public static ExploreResearchBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order researchTitle, sectionName, researchesComponent, shimmer, error;
    // the first absent one is left in id when control breaks out.
    missingId: {
      id = R.id.researchTitle;
      LinearLayout researchTitle = ViewBindings.findChildViewById(rootView, id);
      if (researchTitle == null) {
        break missingId;
      }
      id = R.id.sectionName;
      SectionName sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }
      id = R.id.researchesComponent;
      ResearchesComponent researchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (researchesComponent == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The include is converted only after its null check, so the nested binding is never built
      // over a missing view.
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      id = R.id.error;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      CardBinding error = CardBinding.bind(errorView);
      return new ExploreResearchBinding((LinearLayout) rootView, researchTitle, sectionName, researchesComponent, shimmer, error);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
