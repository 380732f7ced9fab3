package app.logging3

/**
 * The chat SDK's name, which prefixes its log tags (as it names its preferences file, "ATDChat"),
 * and the longest tag Android's log accepts.
 */
object AppConfig {
    const val APP_NAME = "ATDChat"

    const val MAX_TAG_LENGTH = 23
}
