/*
 * Builds the result screens that describe each suitability investor profile as fixed lists of
 * display components. Each of the three builders returns the same four-part layout in the same
 * order: a large image, a heading split across two text components, and a descriptive paragraph.
 * Only the image key, the second heading word and the paragraph text differ between profiles.
 * Every call returns a new list with nothing shared between calls. The ids "1" to "4" repeat in
 * every list, so they are unique only within one list.
 */
package app.form

/**
 * Extension on the companion object, so callers write SuitabilityForm.aggressiveProfileScreens()
 * without an instance. The image value "arrojado" is passed as a plain string key, so it must
 * match an asset name where images are resolved.
 */
fun SuitabilityForm.Companion.aggressiveProfileScreens(): List<FieldComponent> {
    // The heading is split so each part can have its own colour: the lead-in is tertiary and the
    // profile name is primary. The lead-in has no bottom margin to keep the two lines close, and
    // the paragraph passes no layout params.
    return listOf(
        ImageComponentStruct(
            id = "1",
            type = ComponentType.IMAGE,
            value = "arrojado",
            imageStyle = ComponentSize.BIG,
        ),
        TextComponentStruct(
            id = "2",
            type = ComponentType.TEXT,
            value = "Você é um investidor",
            style = TextStyle2(
                font = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.TERTIARY,
            ),
            layoutParams = LayoutParams(
                left = MarginSize.MEDIUM,
                right = MarginSize.MEDIUM,
                top = MarginSize.MEDIUM,
                bottom = MarginSize.NO_MARGIN,
            )
        ),
        TextComponentStruct(
            id = "3",
            type = ComponentType.TEXT,
            value = "Arrojado!",
            style = TextStyle2(
                font = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.PRIMARY,
            ),
            layoutParams = LayoutParams(
                left = MarginSize.MEDIUM,
                right = MarginSize.NO_MARGIN,
                top = MarginSize.MEDIUM,
                bottom = MarginSize.SMALL,
            )
        ),
        TextComponentStruct(
            id = "4",
            type = ComponentType.TEXT,
            value = "Alta tolerância a riscos, com nenhuma ou baixa necessidade de liquidez no curto ou médio prazo. O cliente aceita as oscilações características dos mercados de risco e possíveis perdas além do capital investido na busca por retornos diferenciados no longo prazo.",
            style = TextStyle2(
                font = TextStyle.PARAGRAPH_MEDIUM,
                color = ButtonStyle.TERTIARY,
            ),
        )
    )
}

/**
 * Same layout as the aggressive builder, with the "conservador" image key and the conservative
 * heading and description.
 */
fun SuitabilityForm.Companion.conservativeProfileScreens(): List<FieldComponent> {
    // Component order is fixed, and the ids and styles match the other two profiles.
    return listOf(
        ImageComponentStruct(
            id = "1",
            type = ComponentType.IMAGE,
            value = "conservador",
            imageStyle = ComponentSize.BIG,
        ),
        TextComponentStruct(
            id = "2",
            type = ComponentType.TEXT,
            value = "Você é um investidor",
            style = TextStyle2(
                font = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.TERTIARY,
            ),
            layoutParams = LayoutParams(
                left = MarginSize.MEDIUM,
                right = MarginSize.MEDIUM,
                top = MarginSize.MEDIUM,
                bottom = MarginSize.NO_MARGIN,
            )
        ),
        TextComponentStruct(
            id = "3",
            type = ComponentType.TEXT,
            value = "Conservador!",
            style = TextStyle2(
                font = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.PRIMARY,
            ),
            layoutParams = LayoutParams(
                left = MarginSize.MEDIUM,
                right = MarginSize.NO_MARGIN,
                top = MarginSize.MEDIUM,
                bottom = MarginSize.SMALL,
            )
        ),
        TextComponentStruct(
            id = "4",
            type = ComponentType.TEXT,
            value = "Baixa tolerância a riscos e tem como objetivo a preservação do capital, além disso, apesar do cliente estar disposto a correr mais riscos na busca de retornos diferenciados, em geral exige a possibilidade de poder resgatar no curto prazo o seu investimento.",
            style = TextStyle2(
                font = TextStyle.PARAGRAPH_MEDIUM,
                color = ButtonStyle.TERTIARY,
            ),
        )
    )
}

/**
 * Same layout as the other builders, with the "moderado" image key and the moderate heading and
 * description.
 */
fun SuitabilityForm.Companion.moderateProfileScreens(): List<FieldComponent> {
    // Keep these four components in step with the other two profile lists when changing shared
    // styling or margins.
    return listOf(
        ImageComponentStruct(
            id = "1",
            type = ComponentType.IMAGE,
            value = "moderado",
            imageStyle = ComponentSize.BIG,
        ),
        TextComponentStruct(
            id = "2",
            type = ComponentType.TEXT,
            value = "Você é um investidor",
            style = TextStyle2(
                font = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.TERTIARY,
            ),
            layoutParams = LayoutParams(
                left = MarginSize.MEDIUM,
                right = MarginSize.MEDIUM,
                top = MarginSize.MEDIUM,
                bottom = MarginSize.NO_MARGIN,
            )
        ),
        TextComponentStruct(
            id = "3",
            type = ComponentType.TEXT,
            value = "Moderado!",
            style = TextStyle2(
                font = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.PRIMARY,
            ),
            layoutParams = LayoutParams(
                left = MarginSize.MEDIUM,
                right = MarginSize.NO_MARGIN,
                top = MarginSize.MEDIUM,
                bottom = MarginSize.SMALL
            )
        ),
        TextComponentStruct(
            id = "4",
            type = ComponentType.TEXT,
            value = "Disposição para correr certos tipos de risco na busca de retorno diferenciado no médio prazo, além disso não há necessidade de liquidez no curto prazo. Passível de diversificar suas aplicações em alternativas mais arrojadas, porém com risco baixo de perda.",
            style = TextStyle2(
                font = TextStyle.PARAGRAPH_MEDIUM,
                color = ButtonStyle.TERTIARY,
            ),
        )
    )
}
