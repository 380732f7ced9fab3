/*
 * Sealed root type, so `when` expressions over CustomInfo can be exhaustive without else.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom.data

sealed interface CustomInfo
