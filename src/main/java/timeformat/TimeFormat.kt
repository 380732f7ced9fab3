package timeformat

import app.util2.TimeFormatUtils

/** This time in millis as the chat shows it, HH:mm in the device's time zone. */
fun Long.formatTime(): String = TimeFormatUtils.formatTime(this)
