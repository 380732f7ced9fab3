package progress

/** The checkout progress a screen shows: the value its progress bar is set to. */
data class ProgressState(val value: Int)
