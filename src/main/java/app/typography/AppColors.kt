/*
 * Holds a colour palette whose sixteen colour slots and isDark flag are Compose snapshot state, so
 * a composable that reads a slot is recomposed when ProvideGuruColors overwrites that slot in
 * place. The read-only roles below are computed on each read, either from isDark or as fixed
 * colours, so they never need updating on their own.
 */
package app.typography

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class AppColors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    divider: Color,
    accent: Color,
    success: Color,
    warning: Color,
    isDark: Boolean
) {

    /**
     * Constructor values only seed the state; later changes go through the setters, which is how
     * ProvideGuruColors switches themes without replacing this object.
     */
    var primary: Color by mutableStateOf(primary)
    var primaryVariant: Color by mutableStateOf(primaryVariant)
    var secondary: Color by mutableStateOf(secondary)
    var secondaryVariant: Color by mutableStateOf(secondaryVariant)
    var background: Color by mutableStateOf(background)
    var surface: Color by mutableStateOf(surface)
    var error: Color by mutableStateOf(error)
    var onPrimary: Color by mutableStateOf(onPrimary)
    var onSecondary: Color by mutableStateOf(onSecondary)
    var onBackground: Color by mutableStateOf(onBackground)
    var onSurface: Color by mutableStateOf(onSurface)
    var onError: Color by mutableStateOf(onError)
    var divider: Color by mutableStateOf(divider)
    var accent: Color by mutableStateOf(accent)
    var success: Color by mutableStateOf(success)
    var warning: Color by mutableStateOf(warning)
    var isDark: Boolean by mutableStateOf(isDark)

    // The roles the screens colour by; they follow isDark, so a theme switch recolours them too.
    val text: Color get() = if (isDark) Color.White else Color(0xFF1A1A1A)
    /**
     * Aliases such as textColor, description, icon and positive read another role, so changing
     * that role changes them too.
     */
    val textColor: Color get() = text
    val textSecondary: Color get() = if (isDark) Color(0xFFBDBDBD) else Color(0xFF616161)
    val description: Color get() = textSecondary
    /**
     * textAccent, button, onButton, buy, sell, hold and overlay do not depend on isDark;
     * textAccent, button and buy repeat one literal, so changing one leaves the others as they
     * are.
     */
    val textAccent: Color get() = Color(0xFF00A862)
    val icon: Color get() = text
    val iconTint: Color get() = text
    val button: Color get() = Color(0xFF00A862)
    val onButton: Color get() = Color.White
    val disabled: Color get() = if (isDark) Color(0xFF4A4A4A) else Color(0xFFBDBDBD)
    val inactive: Color get() = if (isDark) Color(0xFF757575) else Color(0xFF9E9E9E)
    val buy: Color get() = Color(0xFF00A862)
    val positive: Color get() = buy
    val sell: Color get() = Color(0xFFD32F2F)
    val negative: Color get() = sell
    val hold: Color get() = Color(0xFFF9A825)
    val undefined: Color get() = inactive
    val outline: Color get() = if (isDark) Color(0xFF424242) else Color(0xFFE0E0E0)
    val stroke: Color get() = outline
    val border: Color get() = outline
    val dragHandle: Color get() = outline
    val tickerBackground: Color get() = if (isDark) Color(0xFF2C2C2C) else Color(0xFFF2F2F2)
    val placeholder: Color get() = tickerBackground
    val overlay: Color get() = Color(0x99000000)
}
