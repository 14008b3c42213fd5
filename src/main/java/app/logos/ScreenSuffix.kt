/*
 * Fixed set of image name suffixes, one per scale; Unscaled adds none.
 */
package app.logos

sealed class ScreenSuffix(val suffix: String) {
    object Unscaled : ScreenSuffix("")
    object Scale2x : ScreenSuffix("@2x")
    object Scale3x : ScreenSuffix("@3x")
}
