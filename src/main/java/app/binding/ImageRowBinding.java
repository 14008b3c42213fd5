/*
 * Holds the four views of an image row so callers reach them as fields instead of looking them up
 * each time. The constructor stores exactly what it is given, and getRoot returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vc.com.guru.design.component.text.TypographyText;

/**
 * Binding for a row with an image beside a title and a description.
 */
public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TypographyText description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypographyText title;

  public ImageRowBinding(@NonNull View rootView, @NonNull TypographyText description,
      @NonNull ImageView image, @NonNull TypographyText title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
