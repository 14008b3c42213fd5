package tradereview

import vc.com.guru.design.component.success.SuccessComponent

/** What the sending screen shows while an order goes out: the step's title and text and its animation. */
data class SimpleTradeCompleteState(val viewEntity: SuccessComponent.SuccessComponentViewEntity)
