/*
 * Exposes device and runtime identifiers from JVM system properties and android.os.Build as one
 * stateless object. A property read that throws SecurityException yields null for the HTTP agent,
 * or "Unknown" for the VM version.
 */
package app.device

import android.os.Build

public data object SystemPropertiesAccessorImpl : SystemPropertiesAccessor {

    override val httpAgent: String?
        get() = try {
            System.getProperty("http.agent")
        } catch (e: SecurityException) {
            null
        }

    override val jvmVersion: String
        get() {
            val property = try {
                System.getProperty("java.vm.version")
            } catch (e: SecurityException) {
                return "Unknown"
            }
            // A missing property and a denied read both end as "Unknown".
            return property ?: "Unknown"
        }

    override val osCodeName: String
        get() = Build.VERSION.CODENAME

    override val sdkVersion: String
        get() = "3.4.2"

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    override val id: String
        get() = Build.ID
}
