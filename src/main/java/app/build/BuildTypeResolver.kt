/*
 * Maps a build-type string to BuildType; only exact "release" or "debug" match, anything else
 * throws IllegalArgumentException.
 */
package app.build

class BuildTypeResolver(val buildType: String) {
    fun resolve(): BuildType = when (buildType) {
        "release" -> BuildType.Release
        "debug" -> BuildType.Debug
        else -> throw IllegalArgumentException("Error: Unknown build type $buildType")
    }
}
