/*
 * Keys under which TimeDecorator writes install time, update time, event time and time zone.
 */
@file:JvmName("TimeDecoratorKt")

package com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time

const val INSTALL_TIME: String = "install_time"

const val UPDATE_TIME: String = "update_time"

const val TIME_ZONE: String = "time_zone"

const val TIME: String = "time"
