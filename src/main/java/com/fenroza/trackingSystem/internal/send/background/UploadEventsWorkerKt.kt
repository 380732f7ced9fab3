/*
 * Holds private constants for the upload worker: a log tag, a type key, attempt and event-count
 * limits, a pause length and a log name.
 */
@file:JvmName("UploadEventsWorkerKt")

package com.fenroza.trackingSystem.internal.send.background

private const val TAG = "UploadEventsWorker"

private const val TYPE_SEND = "type_send"
private const val MAX_ATTEMPT_RETRY = 5
private const val MAX_ATTEMPT_SEND = 25
private const val EVENTS_COUNT_LIMIT = 200
private const val MAX_LOCAL_EVENTS = 5000
private const val PERIOD_BETWEEN_SEND = 500L
private const val BACKGROUND = "background"
