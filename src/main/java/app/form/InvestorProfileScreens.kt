package app.form

/**
 * Result screen for the aggressive investor profile: image, fixed heading, profile name and
 * description.
 */
fun SuitabilityForm.Companion.aggressiveProfileScreens(): List<FieldComponent> {
    // Ids "1" to "4" only need to be unique within this list. The conservative and moderate
    // screens reuse the same ids.
    return listOf(
        ImageComponent(
            id = "1",
            type = ComponentType.IMAGE,
            label = "arrojado",
            size = ComponentSize.BIG,
        ),
        TextComponentStruct(
            id = "2",
            type = ComponentType.TEXT,
            label = "Você é um investidor",
            style = TextStyle2(
                type = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.TERTIARY,
            ),
            layoutParams = LayoutParams(
                leftMargin = MarginSize.MEDIUM,
                rightMargin = MarginSize.MEDIUM,
                topMargin = MarginSize.MEDIUM,
                bottomMargin = MarginSize.NO_MARGIN,
            )
        ),
        TextComponentStruct(
            id = "3",
            type = ComponentType.TEXT,
            label = "Arrojado!",
            style = TextStyle2(
                type = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.PRIMARY,
            ),
            layoutParams = LayoutParams(
                leftMargin = MarginSize.MEDIUM,
                rightMargin = MarginSize.NO_MARGIN,
                topMargin = MarginSize.MEDIUM,
                bottomMargin = MarginSize.SMALL,
            )
        ),
        TextComponentStruct(
            id = "4",
            type = ComponentType.TEXT,
            label = "Alta tolerância a riscos, com nenhuma ou baixa necessidade de liquidez no curto ou médio prazo. O cliente aceita as oscilações características dos mercados de risco e possíveis perdas além do capital investido na busca por retornos diferenciados no longo prazo.",
            style = TextStyle2(
                type = TextStyle.PARAGRAPH_MEDIUM,
                color = ButtonStyle.TERTIARY,
            ),
        )
    )
}

/**
 * Result screen for the conservative profile. It shares the aggressive layout and changes only the
 * image label, name and description.
 */
fun SuitabilityForm.Companion.conservativeProfileScreens(): List<FieldComponent> {
    // The heading and the profile name are separate texts so the name can be coloured PRIMARY
    // while the heading stays TERTIARY.
    return listOf(
        ImageComponent(
            id = "1",
            type = ComponentType.IMAGE,
            label = "conservador",
            size = ComponentSize.BIG,
        ),
        TextComponentStruct(
            id = "2",
            type = ComponentType.TEXT,
            label = "Você é um investidor",
            style = TextStyle2(
                type = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.TERTIARY,
            ),
            layoutParams = LayoutParams(
                leftMargin = MarginSize.MEDIUM,
                rightMargin = MarginSize.MEDIUM,
                topMargin = MarginSize.MEDIUM,
                bottomMargin = MarginSize.NO_MARGIN,
            )
        ),
        TextComponentStruct(
            id = "3",
            type = ComponentType.TEXT,
            label = "Conservador!",
            style = TextStyle2(
                type = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.PRIMARY,
            ),
            layoutParams = LayoutParams(
                leftMargin = MarginSize.MEDIUM,
                rightMargin = MarginSize.NO_MARGIN,
                topMargin = MarginSize.MEDIUM,
                bottomMargin = MarginSize.SMALL,
            )
        ),
        TextComponentStruct(
            id = "4",
            type = ComponentType.TEXT,
            label = "Baixa tolerância a riscos e tem como objetivo a preservação do capital, além disso, apesar do cliente estar disposto a correr mais riscos na busca de retornos diferenciados, em geral exige a possibilidade de poder resgatar no curto prazo o seu investimento.",
            style = TextStyle2(
                type = TextStyle.PARAGRAPH_MEDIUM,
                color = ButtonStyle.TERTIARY,
            ),
        )
    )
}

/**
 * Result screen for the moderate profile. Its layout matches the other two profiles, so a style
 * change should go to all three.
 */
fun SuitabilityForm.Companion.moderateProfileScreens(): List<FieldComponent> {
    return listOf(
        ImageComponent(
            id = "1",
            type = ComponentType.IMAGE,
            label = "moderado",
            size = ComponentSize.BIG,
        ),
        TextComponentStruct(
            id = "2",
            type = ComponentType.TEXT,
            label = "Você é um investidor",
            style = TextStyle2(
                type = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.TERTIARY,
            ),
            layoutParams = LayoutParams(
                leftMargin = MarginSize.MEDIUM,
                rightMargin = MarginSize.MEDIUM,
                topMargin = MarginSize.MEDIUM,
                bottomMargin = MarginSize.NO_MARGIN,
            )
        ),
        TextComponentStruct(
            id = "3",
            type = ComponentType.TEXT,
            label = "Moderado!",
            style = TextStyle2(
                type = TextStyle.HEADING_X_LARGE,
                color = ButtonStyle.PRIMARY,
            ),
            layoutParams = LayoutParams(
                leftMargin = MarginSize.MEDIUM,
                rightMargin = MarginSize.NO_MARGIN,
                topMargin = MarginSize.MEDIUM,
                bottomMargin = MarginSize.SMALL
            )
        ),
        TextComponentStruct(
            id = "4",
            type = ComponentType.TEXT,
            label = "Disposição para correr certos tipos de risco na busca de retorno diferenciado no médio prazo, além disso não há necessidade de liquidez no curto prazo. Passível de diversificar suas aplicações em alternativas mais arrojadas, porém com risco baixo de perda.",
            style = TextStyle2(
                type = TextStyle.PARAGRAPH_MEDIUM,
                color = ButtonStyle.TERTIARY,
            ),
        )
    )
}
