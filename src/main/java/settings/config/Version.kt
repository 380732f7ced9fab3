/*
 * Wraps a version string and offers a shared instance holding "unspecified".
 */
package settings.config

@JvmInline
value class Version(val value: String) {
    companion object {
        val unspecified = Version("unspecified")
    }
}
