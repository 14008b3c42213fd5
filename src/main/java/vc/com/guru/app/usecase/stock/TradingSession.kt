/*
 * Trading session phases with Portuguese labels, resolvable from a label back to a phase.
 */
package vc.com.guru.app.usecase.stock

enum class TradingSession( val label: String) {
    PreMarket("Pré-Abertura"),
    Reserved("Leilão"),
    Open("Em Negociação"),
    Paused("Negociação Pausada"),
    Final("Call de Fechamento"),
    Closed("Negociação Fechada");

    companion object {
        val labelMap = values().associateBy { it.label }

        /**
         * Exact match only; a label from another enum, such as "Leilão Bruto", returns null.
         */
        fun fromLabel(value: String): TradingSession? = labelMap[value]

    }
}
