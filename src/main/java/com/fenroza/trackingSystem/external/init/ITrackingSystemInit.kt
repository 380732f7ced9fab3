package com.fenroza.trackingSystem.external.init

/**
 * What the host app hands the tracking SDK at start: the environment and token, the debug flags and
 * the extra params sent with every batch.
 */
interface ITrackingSystemInit {
    val main: TrackingSystemInitMain
    val debug: TrackingSystemInitDebug
    val params: TrackingSystemInitParams

    data class TrackingSystemInitMain(
        val buildType: TrackingSystemBuildType,
        val token: String,
    )

    data class TrackingSystemInitDebug(
        val isLogging: Boolean = false,
        val isDebugModeEnabled: Boolean = false,
        val isLocal: Boolean = false,
    )

    data class TrackingSystemInitParams(
        val additionalParams: HashMap<String, String> = hashMapOf(),
    )
}
