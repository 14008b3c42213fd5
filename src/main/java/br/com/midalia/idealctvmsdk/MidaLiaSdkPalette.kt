/*
 * Groups a theme resource id, the colours for each styled element and a windowLightStatusBar flag
 * into one value.
 */
package br.com.midalia.idealctvmsdk

/**
 * Every colour is a plain Int, so whether it holds a resource id or a colour value is decided by
 * whoever reads it.
 */
data class MidaLiaSdkPalette(
    val themeResourceId: Int,
    val primaryColor: Int,
    val secondaryColor: Int,
    val buttonTextColor: Int,
    val footnoteColor: Int,
    val messageTextColor: Int,
    val errorColor: Int,
    val backgroundColor: Int,
    val titleTextColor: Int,
    val cancelMarkColor: Int,
    val bodyTextColor: Int,
    val gradientStartColor: Int,
    val disabledColor: Int,
    val warningColor: Int,
    val warningBackgroundColor: Int,
    val windowBackgroundColor: Int,
    val statusBarColor: Int,
    val defaultTokenMessageColor: Int,
    val windowLightStatusBar: Boolean,
)
