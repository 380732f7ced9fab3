/*
 * Defines three fixed environments, Debug, Stage and Release, each with its own environment name,
 * API base URL and debugger websocket address. Shared defaults cover forbidden host regexes,
 * skipped notification channels, failure limits and background send delays, and each environment
 * overrides only what differs.
 */
package com.fenroza.trackingSystem.external.init

sealed class TrackingSystemBuildType(
    val envName: String,
    val baseUrl: String,
    val debuggerChannelAddress: String,
    val forbiddenHostsRegexes: Array<String> = arrayOf(".*\\.sdkhost\\.example", ".+\\.siteintercept\\.pririmex\\.com"),
    val skipNotificationChannels: Array<String> = arrayOf("chucker_transactions"),
    val maxRepeatedFailures: Int = 3,
    val fuseRepeatTime: Long = 1,
    val backgroundSendInitialDelayMinutes: Long = 15,
    val backgroundSendBackoffDelayMinutes: Long = 10,
) {
    /**
     * Debug cuts both background send delays, initial from 15 and backoff from 10, to 1 minute
     * each.
     */
    data object Debug : TrackingSystemBuildType(
        envName = "debug",
        baseUrl = "https://gateway.dev.sdkhost.example/api/",
        debuggerChannelAddress = "wss://sdk-debug-server.dev.sdkhost.example/ws/app/",
        backgroundSendInitialDelayMinutes = 1,
        backgroundSendBackoffDelayMinutes = 1,
    )

    /**
     * Stage keeps every default value.
     */
    data object Stage : TrackingSystemBuildType(
        envName = "stage",
        baseUrl = "https://gateway.stage.sdkhost.example/api/",
        debuggerChannelAddress = "wss://sdk-debug-server.stage.sdkhost.example/ws/app/",
    )

    /**
     * Release raises maxRepeatedFailures from 3 to 20 and fuseRepeatTime from 1 to 10.
     */
    data object Release : TrackingSystemBuildType(
        envName = "release",
        baseUrl = "https://emitter.sdkhost.example/api/",
        debuggerChannelAddress = "wss://sdk-debug-server.sdkhost.example/ws/app/",
        maxRepeatedFailures = 20,
        fuseRepeatTime = 10,
    )
}
