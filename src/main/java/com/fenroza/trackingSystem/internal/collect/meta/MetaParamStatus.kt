/*
 * Marks a meta update as a new version or an edit of the current one.
 */
package com.fenroza.trackingSystem.internal.collect.meta

enum class MetaParamStatus {
    NEW,
    MODIFIED,
}
