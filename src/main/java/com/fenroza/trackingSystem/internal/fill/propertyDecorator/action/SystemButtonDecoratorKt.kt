/*
 * Property key SystemButtonDecorator uses for the pressed key's name.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

const val KEY_CODE = "key_code"
