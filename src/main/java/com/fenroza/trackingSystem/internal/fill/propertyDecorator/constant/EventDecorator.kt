package com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant

/**
 * Эти декораторы реализуют составление некого эвента который заполняется в зависимости от переданных
 * сырых данных и в дальнейшем уже отправляется на аналитику
 */

internal const val EVENT_NAME = "event_name"

/**
 * EventNameDecorator writes all three of these keys on every event.
 */
internal const val EVENT_TYPE = "event_type"

internal const val EVENT_ACTION = "event_action"
