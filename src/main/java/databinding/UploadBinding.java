/*
 * Gives typed access to the upload component's seventeen views, grouped by name into idle,
 * loading, success and error parts under one FrameLayout root. Unlike the merge-layout bindings,
 * inflate builds a standalone view tree, attaches it only on request and binds that tree's own
 * root. bind finds each view by id in a fixed order and stops at the first missing one by throwing
 * through missing, so a returned binding has every field set. The root, the parts and the
 * constructor are all public, so other code may also build a binding from views it already holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * Binding for the upload component: its idle, loading, success and error layouts.
 */
public final class UploadBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return it without a cast; bind gets it by casting the view
   * it is given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View idleContainer;

  @NonNull
  public final TypographyText idleLabel;

  @NonNull
  public final View upload;

  @NonNull
  public final View loadingContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final View successContainer;

  @NonNull
  public final LottieAnimationView successBackground;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TypographyText documentName;

  @NonNull
  public final View divider;

  @NonNull
  public final TypographyText changeImageAction;

  @NonNull
  public final View errorContainer;

  @NonNull
  public final LottieAnimationView errorAnimation;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TypographyText errorLabel;

  @NonNull
  public final TypographyText tryAgain;

  /**
   * Stores the views as passed, with no lookup or check of its own; bind is the path that finds
   * and checks them.
   */
  public UploadBinding(@NonNull FrameLayout rootView, @NonNull View idleContainer, @NonNull TypographyText idleLabel, @NonNull View upload, @NonNull View loadingContainer, @NonNull LottieAnimationView loadingAnimation, @NonNull View successContainer, @NonNull LottieAnimationView successBackground, @NonNull ImageView successImage, @NonNull ImageView thumbnail, @NonNull TypographyText documentName, @NonNull View divider, @NonNull TypographyText changeImageAction, @NonNull View errorContainer, @NonNull LottieAnimationView errorAnimation, @NonNull ImageView errorImage, @NonNull TypographyText errorLabel, @NonNull TypographyText tryAgain) {
    this.rootView = rootView;
    this.idleContainer = idleContainer;
    this.idleLabel = idleLabel;
    this.upload = upload;
    this.loadingContainer = loadingContainer;
    this.loadingAnimation = loadingAnimation;
    this.successContainer = successContainer;
    this.successBackground = successBackground;
    this.successImage = successImage;
    this.thumbnail = thumbnail;
    this.documentName = documentName;
    this.divider = divider;
    this.changeImageAction = changeImageAction;
    this.errorContainer = errorContainer;
    this.errorAnimation = errorAnimation;
    this.errorImage = errorImage;
    this.errorLabel = errorLabel;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static UploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build the root's layout
    // params from parent, without adding the view yet.
    View root = inflater.inflate(R.layout.upload, parent, false);
    if (attachToParent) {
      // The view is added by hand only when asked, so callers that attach views themselves get it
      // back detached.
      parent.addView(root);
    }
    // Binds the inflated root itself, since this layout has its own FrameLayout root rather than
    // merging into parent.
    return bind(root);
  }

  @NonNull
  public static UploadBinding bind(@NonNull View rootView) {
    // Each lookup assigns id inside the call, so when a view is missing, id already names it for
    // the error message.
    int id;
    View idleContainer = ViewBindings.findChildViewById(rootView, id = R.id.idleContainer);
    // missing always throws, so the return only satisfies the compiler; the first absent view ends
    // the method and later ids are not looked up.
    if (idleContainer == null) return missing(rootView, id);
    TypographyText idleLabel = ViewBindings.findChildViewById(rootView, id = R.id.idleLabel);
    if (idleLabel == null) return missing(rootView, id);
    View upload = ViewBindings.findChildViewById(rootView, id = R.id.upload);
    if (upload == null) return missing(rootView, id);
    View loadingContainer = ViewBindings.findChildViewById(rootView, id = R.id.loadingContainer);
    if (loadingContainer == null) return missing(rootView, id);
    LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id = R.id.loadingAnimation);
    if (loadingAnimation == null) return missing(rootView, id);
    View successContainer = ViewBindings.findChildViewById(rootView, id = R.id.successContainer);
    if (successContainer == null) return missing(rootView, id);
    LottieAnimationView successBackground = ViewBindings.findChildViewById(rootView, id = R.id.successBackground);
    if (successBackground == null) return missing(rootView, id);
    ImageView successImage = ViewBindings.findChildViewById(rootView, id = R.id.successImage);
    if (successImage == null) return missing(rootView, id);
    ImageView thumbnail = ViewBindings.findChildViewById(rootView, id = R.id.thumbnail);
    if (thumbnail == null) return missing(rootView, id);
    TypographyText documentName = ViewBindings.findChildViewById(rootView, id = R.id.documentName);
    if (documentName == null) return missing(rootView, id);
    View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
    if (divider == null) return missing(rootView, id);
    TypographyText changeImageAction = ViewBindings.findChildViewById(rootView, id = R.id.changeImageAction);
    if (changeImageAction == null) return missing(rootView, id);
    View errorContainer = ViewBindings.findChildViewById(rootView, id = R.id.errorContainer);
    if (errorContainer == null) return missing(rootView, id);
    LottieAnimationView errorAnimation = ViewBindings.findChildViewById(rootView, id = R.id.errorAnimation);
    if (errorAnimation == null) return missing(rootView, id);
    ImageView errorImage = ViewBindings.findChildViewById(rootView, id = R.id.errorImage);
    if (errorImage == null) return missing(rootView, id);
    TypographyText errorLabel = ViewBindings.findChildViewById(rootView, id = R.id.errorLabel);
    if (errorLabel == null) return missing(rootView, id);
    TypographyText tryAgain = ViewBindings.findChildViewById(rootView, id = R.id.tryAgain);
    if (tryAgain == null) return missing(rootView, id);
    // rootView must be a FrameLayout; any other view makes this cast throw ClassCastException,
    // even after every child was found.
    return new UploadBinding((FrameLayout) rootView, idleContainer, idleLabel, upload, loadingContainer, loadingAnimation, successContainer, successBackground, successImage, thumbnail, documentName, divider, changeImageAction, errorContainer, errorAnimation, errorImage, errorLabel, tryAgain);
  }

  /**
   * Never returns normally; its UploadBinding return type lets each check in bind read as a single
   * return statement.
   */
  private static UploadBinding missing(View rootView, int id) {
    // For example, a layout without tryAgain gives a message ending with the full resource name of
    // R.id.tryAgain.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
