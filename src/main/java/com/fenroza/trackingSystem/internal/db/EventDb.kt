/*
 * File name, schema version and log tag for the event database.
 */
package com.fenroza.trackingSystem.internal.db

private const val TAG = "EventDatabase"
private const val DATABASE_NAME = "event_database.db"
private const val DATABASE_VERSION = 24
