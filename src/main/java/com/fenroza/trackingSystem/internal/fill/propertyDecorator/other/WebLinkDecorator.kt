/*
 * Copies the URL of a web-link event into the event's WEB_LINK field and logs the stored value. It
 * expects the raw event's data to be a WebLinkInfo.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.other

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.WebLinkInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.utils.TSLogger

internal class WebLinkDecorator(
	decorator: BasePropertyDecorator? = null
) : BasePropertyDecorator(decorator) {
	companion object {
		private const val TAG = "WebLinkDecorator"
	}

	public override suspend fun fillInternal(
		rawEvent: RawEvent<*>,
		event: Event
	) {
		// Unchecked cast: any other data type, or null data, throws here, so the event is never
		// given a link.
		val actualData = rawEvent.data as WebLinkInfo

		event.set(WEB_LINK, actualData.url)
		// Reads the value back from the event, so the log shows what was actually stored.
		TSLogger.log(TAG, "Added weblink -> ${event.get(WEB_LINK)}")
	}
}
