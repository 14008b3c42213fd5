/*
 * Shows an input field with a chevron at the end of its text box that points down when collapsed
 * and up when expanded, and reshapes the outlined box corners to match. setExpanded and
 * updateCornerRadius take the same flag but act independently, so a change of state needs both
 * calls. If editText is null, no chevron is set.
 */
package vc.com.guru.design.component.runtime.searchablelist

import android.content.Context
import android.util.AttributeSet
import app.upload.ui.InputWithError
import vc.com.guruapp.R

class SearchableListInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : InputWithError(context, attrs, 0) {
    init {
        // Starts collapsed. The chevron goes in the right-hand drawable slot, and the zeros leave
        // the other three slots empty.
        binding.inputLayout.editText?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_down,
            0,
        )
    }

    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            binding.inputLayout.editText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chevron_up,
                0,
            )
        } else {
            binding.inputLayout.editText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chevron_down,
                0,
            )
        }
    }

    fun updateCornerRadius(expanded: Boolean) {
        // Other input styles keep their corner radii whatever the flag.
        if (inputStyle == InputWithError.InputStyle.OUTLINE) {
            if (expanded) {
                // Bottom corners take the top corner radius
                binding.inputLayout.setBoxCornerRadii(
                    binding.inputLayout.boxCornerRadiusTopStart,
                    binding.inputLayout.boxCornerRadiusTopEnd,
                    binding.inputLayout.boxCornerRadiusTopStart,
                    binding.inputLayout.boxCornerRadiusTopStart
                )
            } else {
                // Bottom corners are squared off
                binding.inputLayout.setBoxCornerRadii(
                    binding.inputLayout.boxCornerRadiusTopStart,
                    binding.inputLayout.boxCornerRadiusTopEnd,
                    0f,
                    0f
                )
            }
        }
    }
}
