/*
 * Declares the suspend measurement operations and a factory that picks an implementation by
 * AdServices level. create logs the AdServices version before choosing. It returns a
 * SystemMeasurementManager when that version is at least 5. Otherwise it returns an
 * ExtensionLoader-provided DefaultMeasurementManager when the extension version is at least 9, and
 * null when neither holds.
 */
package app.measurement

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent
import app.adservices.AdServicesInfo
import app.adservices.ExtensionLoader

abstract class MeasurementManagerFacade {

    abstract suspend fun getMeasurementApiStatus2(): Int

    abstract suspend fun registerSource2(uri: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerAppSource(analytics: Analytics)

    abstract suspend fun registerTrigger2(uri: Uri)

    abstract suspend fun deleteRegistrations(request: DeletionRequest)

    abstract suspend fun registerWebSource(request: WebSourceParams)

    abstract suspend fun registerWebTrigger(request: WebTriggerParams)

    companion object {

        // Callers must handle null. For example, adServicesVersion 4 with extensionVersion 9 takes
        // the extension branch, and 4 with 8 returns null.
        fun create(context: Context): MeasurementManagerFacade? {
            Log.d(
                /* tag = */ "MeasurementManager",
                /* msg = */ "AdServicesInfo.version=${AdServicesInfo.adServicesVersion()}"
            )
            // The order matters: a device meeting both thresholds always gets the system-service
            // implementation.
            return when {
                AdServicesInfo.adServicesVersion() >= 5 -> SystemMeasurementManager(context)
                AdServicesInfo.extensionVersion() >= 9 -> ExtensionLoader.load(
                    context,
                    "MeasurementManager"
                ) {
                    DefaultMeasurementManager(
                        context
                    )
                }
                else -> null
            }
        }
    }
}
