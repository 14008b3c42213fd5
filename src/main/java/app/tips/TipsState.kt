/*
 * Screen states: either tip counter data or a list of chips.
 */
package app.tips

import vc.com.guru.design.component.tips.TipsCounter

sealed class TipsState {
  data class TipCounter(val value: TipsCounter.ViewEntity) : TipsState()

  data class TipUber2(val items: List<ChipViewEntity>) : TipsState()
}
