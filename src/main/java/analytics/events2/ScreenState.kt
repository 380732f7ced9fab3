package analytics.events2

/** Which subscription channels the price-drop popup offers; reported as its popup type. */
enum class ScreenState {
    Both,
    Push,
    Newsletter;

    fun toTrackingValue(): String = name.lowercase()
}
