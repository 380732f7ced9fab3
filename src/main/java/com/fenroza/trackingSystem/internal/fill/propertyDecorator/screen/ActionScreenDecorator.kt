/*
 * Adds the screen that an action happened on to an action event's properties. It reads an
 * ActionScreenInfo from the raw event's data, or uses placeholders, and then writes the id, name,
 * type and tag keys.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MenuInfo
import com.fenroza.trackingSystem.internal.collect.model.info.PageViewInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ViewActionInfo
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputViewInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isMotion
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isSystemButton

internal class ActionScreenDecorator(
	decorator: BasePropertyDecorator? = null
) : BasePropertyDecorator(decorator) {
	private fun fillProperties(event: Event, rawEvent: RawEvent<*>) {
		// Motion and system-button events get no screen keys at all.
		if (event.isMotion() || event.isSystemButton()) return
		// Data of any type not listed throws IllegalStateException. A listed type with a null
		// screenInfo falls back to the empty_screen_* placeholder id, name and type.
		val screenInfo = when (val screen = rawEvent.data) {
			is MenuInfo<*> -> screen.screenInfo
			is InputViewInfo -> screen.screenInfo
			is PageViewInfo -> screen.screenInfo
			is ViewActionInfo -> screen.screenInfo
			else -> error("Illegal type of action")
		} ?: ActionScreenInfo(
			id = EMPTY_SCREEN_ID,
			name = EMPTY_SCREEN_NAME,
			type = EMPTY_SCREEN_TYPE,
		)

		fillScreenInfo(event, screenInfo)
	}

	/**
	 * The tag is always written, even when the placeholder info is used.
	 */
	private fun fillScreenInfo(event: Event, info: ActionScreenInfo) {
		event.properties {
			it.put(SCREEN_ID, info.id)
			it.put(SCREEN_NAME, info.name)
			it.put(SCREEN_TYPE, info.type)
			it.put(SCREEN_TAG, info.tag)
		}
	}

	override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
		fillProperties(event, rawEvent)
	}
}
