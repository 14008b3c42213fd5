/*
 * Maps security types to Portuguese display labels and back, through a lookup table built once
 * from all enum values.
 */
package vc.com.guru.app.usecase.stock

enum class SecurityType(val label: String) {
    OrdinaryRight("Direito Ordinário"),
    PreferentialRight("Direito Preferencial"),
    PreferentialA("Preferencial A"),
    PreferentialB("Preferencial B"),
    PreferentialC("Preferencial C"),
    PreferentialD("Preferencial D"),
    PreferentialE("Preferencial E"),
    PreferentialF("Preferencial F"),
    PreferentialG("Preferencial G"),
    OrdinaryReceipt("Recibo Ordinário"),
    PreferentialReceipt("Recibo Preferencial"),
    NonNegotiableETF("Índice ETF Não Negociável"),
    NonNegotiableIndex("Índice Não Negociável"),
    NegotiableIndex("Índice Negociável"),
    BDR("BDR"),
    Funds("Fundo"),
    Unit("Unit"),
    ForeignETF("Índice ETF Estrangeiro"),
    GovernmentETF("ETF Governamental"),
    IPO("IPO"),
    OtherReceipts("Outros Recibos"),
    OtherRights("Outros Direitos"),
    GrossAuction("Leilão Bruto"),
    LiquidAuction("Leilão Líquido"),
    Warranty("Garantia"),
    Others("Outros"),
    Ordinary("Ordinária"),
    Preferential("Preferencial"),
    ETF("ETF"),
    Index("Índice"),
    MiniContract("Mini Contrato");

    companion object {
        /**
         * Built from values() in declaration order, so if two constants shared a label the later
         * one would win; every label here is distinct.
         */
        private val labelMap = values().associateBy { it.label }

        /**
         * Matching is exact and case-sensitive, so "Preferencial" gives Preferential, while
         * "preferencial" or "Preferencial " gives null.
         */
        fun fromLabel(value: String): SecurityType? = labelMap[value]
    }
}
