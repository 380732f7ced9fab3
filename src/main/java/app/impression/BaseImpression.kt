/*
 * Impression for one vendor that records whether it has fired, asks for a 500 ms visible delay and
 * fires its optional callback on a full impression.
 */
package app.impression

open class BaseImpression(
    override val vendorId: String,
    private val fullImpression: Callback2?,
) : Impression {
    private var fired: Boolean = false

    override val isFired get() = fired

    override val delayMillis: Int get() = FULL_IMPRESSION_DELAY_MS
    override fun markFired() {
        fired = true
    }

    override fun fireFullImpression() {
        fullImpression?.fire()
    }

    companion object {
        private const val FULL_IMPRESSION_DELAY_MS = 500
    }
}
