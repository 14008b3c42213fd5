/*
 * Converts trade execution states and error sheet descriptions into UI entities. buildSuccessState
 * picks the status texts, the animation and the looping for the progress screen. buildBottomSheet
 * chooses between two error sheet styles and wraps the result in the matching action, which
 * TradeCompleteActionHandler then displays.
 */
package app.trade.review

import app.bottomsheet.StyledBottomSheet
import app.floatbutton.StyledButton
import app.form.ExecutionState
import app.form.ExecutionState.EXECUTING
import app.form.ExecutionState.PROCESSING
import app.form.ExecutionState.SENT
import app.form.TradeErrorBottomSheet
import app.loading.LottieAnimation
import app.util3.toTextValue
import vc.com.guru.design.alert.BottomSheetAlert
import vc.com.guru.design.component.success.SuccessComponent
import vc.com.guruapp.R

/** Maps execution states and error bottom sheet info to their UI entities. */
class TradeCompleteStateMapper {

    fun buildSuccessState(state: ExecutionState): SuccessState {
        return SuccessState(
            SuccessComponent.SuccessComponentEntity(
                topTextComponent = SuccessComponent.TextComponent(
                    text = when (state) {
                        PROCESSING -> "Processando"
                        SENT -> "Enviada"
                        EXECUTING -> "Executando"
                    }.toTextValue(),
                    color = R.attr.sendTradeTextColor
                ),
                bottomTextComponent = SuccessComponent.TextComponent(
                    text = when (state) {
                        PROCESSING -> "Validando token..."
                        SENT -> "Ordem processada."
                        EXECUTING -> "Executando Ordem..."
                    }.toTextValue(),
                    color = R.attr.sendTradeTextColor
                ),
                animationJson = when (state) {
                    PROCESSING, EXECUTING -> LottieAnimation.fromPath("white-loading")
                    SENT -> LottieAnimation.fromPath("checkmark")
                },
                isRepeat = when (state) {
                    SENT -> false
                    PROCESSING, EXECUTING -> true
                }
            )
        )
    }

    fun buildBottomSheet(bottomSheetInfo: TradeErrorBottomSheet) = bottomSheetInfo
        .run {
            // A non-null negativeAction selects style 2, a sheet with a positive and a negative
            // button and a red warning icon. A null value falls through to style 3, which has only
            // the positive button and a device error icon. In both cases contentId is taken from
            // action. For example, a negativeAction of "Cancelar" gives a two-button sheet.
            negativeAction
                ?.let {
                    TradeCompleteAction.ShowErrorBottomSheetStyle2(
                        StyledBottomSheet.ViewEntity(title.toTextValue(), description.toTextValue(), StyledButton.ViewEntity(positiveAction.toTextValue()),
                                                       StyledButton.ViewEntity(it.toTextValue()), R.drawable.ic_warning_red, contentId = action)
                    )
                }
                ?: TradeCompleteAction.ShowErrorBottomSheetStyle3(
                    BottomSheetAlert.ViewEntity(
                        R.drawable.ic_device_error, title.toTextValue(), description.toTextValue(), cta = StyledButton.ViewEntity(positiveAction.toTextValue()),
                        contentId = action
                    )
                )
        }
}
