/*
 * Converts a system key press from KeyEventInfo into the key's symbolic name under KEY_CODE.
 * Events carrying other data are left as they are.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

import android.view.KeyEvent
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.KeyEventInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties

internal class SystemButtonDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        if (rawEvent.data is KeyEventInfo) event.properties { props ->
            props[KEY_CODE] = runCatching {
                // A cleared key reference falls back to code 0, which keyCodeToString names as the
                // unknown key. Any exception thrown during the lookup stores "error" instead.
                KeyEvent.keyCodeToString(rawEvent.data.key.get()?.keyCode ?: 0)
            }.getOrElse { "error" }
        }
    }
}
