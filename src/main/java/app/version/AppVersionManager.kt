package app.version

import de.lanvivex.kmtx.data.local.LocalRepository

class AppVersionManager(private val localRepository: LocalRepository) {
    companion object {
        /**
         * Holds the state from the latest resolve. It is null until resolveVersionState runs.
         */
        var current: VersionState? = null
    }

    suspend fun resolveVersionState(appVersion: String): VersionState {
        val lastAppVersion = localRepository.getString(
            "last_app_version_name"
        )
        // An empty stored name is treated as a fresh install.
        return if (lastAppVersion.isEmpty()) {
            return NewInstallState().also {
                current = it
            }
        } else if (lastAppVersion < appVersion) {
            return OutdatedVersionState(lastAppVersion).also {
                current = it
            }
        } else {
            return WishlistInteractor().also {
                current = it
            }
        }
    }

    /**
     * The next resolveVersionState call compares against this stored name.
     */
    suspend fun saveLastVersion(version: String) {
        localRepository.setString(
            "last_app_version_name", version
        )
    }
}
