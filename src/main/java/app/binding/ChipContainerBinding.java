/*
 * Wraps a single LinearLayout as a view binding, storing it untyped and recording a type tag that
 * getRoot reads to decide how to cast it back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChipContainerBinding implements ViewBinding {

    public final int bindingType;
    public final Object view;

    public ChipContainerBinding(@NonNull LinearLayout view) {
        bindingType = 0;
        this.view = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        if (bindingType == 0){
            return (LinearLayout) view;
        }else{
            return (Chip) view;
        }
    }
}
