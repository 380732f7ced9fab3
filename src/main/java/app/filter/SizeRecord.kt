package app.filter

/**
 * One tyre size offered for the selected car and vehicle type; value is the size as it is shown
 * and tracked.
 */
data class SizeRecord(val value: String)
