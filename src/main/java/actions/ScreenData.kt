package actions

import android.os.Bundle

/** Key of the screen's data (a trophy action's Screens.data) in a launcher's params. */
const val SCREEN_DATA = "screen_data"

fun Bundle.putScreenData(data: String) = putString(SCREEN_DATA, data)
