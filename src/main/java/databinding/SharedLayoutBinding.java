/*
 * Binds one label, value and copy-button row built from the shared layout. inflate optionally adds
 * the tree to a parent, and bind finds the three children in order, so every place that reuses the
 * layout gets the same typed access. The root is the public field rootLayout, which getRoot also
 * returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * Binding of layout/shared_layout: a label over its value, with a copy button beside the value. The balance
 * rows and the bank card's copyable rows share it.
 */
public final class SharedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TypographyText label;

  @NonNull
  public final TypographyText value;

  /**
   * This class attaches no listener to the button; callers wire any copy action themselves.
   */
  @NonNull
  public final ImageButton copy;

  private SharedLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TypographyText label, @NonNull TypographyText value, @NonNull ImageButton copy) {
    this.rootLayout = rootLayout;
    this.label = label;
    this.value = value;
    this.copy = copy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SharedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.shared_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // label is checked before value and value before copy, so a row missing both value and copy
    // reports only value.
    missingId: {
      id = R.id.label;
      TypographyText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.value;
      TypographyText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      id = R.id.copy;
      ImageButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all three children were found.
      return new SharedLayoutBinding((LinearLayout) rootView, label, value, copy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
