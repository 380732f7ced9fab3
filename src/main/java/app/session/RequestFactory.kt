/*
 * Builds a request from the given user id, an empty parameter map and a timer that already had
 * 15000 passed to y3 and was started.
 */
package app.session

import ro1.b_2
import vo1.i_2

object RequestFactory {

    fun createRequest(gmsUserId: String?): b_2 {
        val params: HashMap<String, Any> = HashMap()
        val requestTimer: i_2 = createTimer()
        return RequestWithParams(gmsUserId, params, requestTimer)
    }

    fun createTimer(): i_2 {
        return i_2().apply {
            y3(15000L)
            start()
        }
    }
}
