/*
 * Closed set of two build variants, Debug and Release, for exhaustive matching.
 */
package app.build

sealed class BuildType {
    object Debug : BuildType()
    object Release : BuildType()
}
