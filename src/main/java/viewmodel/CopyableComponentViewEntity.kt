/*
 * Describes a labelled value with a copy icon, which defaults to ic_copy. The value is either
 * empty or loaded text, and only loaded text gets copied.
 */
package viewmodel

import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

data class CopyableComponentViewEntity(
    val label: TypographyText.StyledTextEntity,
    val value: Value,
    val copy: Int = R.drawable.ic_copy
) {
    sealed class Value {
        object Empty : Value()
        data class Loaded(val text: TypographyText.StyledTextEntity) : Value()
    }
}
