/*
 * Cursor window sizes: a 2 MB default and a raised 30 MB limit.
 */
package com.fenroza.trackingSystem.internal.db

internal const val MAX_CURSOR_SIZE_CHAR = 15 * 2 * 1024 * 1024

internal const val DEFAULT_CURSOR_SIZE_CHAR = 2 * 1024 * 1024
