/*
 * Binds the success screen's merge layout. inflate adds the layout's children straight into the
 * given parent, and bind looks up the Lottie animation, the subtitle and the title under that
 * parent. The parent itself becomes the binding's root. All three views are required, and the
 * first one not found stops the binding with a NullPointerException naming its resource.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import vc.com.guru.design.component.text.BigText;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guruapp.R;

/** Binding of layout/success_screen (a merge layout inflated into its ConstraintLayout). */
public final class SuccessScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MediumText subtitle;

  @NonNull
  public final BigText title;

  /**
   * Public, so callers that already hold the three views can build a binding without bind's
   * lookups and checks.
   */
  public SuccessScreenBinding(@NonNull View rootView, @NonNull LottieAnimationView animation, @NonNull MediumText subtitle, @NonNull BigText title) {
    this.rootView = rootView;
    this.animation = animation;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a parent and no attach flag the layout is attached, so its children land in parent and
    // the parent stands in as the root.
    inflater.inflate(R.layout.success_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static SuccessScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that failed; the
    // break skips the return and goes to the error path.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = R.id.subtitle;
      MediumText subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.title;
      BigText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new SuccessScreenBinding(rootView, animation, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
