package app.device

/**
 * The device and runtime properties the chat's User-Agent is built from.
 */
interface SystemPropertiesAccessor {
    val httpAgent: String?

    val jvmVersion: String

    val osCodeName: String

    val sdkVersion: String

    val osVersion: String

    val id: String
}
