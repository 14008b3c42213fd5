/*
 * View binding for the profile footer's version text and logout button. inflate adds the layout's
 * views to a parent and binds against that parent; bind finds each required view by id and throws
 * on the first one missing.
 */
package profilebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.LogoutPillButton;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/profile_footer (a merge layout inflated into its RelativeLayout). */
public final class ProfileFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TypographyText version;

  @NonNull
  public final LogoutPillButton leaveButton;

  private ProfileFooterBinding(@NonNull View rootView, @NonNull TypographyText version, @NonNull LogoutPillButton leaveButton) {
    this.rootView = rootView;
    this.version = version;
    this.leaveButton = leaveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The merge layout has no root of its own, so its views join parent directly and parent
    // becomes the binding's root.
    inflater.inflate(R.layout.profile_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileFooterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.version;
      TypographyText version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }
      id = R.id.leaveButton;
      LogoutPillButton leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }
      return new ProfileFooterBinding(rootView, version, leaveButton);
    }
    // The resource name, unlike the raw integer, tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
