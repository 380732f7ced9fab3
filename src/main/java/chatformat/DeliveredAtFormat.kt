package chatformat

import app.util2.TimeFormatUtils

/** A message's delivery time as the chat shows it (HH:mm); empty while it is not delivered (0). */
fun Long.formatDeliveredAt(): String = if (this > 0) TimeFormatUtils.formatTime(this) else ""
