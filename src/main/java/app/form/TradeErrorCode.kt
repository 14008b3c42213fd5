/*
 * Maps numeric trade error codes to enum constants, and turns those constants into the title,
 * description, buttons and follow-up ViewState of an error bottom sheet. toErrorDialog calls
 * fromCode. fromCode first collapses codes found in three fixed lists into one generic constant
 * per list, and otherwise looks for a constant with exactly that code. A code neither step
 * recognises gets a generic retry sheet, so toErrorDialog produces a sheet for any integer. Every
 * sheet stores the caller's raw code rather than the matched constant's code, so the specific
 * value survives even when several codes share one sheet.
 */
package app.form

/**
 * code is the value fromCode compares against. The values 1618500, 1618600 and 1618900 also appear
 * in the range lists, so those three constants are reached through the lists before the exact
 * match is tried.
 */
enum class TradeErrorCode(val code: Int) {
    INVALID_TOKEN(1618400),
    EXPIRED_TOKEN(1618401),
    INVALID_OTP(1618402),
    UNAUTHORIZED(1618403),
    INTERNAL_SEVER_ERROR(1618500),
    REQUEST_VALIDATION_ERROR(1618600),
    /**
     * 1618610 is one past the request list's last value 1618609. It therefore escapes the
     * collapse, matches exactly, and gets its own sheet instead of the generic request error.
     */
    SENDING_TIME_TOO_OLD(1618610),
    REPLACE_ORDER_NOT_SUPPORTED(1618611),
    CUSTOMER_NOT_FOUND(1618700),
    CUSTOMER_IS_NOT_ACTIVE(1618701),
    CUSTOMER_IS_NOT_ASSOCIATED_WITH_PARTNER(1618702),
    INVESTMENT_ACCOUNT_NOT_FOUND(1618703),
    INVESTMENT_ACCOUNT_NOT_ACTIVE(1618704),
    SUITABILITY_DOES_NOT_MATCH(1618705),
    QUALIFIED_INVESTOR_ONLY(1618706),
    SUITABILITY_EXPIRED(1618707),
    SUITABILITY_NOT_FOUND(1618708),
    INSUFFICIENT_FUNDS(1618709),
    NO_LIQUIDITY(1618710),
    INSUFFICIENT_CUSTODY(1618711),
    PRODUCT_DOES_NOT_EXIST(1618800),
    PRODUCT_NOT_AVAILABLE(1618801),
    ORDER_VALIDATION_ERROR(1618900),
    /**
     * This constant and the ones below lie outside every range list, so only an exact match
     * reaches them.
     */
    MARKET_IS_CLOSED(1003),
    USER_NOT_AUTHORIZED_TO_TRADE(1014),
    ORDERS_NOT_SUPPORTED_BY_OPPOSITE(2013),
    QUANTITY_IS_OUTSIDE_OF_ALLOWABLE_RANGE(2115),
    NOT_PERMITTED_WHILE_MARKET_PRE_OPEN(2130),
    NOT_PERMITTED_WHILE_MARKET_RESERVED(7027),
    OTP_EMPTY(99400),
    OTP_NOT_REGISTERED(99401);

    companion object {
        /**
         * This is a fixed list, not a continuous range: 1618502 to 1618529 are absent. So 1618505,
         * for example, matches no constant, and toErrorDialog shows the generic "Ops" sheet for
         * it.
         */
        fun internalErrorCodes(): List<Int> = listOf(
            1618500,
            1618501,
            1618530,
            1618531,
            1618532,
            1618533,
            1618550,
            1618551,
            1618552,
            1618553,
            1618554,
            1618555,
            1618556,
            1618557,
            1618558,
        )

        /**
         * Ten consecutive values, 1618600 to 1618609, all collapsing to REQUEST_VALIDATION_ERROR.
         */
        fun requestErrorCodes(): List<Int> = listOf(
            1618600,
            1618601,
            1618602,
            1618603,
            1618604,
            1618605,
            1618606,
            1618607,
            1618608,
            1618609,
        )

        /**
         * Twenty-six consecutive values, 1618900 to 1618925, all collapsing to
         * ORDER_VALIDATION_ERROR.
         */
        fun orderErrorCodes(): List<Int> = listOf(
            1618900,
            1618901,
            1618902,
            1618903,
            1618904,
            1618905,
            1618906,
            1618907,
            1618908,
            1618909,
            1618910,
            1618911,
            1618912,
            1618913,
            1618914,
            1618915,
            1618916,
            1618917,
            1618918,
            1618919,
            1618920,
            1618921,
            1618922,
            1618923,
            1618924,
            1618925,
        )

        // Codes inside the known ranges collapse to their generic error; others match exactly.
        fun fromCode(code: Int): TradeErrorCode? {
            // The three lists share no values, so the order they are checked in never changes the
            // result. For example, 1618553 is in the internal list and returns
            // INTERNAL_SEVER_ERROR, 1014 is in no list and matches USER_NOT_AUTHORIZED_TO_TRADE
            // exactly, and 1234 matches nothing and returns null.
            if (internalErrorCodes().contains(code) ||
                requestErrorCodes().contains(code) ||
                orderErrorCodes().contains(code)
            ) {
                return if (internalErrorCodes().contains(code)) {
                    INTERNAL_SEVER_ERROR
                } else if (requestErrorCodes().contains(code)) {
                    REQUEST_VALIDATION_ERROR
                } else if (orderErrorCodes().contains(code)) {
                    ORDER_VALIDATION_ERROR
                } else {
                    null
                }
            } else {
                // entries is the enum's built-in list of its constants. The first constant whose
                // code equals the input is returned, or null if none does.
                return entries.firstOrNull { it.code == code }
            }
        }


        /**
         * Builds the sheet for a raw code. Unrecognised codes return early with a generic sheet
         * offering retry and cancel and a Ready action.
         */
        fun toErrorDialog(code: Int): TradeErrorBottomSheet {
            val errorCode = fromCode(code) ?: return TradeErrorBottomSheet(
                title = "Ops",
                description = "Ocorreu um problema na transação",
                positiveAction = "Repetir",
                negativeAction = "Cancelar",
                action = ViewState.Ready(),
                code = code
            )

            // The when is exhaustive over the enum, so it needs no else branch, and adding a
            // constant without a matching branch stops compilation.
            return when (errorCode) {
                // The four token and authorization codes share one sheet whose positive button
                // offers login, paired with an Error action.
                INVALID_TOKEN, EXPIRED_TOKEN, INVALID_OTP, UNAUTHORIZED -> TradeErrorBottomSheet(
                    title = "Cliente não autorizado",
                    description = "Faça login na IDEAL CTVM",
                    positiveAction = "Login",
                    negativeAction = "Cancelar",
                    action = ViewState.Error(),
                    code = code
                )

                // Reached by 1618500 and by every other code in the internal list, all showing the
                // same retry sheet.
                INTERNAL_SEVER_ERROR -> TradeErrorBottomSheet(
                    title = "Erro interno",
                    description = "Tentar novamente",
                    positiveAction = "Repetir",
                    negativeAction = "Cancelar",
                    action = ViewState.Ready(),
                    code = code
                )

                // Reached by any of the ten request-list codes.
                REQUEST_VALIDATION_ERROR -> TradeErrorBottomSheet(
                    title = "Tente novamente",
                    description = "Problemas no envio da ordem",
                    positiveAction = "Repetir",
                    negativeAction = "Cancelar",
                    action = ViewState.Ready(),
                    code = code
                )

                SENDING_TIME_TOO_OLD -> TradeErrorBottomSheet(
                    title = "Problemas no envio da ordem",
                    description = "Verifique o horário do seu celular e tente novamente",
                    positiveAction = "Repetir",
                    negativeAction = "Cancelar",
                    action = ViewState.Ready(),
                    code = code
                )

                // Uses the same title, description and Ready action as the request validation
                // sheet.
                REPLACE_ORDER_NOT_SUPPORTED -> TradeErrorBottomSheet(
                    title = "Tente novamente",
                    description = "Problemas no envio da ordem",
                    positiveAction = "Repetir",
                    negativeAction = "Cancelar",
                    action = ViewState.Ready(),
                    code = code
                )

                // This and the next four customer and account codes show a contact button, and
                // they pass the raw code inside ViewState.Progress as well as in the code field.
                CUSTOMER_NOT_FOUND -> TradeErrorBottomSheet(
                    title = "Entre em contato",
                    description = "Conta não sincrinizada com a B3",
                    positiveAction = "Fale com a Nuvora",
                    negativeAction = "Cancelar",
                    action = ViewState.Progress(code),
                    code = code
                )

                CUSTOMER_IS_NOT_ACTIVE -> TradeErrorBottomSheet(
                    title = "Entre em contato",
                    description = "Cliente não ativado",
                    positiveAction = "Fale com a Nuvora",
                    negativeAction = "Cancelar",
                    action = ViewState.Progress(code),
                    code = code
                )

                CUSTOMER_IS_NOT_ASSOCIATED_WITH_PARTNER -> TradeErrorBottomSheet(
                    title = "Entre em contato",
                    description = "Cliente não vinculado a Nuvora",
                    positiveAction = "Fale com a Nuvora",
                    negativeAction = "Cancelar",
                    action = ViewState.Progress(code),
                    code = code
                )

                INVESTMENT_ACCOUNT_NOT_FOUND -> TradeErrorBottomSheet(
                    title = "Entre em contato",
                    description = "Conta de investimentos não encontrada",
                    positiveAction = "Fale com a Nuvora",
                    negativeAction = "Cancelar",
                    action = ViewState.Progress(code),
                    code = code
                )

                INVESTMENT_ACCOUNT_NOT_ACTIVE -> TradeErrorBottomSheet(
                    title = "Entre em contato",
                    description = "Cliente não está ativo",
                    positiveAction = "Fale com a Nuvora",
                    negativeAction = "Cancelar",
                    action = ViewState.Progress(code),
                    code = code
                )

                // The two suitability mismatch cases share their text and buttons and differ only
                // in the QualificationStatus given to the Term action.
                SUITABILITY_DOES_NOT_MATCH -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Perfil de investidor incompatível",
                    positiveAction = "Assinar termo",
                    negativeAction = "Cancelar",
                    action = ViewState.Term(
                        termType = QualificationStatus.MISMATCHED
                    ),
                    code = code
                )

                QUALIFIED_INVESTOR_ONLY -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Perfil de investidor incompatível",
                    positiveAction = "Assinar termo",
                    negativeAction = "Cancelar",
                    action = ViewState.Term(termType = QualificationStatus.QUALIFIED),
                    code = code
                )

                // The expired and missing investor-profile cases both offer a profile button with
                // a Cancelled action.
                SUITABILITY_EXPIRED -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Perfil de investidor expirado",
                    positiveAction = "Ver perfil",
                    negativeAction = "Cancelar",
                    action = ViewState.Cancelled(),
                    code = code
                )

                SUITABILITY_NOT_FOUND -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Perfil de investidor não preenchido",
                    positiveAction = "Ver perfil",
                    negativeAction = "Cancelar",
                    action = ViewState.Cancelled(),
                    code = code
                )

                // The only branch that uses a Failed action, paired with a button that opens the
                // account.
                INSUFFICIENT_FUNDS -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Saldo insuficiente",
                    positiveAction = "Ver conta",
                    negativeAction = "Cancelar",
                    action = ViewState.Failed(),
                    code = code
                )

                // Treated as retryable: the sheet offers retry and carries a Ready action.
                NO_LIQUIDITY -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Ativo não possui oferta disponível",
                    positiveAction = "Repetir",
                    negativeAction = "Cancelar",
                    action = ViewState.Ready(),
                    code = code
                )

                // Pairs a buy button with a Loading action.
                INSUFFICIENT_CUSTODY -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Cliente não possui ativos em custódia para venda",
                    positiveAction = "Comprar",
                    negativeAction = "Cancelar",
                    action = ViewState.Loading(),
                    code = code
                )

                // Single-button sheets set negativeAction to null. PRODUCT_NOT_AVAILABLE below
                // keeps a cancel button even though it uses the same Idle action.
                PRODUCT_DOES_NOT_EXIST -> TradeErrorBottomSheet(
                    title = "Ordem não enviada",
                    description = "Produto não existe",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                PRODUCT_NOT_AVAILABLE -> TradeErrorBottomSheet(
                    title = "Ordem não enviada",
                    description = "Produto não disponível",
                    positiveAction = "Tentar novamente",
                    negativeAction = "Cancelar",
                    action = ViewState.Idle(),
                    code = code
                )

                // Reached by all twenty-six order-list codes, so each of them shows this same
                // text.
                ORDER_VALIDATION_ERROR -> TradeErrorBottomSheet(
                    title = "Ordem não permitida",
                    description = "Alteração ou cancelamento inválidos",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                // This and the next four market-rule codes share a title, a single close button
                // and an Idle action, and differ only in the description.
                MARKET_IS_CLOSED -> TradeErrorBottomSheet(
                    title = "Ordem não enviada ",
                    description = "Mercado Fechado ou Pausado",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                USER_NOT_AUTHORIZED_TO_TRADE -> TradeErrorBottomSheet(
                    title = "Ordem não enviada ",
                    description = "Usuário bloqueado pela B3",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                ORDERS_NOT_SUPPORTED_BY_OPPOSITE -> TradeErrorBottomSheet(
                    title = "Ordem não enviada ",
                    description = " Não há contraparte para o negócio",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                QUANTITY_IS_OUTSIDE_OF_ALLOWABLE_RANGE -> TradeErrorBottomSheet(
                    title = "Ordem não enviada ",
                    description = "Quantidade não suportada",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                NOT_PERMITTED_WHILE_MARKET_PRE_OPEN -> TradeErrorBottomSheet(
                    title = "Ordem não enviada ",
                    description = "Ordem não permitida em pré abertura",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                NOT_PERMITTED_WHILE_MARKET_RESERVED -> TradeErrorBottomSheet(
                    title = "Ordem não enviada ",
                    description = "Ordem não permitida com ativo em leilão",
                    positiveAction = "Fechar",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )

                // A missing security token is treated as retryable, with a Ready action.
                OTP_EMPTY -> TradeErrorBottomSheet(
                    title = "Tente novamente",
                    description = "Ocorreu um erro ao obter o token de segurança",
                    positiveAction = "Repetir",
                    negativeAction = "Cancelar",
                    action = ViewState.Ready(),
                    code = code
                )

                // Single-button sheet with an Idle action, since there is nothing to retry.
                OTP_NOT_REGISTERED -> TradeErrorBottomSheet(
                    title = "Token não cadastrado",
                    description = "Você não possui um token de segurança cadastrado",
                    positiveAction = "Ok",
                    negativeAction = null,
                    action = ViewState.Idle(),
                    code = code
                )
            }

        }
    }

}
