/*
 * Wraps an already created Chip as a view binding whose root is the chip itself; there is no
 * inflate or bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding for a layout that is a single chip.
 */
public final class ChipBinding implements ViewBinding {
  @NonNull
  public final Chip chip;

  public ChipBinding(@NonNull Chip chip) {
    this.chip = chip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return chip;
  }
}
