/*
 * Couples a rotary dial with a numeric text field. Turning the dial converts its angle to an
 * integer, reports it with DialMode.Dial and writes it into the field; typing reports the parsed
 * number with DialMode.Input. render stores the step ranges first, because both conversions read
 * them, then turns the value into a target angle for the dial. Values below 100 use the fractional
 * step on the first turn; from 100 on, each regular step adds 100 on later turns.
 */
package vc.com.guru.design.dial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged
import databinding.DialComponentBinding
import vc.com.guru.design.dial.DialView.Companion.applyViewEntity
import vc.com.guru.design.component.edittext.DashedInputWithTopLabel

class DialComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    internal val binding = DialComponentBinding.inflate(LayoutInflater.from(context), this)

    var onValueChanged: ((Int, DialMode) -> Unit)? = null

    private var stepRanges: Map<ClosedFloatingPointRange<Float>, Float> = emptyMap()

    /**
     * Value of the first entry, in map order, whose range starts at 0; the 3.6 default gives 100
     * steps per turn.
     */
    private val stepAngleFractional: Float
        get() = stepRanges.entries.firstOrNull { it.key.start == 0f }?.value ?: 3.6f
    /**
     * The 15 default gives 24 steps per turn.
     */
    private val stepAngleRegular: Float
        get() = stepRanges.entries.firstOrNull { it.key.start != 0f }?.value ?: 15f

    init {
        binding.dial.onValueChanged = { angle ->
            val value = angleToValue(angle).toInt()
            onValueChanged?.invoke(value, DialMode.Dial)
            binding.dialValue.apply {
                if (!hasFocus()) requestFocus()
                setTextAndCursorToEnd(value.toString())
            }
        }

        binding.dialValue.input.apply {
            doOnTextChanged { text, _, _, _ ->
                text?.toString()?.let {
                    // Empty or non-numeric text reports 0; "12.7" reports 12.
                    val value = (it.toFloatOrNull()?.toInt() ?: 0)
                    onValueChanged?.invoke(value, DialMode.Input)
                }
            }
        }
    }

    fun render(viewEntity: ViewEntity) {
        binding.dialValue.render(viewEntity.input)
        stepRanges = viewEntity.ranges
        val angle =
            if (viewEntity.value > 99 && stepRanges.size != 1) {
                // Значение от 100 и шаги заданы не одним диапазоном
                val rounds = 360 / stepAngleRegular
                // With a 15° step, rounds is 24, so value 100 gives 0 turns and 100/2400·360 − 15
                // + 360 + 7.5 = 367.5°, which angleToValue maps back to 100.
                val turns = ((viewEntity.value - 100) / rounds / 100).toInt()
                ((viewEntity.value / (rounds * 100) - turns)
                        * rounds * stepAngleRegular - stepAngleRegular + (turns + 1) * 360) +
                        stepAngleRegular / 2
            } else {
                // Значение меньше 100 или задан один диапазон шагов
                viewEntity.value * stepAngleFractional
            }

        binding.dial.applyViewEntity(
            DialView.ViewEntity(
                viewEntity.state,
                if (angleToValue(binding.dial.currentAngle).toInt() == viewEntity.value) {
                    // Угол уже соответствует значению, поворот не нужен
                    -1f
                } else {
                    // The angle is worked out from the ranges of this render.
                    angle
                },
                viewEntity.ranges,
            )
        )
    }

    internal fun angleToValue(angle: Float): Float {
        val rounds = (angle / 360f).toInt()
        return if (rounds == 0 || stepRanges.size == 1) { // Первый оборот или один диапазон шагов
            // With the 3.6° default, 36° gives 11.
            angle / stepAngleFractional + 1
        } else {// Следующие обороты
            val prevTurnsDiscount = (rounds - 1) * (360 / stepAngleRegular)
            val degrees = angle / stepAngleRegular
            val rest = (degrees - (360 / stepAngleRegular) - prevTurnsDiscount).toInt()
            // With 15° steps, 390° gives rounds 1, degrees 26, rest 2, so 300.
            rest * 100 + prevTurnsDiscount * 100 + 100
        }
    }

    /**
     * Only each key's start is read here, to tell the fractional range (start 0) from the regular
     * one; the whole map goes on to the dial.
     */
    data class ViewEntity(
        val input: DashedInputWithTopLabel.DashedInputWithTopLabelEntity,
        val state: DialView.ColorScheme,
        val value: Int,
        val ranges: Map<ClosedFloatingPointRange<Float>, Float>,
    )
}
