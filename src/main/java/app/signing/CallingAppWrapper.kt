/*
 * Holds a single CallingAppInfo and adds no behavior of its own.
 */
package app.signing

class CallingAppWrapper(val callingAppInfo: CallingAppInfo) {

    companion object {

    }

}
