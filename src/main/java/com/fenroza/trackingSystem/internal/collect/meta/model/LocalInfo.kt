/*
 * Holds two mutable string fields as a data class, each defaulting to empty.
 */
package com.fenroza.trackingSystem.internal.collect.meta.model

internal data class LocalInfo(
    var display: String = "",
    var lang: String = ""
)
