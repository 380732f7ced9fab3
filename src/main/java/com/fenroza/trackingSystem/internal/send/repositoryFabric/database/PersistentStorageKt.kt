/*
 * Top-level string constants plus the internal log tag that PersistentStorage logs under; JvmName
 * sets the facade class name Java callers see.
 */
@file:JvmName("PersistentStorageKt")

package com.fenroza.trackingSystem.internal.send.repositoryFabric.database

const val TOKEN_VALUE = "token_value"
const val IGNORE_SETUPS = "ignore_setups"
const val IS_DEBUG_LOGGING = "debug_logging"
const val CUSTOM_EVENTS_LAST_UPDATE = "custom_events_last_update"
const val CUSTOM_EVENTS_RANGE = "custom_events_range"

internal const val TAG = "PersistentStorage"
