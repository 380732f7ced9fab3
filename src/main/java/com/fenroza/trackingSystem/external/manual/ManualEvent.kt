/*
 * Builds a named manual event: chained add calls collect string, number, boolean or pair values
 * into one AdditionalParams. Then send adds the event name under the title key and passes the
 * result and the optional action to ManualCollector.
 */
package com.fenroza.trackingSystem.external.manual

import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.external.model.AdditionalParams
import com.fenroza.trackingSystem.internal.collect.event.collector.manual.ManualCollector
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

class ManualEvent(
    private val nameEvent: String,
    val action: String? = null
) {
    private val params = AdditionalParams()

    fun add(name: String, value: String?): ManualEvent {
        params.add(name, value)
        return this
    }

    fun add(name: String, value: Number?): ManualEvent {
        // редкое событие, если нужно отправить исключение
        if (sdkConfig.envName == "debug" && name == "generate_exception_test") {
            // The test exception is thrown inside ExceptionCollector.catching, and the number
            // value is still added after that block.
            ExceptionCollector.catching {
                throw RuntimeException("Test exception")
            }
        }
        params.add(name, value)
        return this
    }

    fun add(name: String, value: Boolean?): ManualEvent {
        params.add(name, value)
        return this
    }

    fun add(vararg collector: Pair<String, String>): ManualEvent {
        params.add(*collector)
        return this
    }

    fun send() {
        // The title is added on every send call, so sending twice adds it to the same params
        // again.
        add(TITLE, nameEvent)
        ManualCollector.send(params.result(), action)
    }
}

private const val TITLE = "title"
