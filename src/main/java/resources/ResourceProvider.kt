package resources

import androidx.annotation.StringRes

/**
 * Titles of the video list's filters, as string resources.
 */
interface ResourceProvider {
    @StringRes
    fun allTitle(): Int

    @StringRes
    fun tutorialsTitle(): Int

    @StringRes
    fun lifehacksTitle(): Int
}
