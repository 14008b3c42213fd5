/*
 * A small text view that gives BaseEntityTextView its dimension resource through the overridden
 * size and exposes the Small size spec as style.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet

import app.ticker.BaseEntityTextView

import typography.TextSizeSpec

import vc.com.guruapp.R

class SmallText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseEntityTextView(context, attrs, 0) {

    val style: TextSizeSpec = TextSizeSpec.Small

    override val size: Int
        get() = R.dimen.small_text
}
