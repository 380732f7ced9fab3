/*
 * Builds a fingerprint from the given day, the device time zone and the catalog item's skin and
 * title. Three MD5 hex hashes are placed in a JSON-like string, and the SHA-256 hex of that string
 * is returned. generate must run before getResult, because only generate fills lastResult.
 */
package app.fingerprint2

import app.config3.CatalogItem
import app.support.DateFormats
import java.util.Calendar

class FingerprintGenerator(private val appProject: CatalogItem) : BaseFingerprintGenerator() {

    private var lastResult: String = ""

    override fun generate(day: Calendar): String {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 for Sunday through 6 for
        // Saturday.
        val weekDay = (day.get(Calendar.DAY_OF_WEEK) - 1).toString()
        val week = day.get(Calendar.WEEK_OF_YEAR).toString()
        val dateDay = DateFormats.formatDate("yyyy-MM-dd", day.time)
        val stringTimezone = DateFormats.formatDateCustom("Z")
        val timeDay = DateFormats.formatDateTime("HH:mm:ss.SSS", day.time)

        val platformHash = toHex(hash("MD5", "${platform}${weekDay}"))
        val skinHash = toHex(hash("MD5", "${week}${appProject.skin}${dateDay}"))
        val versionHash = toHex(hash("MD5", "${stringTimezone}${appProject.title}${timeDay}"))

        // Keeps the date, time and zone text used in the hashes so that getResult can return them
        // later.
        lastResult = "${dateDay} ${timeDay} ${stringTimezone}"

        val combinedHash = combine(platformHash, versionHash, skinHash)

        // SHA-256 gives 32 bytes, so the result is 64 hex characters.
        return toHex(hash("SHA-256", combinedHash))
    }

    override fun getResult(): String {
        // Throws until generate has run at least once.
        if (lastResult.isEmpty()) {
            throw IllegalStateException("Resulting data cannot be empty for this kind of generator.")
        }

        return lastResult
    }

    fun combine(platformHash: String, versionHash: String, mainSkinHash: String): String {
        return """{"0":"$platformHash","1":"$versionHash","$mainSkinHash":"$mainSkinHash"}"""
    }

}
