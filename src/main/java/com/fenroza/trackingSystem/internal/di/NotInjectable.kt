/*
 * Marker annotation for classes only, kept in source and absent at runtime.
 */
package com.fenroza.trackingSystem.internal.di

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class NotInjectable
