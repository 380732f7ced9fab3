package com.fenroza.trackingSystem.internal.db.exception

/**
 * Module-internal Exception that passes its message straight to Exception.
 */
internal class PropertySizeException(message: String) : Exception(message)
