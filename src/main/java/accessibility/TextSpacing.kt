package accessibility

/**
 * Adds a space between each character of a string.
 *
 * @receiver The string to process.
 *
 * @return The processed string.
 */
fun String.spaceOut(): String = toCharArray().joinToString(" ")
