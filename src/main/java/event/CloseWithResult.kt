package event

/** One-off event of a sheet: close it, sending a positive result to the screen that opened it. */
object CloseWithResult
