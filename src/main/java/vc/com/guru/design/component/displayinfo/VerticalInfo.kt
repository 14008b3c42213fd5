/*
 * Stacks a label and a value in a ConstraintLayout that inflates its layout and creates its
 * binding at construction. As a ValueCallback it receives a VerticalInfoEntity through onValue and
 * passes each StyledTextEntity to the matching TypographyText child, which applies both text and
 * style.
 */
package vc.com.guru.design.component.displayinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.VerticalInfoBinding
import app.theme.ValueCallback
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class VerticalInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0), ValueCallback<VerticalInfo.VerticalInfoEntity> {

    val binding: VerticalInfoBinding

    init {
        inflateLayout()
        binding = VerticalInfoBinding.bind(this)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.vertical_info, this)
    }

    data class VerticalInfoEntity(
        val label: TypographyText.StyledTextEntity,
        val info: TypographyText.StyledTextEntity
    )

    override fun onValue(viewEntity: VerticalInfoEntity) {
        binding.label.bind(viewEntity.label)
        binding.info.bind(viewEntity.info)
    }
}
