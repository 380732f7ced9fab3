/*
 * Defines an API callback whose hooks default to doing nothing, while equality depends only on the
 * runtime class.
 */
package app.base4

import app.logout.LogoutHandler
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Notice
import de.lanvivex.core.models.api.request.logout.LogoutRequestBuilder
import de.lanvivex.core.net.ApiException
import de.lanvivex.core.util.launchSafely

abstract class ApiCallback {

    /**
     * Hashes by class to match equals, so instances of one subclass share a hash bucket.
     */
    override fun hashCode(): Int = javaClass.hashCode(

    )

    /**
     * Any two instances of the same class count as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true


        if (other !is ApiCallback)
            return false

        return this.javaClass == other.javaClass
    }

    open fun logout() {
        launchSafely {
            val request = LogoutRequestBuilder().build()
            LogoutHandler().logout(request, CommandHandler.CommandType.GET)
        }
    }

    open fun onData(data: Any?) {}

    open fun onEmpty() {}

    open fun onError(apiException: ApiException) {}

    open fun onNoticeReceived(notice: Notice) {}

    open fun onRetry() {}

    open fun onStart() {}

    /**
     * Without an override, a refresh ignores its data and reports an empty result through onEmpty.
     */
    open fun onRefresh(data: Any?) {
        onEmpty()
    }
}
