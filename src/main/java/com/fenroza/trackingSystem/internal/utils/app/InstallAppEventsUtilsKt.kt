/*
 * Holds the string keys for stored install and update times and the last app version name.
 */
@file:JvmName("InstallAppEventsUtilsKt")

package com.fenroza.trackingSystem.internal.utils.app

private const val EMPTY_TIME = 0L

const val PREV_INSTALL_TIME = "prev_install_time"

const val PREV_UPDATE_TIME = "prev_update_time"

const val LAST_APP_VERSION_NAME = "last_app_version_name"
