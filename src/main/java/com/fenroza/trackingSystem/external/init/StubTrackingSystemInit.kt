package com.fenroza.trackingSystem.external.init

/**
 * Fixed configuration with the Debug build type, token "stub_token", all debug flags off and
 * no additional params.
 */
object StubTrackingSystemInit : ITrackingSystemInit {
    override val main: ITrackingSystemInit.TrackingSystemInitMain = ITrackingSystemInit.TrackingSystemInitMain(
        buildType = TrackingSystemBuildType.Debug,
        token = "stub_token",
    )
    override val debug: ITrackingSystemInit.TrackingSystemInitDebug = ITrackingSystemInit.TrackingSystemInitDebug(
        isLogging = false,
        isDebugModeEnabled = false,
    )
    override val params: ITrackingSystemInit.TrackingSystemInitParams = ITrackingSystemInit.TrackingSystemInitParams(
        additionalParams = hashMapOf(),
    )
}
