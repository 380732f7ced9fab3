/*
 * Property keys under which InputViewDecorator stores an input's type and text.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

const val INPUT_TYPE = "input_type"
const val INPUT_DATA = "input_data"
