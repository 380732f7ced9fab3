package app.fingerprint

/**
 * The texts of the fingerprint prompt: its title, subtitle and description, the cancel button, and
 * the message shown when too many attempts locked the sensor. Device credentials are not offered,
 * so the cancel button is always shown.
 */
class FingerprintConfig(
    private val title: String,
    private val confirmTitle: String,
    private val sensorTitle: String,
    private val cancelTitle: String,
    private val exceededTitle: String,
) {
    fun title(): String = title

    fun subtitle(): String = confirmTitle

    fun description(): String = sensorTitle

    fun negativeButtonText(): String = cancelTitle

    fun deviceCredentialAllowed(): Boolean = false

    fun lockoutMessage(): String = exceededTitle
}
