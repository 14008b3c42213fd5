/*
 * Adapts FormInput for use inside a container. Its init runs after FormInput's, so it replaces the
 * horizontal padding with zero and keeps the medium vertical padding.
 */
package vc.com.guru.design.component.edittext

import android.content.Context
import android.util.AttributeSet
import vc.com.guruapp.R
import extensions.getDimension

class FormInputSubComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FormInput(context, attrs, 0) {

    init {
        setPadding(
                0, getDimension(R.dimen.medium_padding).toInt(), 0, getDimension(
                R.dimen.medium_padding
        ).toInt()
        )
    }
}
