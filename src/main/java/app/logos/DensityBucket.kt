/*
 * Closed set of three screen density buckets, chosen by ScreenDensityProvider.
 */
package app.logos

sealed class DensityBucket {
    object MdpiDensity : DensityBucket()
    object XhDensity : DensityBucket()
    object XxhDensity : DensityBucket()
}
