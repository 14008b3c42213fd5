/*
 * Shows a label and a value side by side in a ConstraintLayout that inflates its own layout and
 * creates its binding once, at construction. Callers pass a HorizontalInfoEntity to bind, which
 * writes both texts through TextFactory and styles each view from one TextStyle: the leading
 * fields style the label, and the trailing fields style the value.
 */
package vc.com.guru.design.component.displayinfo

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.HorizontalInfoBinding
import textstyle.TextStyle
import text.TextValue
import vc.com.guruapp.R
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor

class HorizontalInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding: HorizontalInfoBinding

    /**
     * The layout must be inflated into this view before the binding is created, because the
     * binding finds child views that exist only after inflation.
     */
    init {
        inflateLayout()
        binding = HorizontalInfoBinding.bind(this)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.horizontal_info, this)
    }

    data class HorizontalInfoEntity(
        val label: TextValue,
        val info: TextValue,
        val horizontalInfoStyle: TextStyle = TextStyle.DefaultStyle
    )

    fun bind(viewEntity: HorizontalInfoEntity) {
        with(binding) {
            TextFactory.applyText(label, viewEntity.label)
            // The resolved dimension is passed as pixels, so setTextSize does not scale it again.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@HorizontalInfo.getDimension(viewEntity.horizontalInfoStyle.textSize))
            label.typeface = this@HorizontalInfo.getTypeface(viewEntity.horizontalInfoStyle.leadingIcon)
            label.setTextColor(this@HorizontalInfo.resolveColor(viewEntity.horizontalInfoStyle.textColor))
            TextFactory.applyText(info, viewEntity.info)
            info.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@HorizontalInfo.getDimension(viewEntity.horizontalInfoStyle.trailingTextSize))
            info.typeface = this@HorizontalInfo.getTypeface(viewEntity.horizontalInfoStyle.trailingIcon)
            info.setTextColor(this@HorizontalInfo.resolveColor(viewEntity.horizontalInfoStyle.trailingTextColor))
        }
    }
}
