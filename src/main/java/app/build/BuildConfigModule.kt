package app.build

/** The module the build type is provided from. */
class BuildConfigModule
