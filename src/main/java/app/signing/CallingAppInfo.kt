/*
 * Describes a calling app by package name, optional label and certificates derived from its
 * SigningInfo. Callers build it through the public secondary constructor or create, and both paths
 * end in the private primary constructor. Equality and hashCode use packageName, label and
 * certificates but ignore signingInfo.
 */
package app.signing

import android.content.pm.SigningInfo
import android.os.Build

class CallingAppInfo private constructor(
    val packageName: String,
    val label: String?,
    val certificates: PlusLayerBinding,
    signingInfo: SigningInfo?
) {

    private var signingInfo: SigningInfo? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API level P on, the given SigningInfo is stored, and a null value throws a
            // NullPointerException. On older levels the field stays null.
            this.signingInfo = signingInfo!!
        }

        // An empty packageName throws IllegalArgumentException.
        require(packageName.isNotEmpty()) { "packageName must not be empty" }
    }

    constructor(packageName: String, signingInfo: SigningInfo, label: String?) : this(
        packageName = packageName,
        label = label,
        certificates = PlusLayerBinding.from(signingInfo),
        signingInfo = signingInfo
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallingAppInfo) return false
        return packageName == other.packageName &&
                label == other.label &&
                certificates == other.certificates
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal objects get equal hashes.
        return ((packageName.hashCode() * 31 + (label?.hashCode() ?: 0)) * 31) + certificates.hashCode()
    }

    companion object {
        fun create(packageName: String, signingInfo: SigningInfo, label: String?): CallingAppInfo {
            return CallingAppInfo(packageName, signingInfo, label)
        }
    }
}
