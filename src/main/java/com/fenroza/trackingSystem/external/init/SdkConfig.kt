package com.fenroza.trackingSystem.external.init

/** The init the SDK starts with when the host passes none. */
internal val trackingSystemInit: ITrackingSystemInit = StubTrackingSystemInit

/** The environment the SDK talks to. */
internal val sdkConfig: TrackingSystemBuildType
    get() = TrackingSystemInitManager.main.buildType
