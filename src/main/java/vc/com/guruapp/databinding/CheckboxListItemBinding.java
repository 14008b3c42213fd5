/*
 * Binds the views of the checkbox row's merge layout: inflate adds the layout's children straight
 * into the given parent, and bind then finds the text and the check-status image by id beneath
 * that parent. Both views are required, so a layout lacking either fails when it is bound rather
 * than on first use.
 */
package vc.com.guruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/checkbox_list_item (a merge layout inflated into the CheckboxListItem). */
public final class CheckboxListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TypographyText text;

  @NonNull
  public final ImageView checkStatus;

  /**
   * Private, so the only way to get a binding is through bind, which checks both views first.
   */
  private CheckboxListItemBinding(@NonNull View rootView, @NonNull TypographyText text, @NonNull ImageView checkStatus) {
    this.rootView = rootView;
    this.text = text;
    this.checkStatus = checkStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so the parent is both the inflation root and the
    // binding's root view.
    inflater.inflate(R.layout.checkbox_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckboxListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that is
    // missing.
    missingId: {
      id = R.id.text;
      TypographyText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }
      return new CheckboxListItemBinding(rootView, text, checkStatus);
    }
    // getResourceName gives the package:id/name form, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
