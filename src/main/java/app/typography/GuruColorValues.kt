/*
 * Named colours, each packed as an ARGB Long passed to Compose's Color, that AppThemeLocals
 * assigns to the slots of its light and dark palettes; several names fill more than one slot.
 */
package app.typography

import androidx.compose.ui.graphics.Color

object GuruColorValues {
    val green = Color(4278242934L)
    val teal = Color(4280468609L)
    val gray = Color(4293224041L)
    val orange = Color(4294375158L)
    val red = Color(4293848814L)
    val rose = Color(4293256677L)
    val purple = Color(4289703855L)
    val indigo = Color(4285887861L)
    val slate = Color(4283716692L)
    val emerald = Color(4279505940L)
    val sky = Color(4281545523L)
    val black = Color(4278190080L)
    val white = Color(4294967295L)
}
