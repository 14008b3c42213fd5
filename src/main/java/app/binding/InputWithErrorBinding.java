/*
 * Gives callers direct fields for an input row's outlined input, its large EditText and its error
 * text, plus the root. The constructor stores the views as passed and getRoot returns that root.
 * Both inputs are held at once; this class neither finds views nor decides which input is shown.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import vc.com.guru.design.component.text.TypographyText;

/**
 * Binding for an input with an error line: the outlined input, the large borderless input and the
 * error text under them.
 */
public final class InputWithErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TypographyText error;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText inputLayoutHuge;

  public InputWithErrorBinding(@NonNull View rootView, @NonNull TypographyText error,
      @NonNull TextInputLayout inputLayout, @NonNull EditText inputLayoutHuge) {
    this.rootView = rootView;
    this.error = error;
    this.inputLayout = inputLayout;
    this.inputLayoutHuge = inputLayoutHuge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
