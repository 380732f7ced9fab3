package com.fenroza.trackingSystem.external.init

/**
 * Fixed configuration with the Debug build type, write key "stub_token", all debug flags off and
 * no additional params.
 */
object StubTrackingSystemInit : ITrackingSystemInit {
    override val main: ITrackingSystemInit.TrackingSystemInitMain = ITrackingSystemInit.TrackingSystemInitMain(
        buildType = TrackingSystemBuildType.Debug,
        writeKey = "stub_token",
    )
    override val debug: ITrackingSystemInit.TrackingSystemInitDebug = ITrackingSystemInit.TrackingSystemInitDebug(
        androidViewDebug = false,
        eventDebug = false,
        initDebug = false,
    )
    override val params: ITrackingSystemInit.TrackingSystemInitParams = ITrackingSystemInit.TrackingSystemInitParams(
        additionalParams = hashMapOf(),
    )
}
