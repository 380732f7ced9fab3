/*
 * Implemented by stored objects; initializeStore calls initialize once per init, after every entry
 * is constructed.
 */
package com.fenroza.trackingSystem.internal.di

internal interface DIContainerInitializable {
    fun initialize()
}
