/*
 * Throwable whose message names the property key that failed to read.
 */
package app.errors2

class PropertyReadException(key: String) : Throwable("Exception while attempt to read property $key")
