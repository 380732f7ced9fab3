/*
 * Three outcomes of building an entity: empty, skip, or a value with its string sizes.
 */
package com.fenroza.trackingSystem.internal.db

internal sealed class EntityResult<T> {
    class EntityResultEmpty<T> : EntityResult<T>()
    class EntityResultSkip<T> : EntityResult<T>()
    class EntityResultSuccess<T>(val value: T, val stringSizes: List<Int>) : EntityResult<T>()
}
