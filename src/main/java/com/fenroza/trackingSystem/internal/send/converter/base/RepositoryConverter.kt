/*
 * Contract for one-way conversion of a value of type T into a value of type V.
 */
package com.fenroza.trackingSystem.internal.send.converter.base

internal interface RepositoryConverter<T, V> {
    fun convert(value: T): V
}
