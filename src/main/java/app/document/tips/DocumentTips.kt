/*
 * Builds the tip screen shown before a document is captured, with its text in Portuguese. A
 * constructor builds one screen and stores it in segments. If a second document is given, it
 * builds a two-row checklist. Otherwise it builds a single "get your document" screen. The helpers
 * holdDocumentText, describeDocuments and approvalHint put the screen text together from
 * DocumentType fields. They switch between singular and plural wording depending on whether a
 * second document is present.
 */
package app.document.tips

import app.form.ButtonSettings
import app.form.ButtonStyle
import app.form.ComponentSize
import app.form.ComponentType
import app.form.DocumentType
import app.form.FormComponent
import app.form.ImageComponentStruct
import app.form.LayoutParams
import app.form.MarginSize
import app.form.ScreenStruct
import app.form.SpaceType
import app.form.StackComponent
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.Step
import app.form.TextStyle2

class DocumentTips {
    /**
     * Holds the steps built by a constructor. The first constructor adds exactly one Step, and the
     * no-argument constructor leaves the list empty.
     */
    var segments: List<Step> = emptyList()

    /**
     * isFront is passed on as the first flag of buildChecklistScreen, and it has no effect when
     * second is null.
     */
    constructor(document: DocumentType, second: DocumentType?, isFront: Boolean) {
        val list = ArrayList<Step>()
        if (second != null) {
            list.add(buildChecklistScreen(document, second, isFront))
        } else {
            list.add(buildGetYourDocumentScreen(document))
        }
        segments = list
    }

    constructor() {
        segments = ArrayList()
    }

    /**
     * Returns the plural text whenever any second document is passed, and the singular text on
     * null. buildGetYourDocumentScreen passes null, so it always shows the singular text.
     */
    fun holdDocumentText(documents: DocumentType?): String {
        return if (documents != null) {
            "Tenha seus documentos em mãos."
        } else {
            "Tenha seu documento em mãos."
        }
    }

    /**
     * ADDRESS opens with its possessive form, while other types open with their side description
     * and article. When a second document is given, the ADDRESS case adds the second document's
     * side description, and other cases add only its article and name.
     */
    fun describeDocuments(document: DocumentType, second: DocumentType?): String {
        val side1 = if (document == DocumentType.ADDRESS) {
            "O ${document.possessive} ${document.documentName}"
        } else {
            "A ${document.sideDescription} ${document.article} ${document.documentName}"
        }
        if (second == null) {
            return side1
        }
        return if (document == DocumentType.ADDRESS) {
            "$side1 e a ${second.sideDescription} ${second.article} ${second.documentName}"
        } else {
            "$side1 e ${second.article} ${second.documentName}"
        }
    }

    fun buildChecklistScreen(document: DocumentType, second: DocumentType, first: Boolean): ScreenStruct {
        val margin = MarginSize.SMALL
        val textStyle = TextStyle.PARAGRAPH_MEDIUM
        val checkSize = ComponentSize.SMALL
        // Adds the document code and the literal true or false to the tag, so the two checklist
        // variants for one document get different screen ids.
        val tag = "tipsDocumentChecklist${document.code}$first"
        val components = ArrayList<FormComponent>()
        components.add(
            ImageComponentStruct(id = "1", type = ComponentType.IMAGE, value = "doc_checklist", imageStyle = ComponentSize.BIG)
        )
        components.add(
            TextComponentStruct(
                "2",
                ComponentType.TEXT,
                holdDocumentText(second),
                TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
            )
        )
        var firstRow: List<FormComponent> = emptyList()
        // A true first flag shows a checked box, and its name text has trailing spaces added. A
        // false flag shows an empty box. Each variant uses its own component ids (310/320 versus
        // 311/321).
        firstRow = if (first) {
            listOf(
                ImageComponentStruct(id = "310", type = ComponentType.IMAGE, value = "square_checkmark_checked", imageStyle = checkSize),
                TextComponentStruct(
                    "320",
                    ComponentType.TEXT,
                    document.documentName + "          ",
                    TextStyle2(textStyle, ButtonStyle.TERTIARY),
                    LayoutParams(margin)
                )
            )
        } else {
            listOf(
                ImageComponentStruct(id = "311", type = ComponentType.IMAGE, value = "square_checkmark_empty", imageStyle = checkSize),
                TextComponentStruct(
                    "321",
                    ComponentType.TEXT,
                    document.documentName,
                    TextStyle2(textStyle, ButtonStyle.TERTIARY),
                    LayoutParams(margin)
                )
            )
        }
        components.add(
            StackComponent("3", ComponentType.STACK, "", stack = firstRow, spaceType = SpaceType.FILL)
        )
        // The second document's row is always unchecked, and unlike the first row it gets no
        // LayoutParams margin.
        val secondRow = listOf<FormComponent>(
            ImageComponentStruct(id = "41", type = ComponentType.IMAGE, value = "square_checkmark_empty", imageStyle = checkSize),
            TextComponentStruct(
                "42",
                ComponentType.TEXT,
                second.documentName,
                TextStyle2(textStyle, ButtonStyle.TERTIARY)
            )
        )
        components.add(
            StackComponent("4", ComponentType.STACK, "", stack = secondRow, spaceType = SpaceType.FILL)
        )
        val button = ButtonSettings(nextButtonTitle = "Continuar")
        return ScreenStruct(
            false,
            id = tag,
            components = components,
            buttonSettings = button,
            screenName = "tips_document_checklist"
        )
    }

    fun buildGetYourDocumentScreen(document: DocumentType): ScreenStruct {
        val tag = "tipsGetYourDocument" + document.code
        val button = ButtonSettings(nextButtonTitle = "Continuar")
        // The third text joins the document description with approvalHint. The hint starts with a
        // space, so the two parts read as one sentence.
        val list = listOf<FormComponent>(
            ImageComponentStruct(id = "1", type = ComponentType.IMAGE, value = "doc_hero", imageStyle = ComponentSize.BIG),
            TextComponentStruct(
                "2",
                ComponentType.TEXT,
                holdDocumentText(null),
                TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
            ),
            TextComponentStruct(
                "3",
                ComponentType.TEXT,
                describeDocuments(document, null) + approvalHint(document, null),
                TextStyle2(TextStyle.PARAGRAPH_MEDIUM, ButtonStyle.TERTIARY)
            )
        )
        return ScreenStruct(
            false,
            id = tag,
            components = list,
            buttonSettings = button,
            screenName = "tips_get_your_document"
        )
    }

    /**
     * second is checked first, so any second document gives plural wording whatever document is. A
     * lone ADDRESS gets singular wording, and any other lone document gets plural wording about
     * its sides.
     */
    fun approvalHint(document: DocumentType?, second: DocumentType?): String {
        return if (second != null) {
            " precisam estar legíveis para serem aprovados. Temos algumas dicas ;)"
        } else if (document == DocumentType.ADDRESS) {
            " precisa estar legível para ser aprovado. Temos algumas dicas ;)"
        } else {
            " precisam estar legíveis para o documento ser aprovado. Temos algumas dicas ;)"
        }
    }
}
