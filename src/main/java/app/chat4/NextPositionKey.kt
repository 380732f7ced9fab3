package app.chat4

import app.session2.IntSetting

/**
 * Int setting named "NEXT_POSITION", which starts at zero.
 */
object NextPositionKey : IntSetting("NEXT_POSITION", 0)
