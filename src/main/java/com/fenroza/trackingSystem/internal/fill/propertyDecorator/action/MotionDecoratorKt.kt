/*
 * Property keys MotionDecorator uses for the touch point's coordinates.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

const val X = "x"
const val Y = "y"
