/*
 * Compares the stored last app version with the running one to classify the launch as a new
 * install, an outdated version or neither, and stores the result in the shared companion field
 * current. saveLastVersion writes under the same key that resolveVersionState reads.
 */
package app.version

import de.lanvivex.kmtx.data.local.LocalRepository

class AppVersionManager(private val localRepository: LocalRepository) {
    companion object {
        var current: VersionState? = null
    }

    suspend fun resolveVersionState(appVersion: String): VersionState {
        val lastAppVersion = localRepository.getString(
            "last_app_version_name"
        )
        return if (lastAppVersion.isEmpty()) {
            return NewInstallState().also {
                current = it
            }
        } else if (isOlderVersion(lastAppVersion, appVersion)) {
            return OutdatedVersionState(lastAppVersion).also {
                current = it
            }
        } else {
            return WishlistInteractor().also {
                current = it
            }
        }
    }

    suspend fun saveLastVersion(version: String) {
        localRepository.setString(
            "last_app_version_name", version
        )
    }

    private fun isOlderVersion(old: String, new: String): Boolean {
        // Each dot-separated part keeps its leading digits, and missing or non-numeric parts count
        // as 0; e.g. "1.10-beta" against "1.9" gives 10 versus 9, so it is not older.
        val a = old.split('.').map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        val b = new.split('.').map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }
}
