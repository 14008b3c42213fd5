package app.ideal

/** The module the partner SDK's endpoints and handle are provided from. */
class IdealSdkModule
