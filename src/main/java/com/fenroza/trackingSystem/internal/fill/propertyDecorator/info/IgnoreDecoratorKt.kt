/*
 * Holds the IGNORE_SETUPS property key constant for this package.
 */
@file:JvmName("IgnoreDecoratorKt")

package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info

const val IGNORE_SETUPS: String = "ignore_setups"
