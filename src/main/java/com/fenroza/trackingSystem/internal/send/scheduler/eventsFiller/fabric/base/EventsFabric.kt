/*
 * Contract for a source of one ready-built EventsDecorator chain.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.base

import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.EventsDecorator

internal interface EventsFabric {

    val decorator: EventsDecorator
}
