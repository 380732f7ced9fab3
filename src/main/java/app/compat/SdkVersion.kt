package app.compat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * SdkVersion contains sdk versions and codenames.
 *
 * @see Build.VERSION.SDK_INT
 * @see Build.VERSION.CODENAME
 */
object SdkVersion {
    @JvmField
    val extensionR: Int
    @JvmField
    val extensionS: Int
    @JvmField
    val extensionT: Int
    @JvmField
    val extensionAdServices: Int

    init {
        // SdkExtensions.getExtensionVersion exists only from API 30. Below that, every extension
        // version is 0.
        if (Build.VERSION.SDK_INT >= 30) {
            extensionR = SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.R)
            extensionS = SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.S)
            extensionT = SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
            extensionAdServices =
                SdkExtensionsHelper.getExtensionVersion(1000000)
        } else {
            extensionR = 0
            extensionS = 0
            extensionT = 0
            extensionAdServices = 0
        }
    }

    /**
     * Returns true if the codename provided is at least as recent as the release codename.
     *
     * @param codename to compare to release codename.
     * @param buildCodename the build codename to check. If "REL" is present, that means there is no
     * codename.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // "REL" marks a release build with no preview codename, so this is false for any codename.
        if ("REL" == buildCodename) {
            // If device release type, there is no previous codename. Just return false.
            return false
        }

        // Only "BAKLAVA" maps to a preview number. Any other codename gives null. For example,
        // build "BAKLAVA" against "Tiramisu" gives 0 and null, so the result is true.
        val previewInt = previewSdkInt(buildCodename)
        val codenameInt = previewSdkInt(codename)
        if (previewInt != null && codenameInt != null) {
            // Current is a preview codename. Target is also a preview codename. Compare them.
            return previewInt >= codenameInt
        }
        // This is a case-insensitive alphabetical comparison. For example, "UPSIDEDOWNCAKE"
        // against "TIRAMISU" is true because U sorts after T.
        if (previewInt == null && codenameInt == null) {
            // Neither is a preview codename, assume released (Non-semantic comparison).
            return buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
        }
        // One is a preview codename, but other is not, by definition the preview
        // is after any release codename.
        return previewInt != null
    }

    /**
     * Returns null for every codename not listed, including "REL".
     */
    @Suppress("detekt.MagicNumber")
    @JvmStatic
    private fun previewSdkInt(codename: String): Int? = when (codename.uppercase(Locale.ROOT)) {
        "BAKLAVA" -> 0
        else -> null
    }

    /**
     * Returns true if the SDK_INT >= T. Handling all the previews cases.
     */
    @ri1.e_2
    @JvmStatic
    val isAtLeastAndroid13: Boolean
        get() = (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
                        isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)
                    )
            )

    /**
     * Called only from the API 30+ branch of init.
     */
    private object SdkExtensionsHelper {
        fun getExtensionVersion(extensionId: Int): Int {
            return SdkExtensions.getExtensionVersion(extensionId)
        }
    }
}
