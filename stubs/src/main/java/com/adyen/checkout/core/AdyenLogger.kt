// Stand-in for Adyen Checkout (not served): the checkout's log levels and its logger, which logs nothing until a
// level other than NONE is set.
package com.adyen.checkout.core

import android.util.Log

enum class AdyenLogLevel(val priority: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), NONE(Int.MAX_VALUE) }

interface AdyenLogger {
    fun shouldLog(level: AdyenLogLevel): Boolean

    fun log(level: AdyenLogLevel, tag: String, message: String, error: Throwable?)

    companion object {
        @JvmStatic
        var logger: AdyenLogger = object : AdyenLogger {
            var logLevel = AdyenLogLevel.NONE

            override fun shouldLog(level: AdyenLogLevel) = level.priority >= logLevel.priority

            override fun log(level: AdyenLogLevel, tag: String, message: String, error: Throwable?) {
                Log.println(level.priority, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
            }
        }
    }
}
