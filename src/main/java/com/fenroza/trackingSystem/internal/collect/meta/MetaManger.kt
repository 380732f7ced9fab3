package com.fenroza.trackingSystem.internal.collect.meta

/**
 * Tag passed to the logger for this file's messages.
 */
private const val TAG = "MetaManger"
