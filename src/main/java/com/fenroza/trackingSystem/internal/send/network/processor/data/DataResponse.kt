/*
 * Carries a possibly null response body together with the URL it came from.
 */
package com.fenroza.trackingSystem.internal.send.network.processor.data

data class DataResponse<out R : Any>(internal val data: R?, internal val path: String) {
    internal fun message(): String = "Response by $path is 200"
}
