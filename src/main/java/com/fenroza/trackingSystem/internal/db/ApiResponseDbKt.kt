package com.fenroza.trackingSystem.internal.db

internal const val DATABASE_NAME = "api_response.db"
/**
 * Raising this triggers onUpgrade, whose steps depend on oldVersion.
 */
internal const val DATABASE_VERSION = 2

internal const val TAG = "ApiResponseDb"
