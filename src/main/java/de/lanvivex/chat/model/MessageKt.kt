/*
 * Defines file-private values: a Calendar created at load and a default User.
 */
@file:JvmName("MessageKt")

package de.lanvivex.chat.model

import java.util.Calendar

private val calendar: Calendar = Calendar.getInstance()
private val emptyUser = User()
