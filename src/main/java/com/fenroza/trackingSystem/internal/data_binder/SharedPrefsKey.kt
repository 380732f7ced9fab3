package com.fenroza.trackingSystem.internal.data_binder

/**
 * Source-only type-use marker annotation with no members.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class SharedPrefsKey
