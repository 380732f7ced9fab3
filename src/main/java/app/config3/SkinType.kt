package app.config3

/**
 * The app's look, sent in the user agent.
 */
enum class SkinType { DEFAULT }
