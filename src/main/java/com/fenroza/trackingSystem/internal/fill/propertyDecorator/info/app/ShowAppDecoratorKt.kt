/*
 * Keys ShowAppDecorator writes: the start-type code, plus the install referrer, version, click and
 * begin timestamps, gp instant value and install error.
 */
@file:JvmName("ShowAppDecoratorKt")

package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.app

const val TYPE_OF_START: String = "type_of_start"

const val INSTALL_REFERRER: String = "install_referrer"

const val INSTALL_VERSION: String = "install_version"

const val INSTALL_CLICK_TIMESTAMP: String = "install_click_timestamp"

const val INSTALL_BEGIN_TIMESTAMP: String = "install_begin_timestamp"

const val INSTALL_GP_INSTANT: String = "install_gp_instant"

const val INSTALL_ERROR: String = "install_error"
