/*
 * Version state carrying the previously stored app version name.
 */
package app.version

class OutdatedVersionState(val lastAppVersion: String) : VersionState {
}
