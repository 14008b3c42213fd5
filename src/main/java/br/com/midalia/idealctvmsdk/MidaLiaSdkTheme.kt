/*
 * Holds the chosen light or dark style and an optional partner logo, and turns the style into a
 * MidaLiaSdkPalette of resolved colors. createPalette picks one of two parallel resource sets,
 * suffixed _dark or _light. It reads each color through ContextCompat from the supplied context,
 * so the result reflects that context's resources at call time. Both branches fill the same
 * parameters. Only the resource suffix, the style resource and the status bar flag differ.
 */
package br.com.midalia.idealctvmsdk

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Constructor arguments are copied into the properties below. themeStyle stays fixed for the
 * instance, while partnerLogoDrawableId may be reassigned later.
 */
class MidaLiaSdkTheme(
    themeStyle: Companion.ThemeStyle,
    partnerLogoDrawableId: Int? = null
) {
    companion object {
        /**
         * These are the two styles that createPalette distinguishes. Its when has no else branch,
         * so adding a constant needs a matching branch there.
         */
        enum class ThemeStyle {
            LIGHT,
            DARK,
        }
    }

    val themeStyle = themeStyle

    /**
     * This value is nullable and mutable, and it stays null when the constructor gets no value.
     * createPalette does not read it.
     */
    var partnerLogoDrawableId = partnerLogoDrawableId

    /**
     * A new palette is built on each call, so every call re-reads all the color resources from the
     * given context.
     */
    internal fun createPalette(context: Context) = when (themeStyle) {
        Companion.ThemeStyle.DARK -> {
            // Window background and status bar colors both reuse background_color_dark, so they
            // change together with the main background. windowLightStatusBar false keeps the
            // status bar icons light on the dark bar.
            MidaLiaSdkPalette(
                themeResourceId = R.style.Dark,
                primaryColor = ContextCompat.getColor(context, R.color.primary_color_dark),
                secondaryColor = ContextCompat.getColor(context, R.color.secondary_color_dark),
                buttonTextColor = ContextCompat.getColor(context, R.color.button_text_color_dark),
                footnoteColor = ContextCompat.getColor(context, R.color.footnote_color_dark),
                messageTextColor = ContextCompat.getColor(context, R.color.message_color_dark),
                errorColor = ContextCompat.getColor(context, R.color.error_color_dark),
                backgroundColor = ContextCompat.getColor(context, R.color.background_color_dark),
                titleTextColor = ContextCompat.getColor(context, R.color.title_text_color_dark),
                cancelMarkColor = ContextCompat.getColor(context, R.color.cancel_mark_color_dark),
                bodyTextColor = ContextCompat.getColor(context, R.color.body_text_color_dark),
                gradientStartColor = ContextCompat.getColor(context, R.color.gradient_start_color_dark),
                disabledColor = ContextCompat.getColor(context, R.color.disabled_color_dark),
                warningColor = ContextCompat.getColor(context, R.color.warning_color_dark),
                warningBackgroundColor = ContextCompat.getColor(context, R.color.warning_background_color_dark),
                windowBackgroundColor = ContextCompat.getColor(context, R.color.background_color_dark),
                statusBarColor = ContextCompat.getColor(context, R.color.background_color_dark),
                defaultTokenMessageColor = ContextCompat.getColor(context, R.color.default_token_message_color_dark),
                windowLightStatusBar = false
            )
        }
        Companion.ThemeStyle.LIGHT -> {
            // This branch mirrors the dark one resource for resource. It sets windowLightStatusBar
            // true, which on Android asks for dark status bar icons to suit the light background.
            MidaLiaSdkPalette(
                themeResourceId = R.style.Light,
                primaryColor = ContextCompat.getColor(context, R.color.primary_color_light),
                secondaryColor = ContextCompat.getColor(context, R.color.secondary_color_light),
                buttonTextColor = ContextCompat.getColor(context, R.color.button_text_color_light),
                footnoteColor = ContextCompat.getColor(context, R.color.footnote_color_light),
                messageTextColor = ContextCompat.getColor(context, R.color.message_color_light),
                errorColor = ContextCompat.getColor(context, R.color.error_color_light),
                backgroundColor = ContextCompat.getColor(context, R.color.background_color_light),
                titleTextColor = ContextCompat.getColor(context, R.color.title_text_color_light),
                cancelMarkColor = ContextCompat.getColor(context, R.color.cancel_mark_color_light),
                bodyTextColor = ContextCompat.getColor(context, R.color.body_text_color_light),
                gradientStartColor = ContextCompat.getColor(context, R.color.gradient_start_color_light),
                disabledColor = ContextCompat.getColor(context, R.color.disabled_color_light),
                warningColor = ContextCompat.getColor(context, R.color.warning_color_light),
                warningBackgroundColor = ContextCompat.getColor(context, R.color.warning_background_color_light),
                windowBackgroundColor = ContextCompat.getColor(context, R.color.background_color_light),
                statusBarColor = ContextCompat.getColor(context, R.color.background_color_light),
                defaultTokenMessageColor = ContextCompat.getColor(context, R.color.default_token_message_color_light),
                windowLightStatusBar = true
            )
        }
    }
}
