package app.document.tips

import android.graphics.Path
import android.graphics.PathMeasure
import app.form.ButtonSettings
import app.form.ComponentSize
import app.form.ComponentType
import app.form.DocumentType
import app.form.FormComponent
import app.form.ImageComponent
import app.form.LayoutParams
import app.form.MarginSize
import app.form.ScreenStruct
import app.form.SpaceType
import app.form.StackComponent
import app.form.TextColor
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.TextStyleStruct
import app.home.AnimatedFloat
import app.path.PathMeasures

class DocumentTips {
    var segments: List<TipsScreenSegment?> = emptyList()

    constructor(document: DocumentType, second: DocumentType?, isFront: Boolean) {
        val list = ArrayList<Any?>()
        // Exactly one screen is built: the checklist when a second document is given, otherwise
        // the single-document screen.
        if (second != null) {
            list.add(buildChecklistScreen(document, second, isFront))
        } else {
            list.add(buildGetYourDocumentScreen(document))
        }
        // The built screen is stored in the same list field that trimPath reads.
        segments = list as List<TipsScreenSegment?>
    }

    /**
     * With no segments, trimPath leaves the path untouched.
     */
    constructor() {
        segments = ArrayList()
    }

    /**
     * Only whether the argument is null matters. A non-null value gives the plural sentence, null
     * gives the singular.
     */
    fun holdDocumentText(documents: DocumentType?): String {
        return if (documents != null) {
            "Tenha seus documentos em mãos."
        } else {
            "Tenha seu documento em mãos."
        }
    }

    fun describeDocuments(document: DocumentType, second: DocumentType?): String {
        // ADDRESS takes the masculine article and no qualifier. Every other type takes the
        // feminine noun plus its qualifier.
        val side1 = if (document == DocumentType.ADDRESS) {
            "O ${document.masculineNoun()} ${document.documentName()}"
        } else {
            "A ${document.feminineNoun()} ${document.qualifier()} ${document.documentName()}"
        }
        if (second == null) {
            return side1
        }
        // When the first document is ADDRESS, the second part brings its own feminine article.
        // Otherwise it reuses the feminine phrasing already opened by side1.
        return if (document == DocumentType.ADDRESS) {
            "$side1 e a ${second.feminineNoun()} ${second.qualifier()} ${second.documentName()}"
        } else {
            "$side1 e ${second.qualifier()} ${second.documentName()}"
        }
    }

    fun buildChecklistScreen(document: DocumentType, second: DocumentType, first: Boolean): ScreenStruct {
        val margin = MarginSize.SMALL
        val textStyle = TextStyle.PARAGRAPH_MEDIUM
        val checkSize = ComponentSize.SMALL
        // The tag joins the document key and the flag, so the checked and unchecked variants of
        // one document get different tags, ending in "true" or "false".
        val tag = "tipsDocumentChecklist${document.key}$first"
        val components = ArrayList<FormComponent>()
        components.add(
            ImageComponent(id = "1", type = ComponentType.IMAGE, image = "doc_checklist", size = ComponentSize.BIG)
        )
        components.add(
            TextComponentStruct(
                "2",
                ComponentType.TEXT,
                holdDocumentText(second),
                TextStyleStruct(TextStyle.HEADING_X_LARGE, TextColor.TERTIARY)
            )
        )
        var firstRow: List<FormComponent> = emptyList()
        // Only when first is true is the first row's box checked, and its label gets ten trailing
        // spaces. The two branches also use different ids (310/320 and 311/321).
        firstRow = if (first) {
            listOf(
                ImageComponent(id = "310", type = ComponentType.IMAGE, image = "square_checkmark_checked", size = checkSize),
                TextComponentStruct(
                    "320",
                    ComponentType.TEXT,
                    document.documentName() + "          ",
                    TextStyleStruct(textStyle, TextColor.TERTIARY),
                    LayoutParams(margin)
                )
            )
        } else {
            listOf(
                ImageComponent(id = "311", type = ComponentType.IMAGE, image = "square_checkmark_empty", size = checkSize),
                TextComponentStruct(
                    "321",
                    ComponentType.TEXT,
                    document.documentName(),
                    TextStyleStruct(textStyle, TextColor.TERTIARY),
                    LayoutParams(margin)
                )
            )
        }
        components.add(
            StackComponent("3", ComponentType.STACK, "", children = firstRow, alignment = SpaceType.FILL)
        )
        // The second document's row always starts unchecked and, unlike the first row, has no
        // margin layout.
        val secondRow = listOf<FormComponent>(
            ImageComponent(id = "41", type = ComponentType.IMAGE, image = "square_checkmark_empty", size = checkSize),
            TextComponentStruct(
                "42",
                ComponentType.TEXT,
                second.documentName(),
                TextStyleStruct(textStyle, TextColor.TERTIARY)
            )
        )
        components.add(
            StackComponent("4", ComponentType.STACK, "", children = secondRow, alignment = SpaceType.FILL)
        )
        val button = ButtonSettings(text = "Continuar")
        return ScreenStruct(
            false,
            tag = tag,
            components = components,
            sendButton = button,
            screenId = "tips_document_checklist"
        )
    }

    fun buildGetYourDocumentScreen(document: DocumentType): ScreenStruct {
        // The tag here is the prefix followed directly by the document key, with no flag.
        val tag = "tipsGetYourDocument" + document.key
        val button = ButtonSettings(text = "Continuar")
        val list = listOf<FormComponent>(
            ImageComponent(id = "1", type = ComponentType.IMAGE, image = "doc_hero", size = ComponentSize.BIG),
            TextComponentStruct(
                "2",
                ComponentType.TEXT,
                holdDocumentText(null),
                TextStyleStruct(TextStyle.HEADING_X_LARGE, TextColor.TERTIARY)
            ),
            TextComponentStruct(
                "3",
                ComponentType.TEXT,
                describeDocuments(document, null) + approvalHint(document, null),
                TextStyleStruct(TextStyle.PARAGRAPH_MEDIUM, TextColor.TERTIARY)
            )
        )
        return ScreenStruct(
            false,
            tag = tag,
            components = list,
            sendButton = button,
            screenId = "tips_get_your_document"
        )
    }

    /**
     * A non-null second takes precedence over the ADDRESS check. This screen builder always passes
     * null, so it only ever gets the singular forms.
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

    // Applies each visible segment's start, end and offset (in percent and degrees) to the path, last first.
    fun trimPath(path: Path?) {
        // Segments are visited from the last index down to zero.
        for (i in segments.indices.reversed()) {
            val segment = segments[i]
            val measure: PathMeasure = PathMeasures.measure
            // Null and hidden segments are skipped, so they never affect the path.
            if (segment == null) continue
            if (segment.hidden) continue
            // Start and end are divided by 100 and the offset by 360. For example, start 25, end
            // 75 and offset 90 become 0.25, 0.75 and 0.25 of a turn.
            PathMeasures.trim(
                path,
                (segment.start as AnimatedFloat).floatValue() / 100f,
                (segment.end as AnimatedFloat).floatValue() / 100f,
                (segment.offset as AnimatedFloat).floatValue() / 360f
            )
        }
    }
}
