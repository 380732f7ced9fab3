/*
 * Declares a callback with a single fire method taking no arguments.
 */
package app.impression

interface Callback2 {
    fun fire()
}
