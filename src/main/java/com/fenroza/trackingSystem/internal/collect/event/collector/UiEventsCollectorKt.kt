/*
 * Declares a file-private log tag constant for this package's collector code.
 */
package com.fenroza.trackingSystem.internal.collect.event.collector

private const val TAG = "UiEventsCollector"
