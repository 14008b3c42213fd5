/*
 * Builds TextValue in three forms: a resource with arguments, a plain string, or parsed HTML. View
 * models hold these values without a Context. resolveText or applyText turns them into a
 * CharSequence when a view displays them.
 */
package app.util3

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import text.TextValue

/**
 * Builds the [TextValue]s the view entities carry and resolves them when a view shows them.
 */
object TextFactory {

    /**
     * args fill the resource's format placeholders in order. With the empty default, the resource
     * resolves through plain getString.
     */
    fun fromResource(@StringRes id: Int, args: List<Any> = emptyList()): TextValue.OptionValue =
        TextValue.Resource(id, args)

    /**
     * The string is kept exactly as given, with no markup parsing.
     */
    fun fromString(text: String): TextValue.OptionValue = TextValue.Plain(text)

    /** With [html] the markup is parsed into spans; otherwise the text stays as it is. */
    fun htmlText(text: String, html: Boolean): TextValue =
        if (html) TextValue.SpannedText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        else TextValue.Plain(text)

    /**
     * Plain and spanned texts come back as stored. Only resources need the context, which picks
     * the string for its configuration.
     */
    fun resolveText(context: Context, text: TextValue): CharSequence = when (text) {
        is TextValue.Plain -> text.text
        is TextValue.Resource ->
            if (text.args.isEmpty()) context.getString(text.id)
            else context.getString(text.id, *text.args.toTypedArray())
        is TextValue.SpannedText -> text.spannable
    }

    /**
     * Resolves with the view's own context, so the text matches that view's configuration.
     */
    fun applyText(view: TextView, text: TextValue) {
        view.text = resolveText(view.context, text)
    }
}

// The short names the view models build their texts by.
fun resourceText(@StringRes id: Int): TextValue.OptionValue = TextFactory.fromResource(id)

fun stringText(text: String): TextValue.OptionValue = TextFactory.fromString(text)

fun String.toTextSource(): TextValue.OptionValue = TextFactory.fromString(this)
