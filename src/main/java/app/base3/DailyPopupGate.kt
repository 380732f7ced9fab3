/*
 * Acts as one gate step that decides whether a daily popup fires. run reports false until
 * setShownToday supplies a non-null flag. When the flag is true, the popup fires at most once per
 * instance, and only if the stored day string differs from today.
 */
package app.base3

import app.prefs2.KeyValueStorage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DailyPopupGate(
    private val localStorage: KeyValueStorage,
    private val onPopupShow: suspend () -> Unit,
) : BaseAction() {
    private var shownThisSession = false
    private var shownToday: Boolean? = null

    override suspend fun run(): Boolean {
        if (shownToday == null) { return false }

        val dayWasShown = localStorage.getString("DAILY_WAS_SHOW")
        if (shownToday == true) {
            if (dayWasShown != todayDate() && !shownThisSession) {
                shownThisSession = true
                onPopupShow()
            }
        }
        // The method returns true from the first firing onward, even on later calls that do
        // nothing. A false flag never fires the popup.
        return shownThisSession
    }

    private fun todayDate(): String {
        // Locale.US keeps the formatted digits ASCII, so the string comparison with the stored day
        // does not vary with the device locale.
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        val date = Calendar.getInstance().time
        return formatter.format(date)
    }

    internal fun setShownToday(shownToday: Boolean?) {
        this.shownToday = shownToday
    }

    companion object
}
