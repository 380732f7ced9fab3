/*
 * Holds the key name that encryptParams receives for manual parameters.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.manual

const val MANUAL_PARAMS = "manual_params"
