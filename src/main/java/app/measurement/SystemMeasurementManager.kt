/*
 * Builds the measurement wrapper from the MeasurementManager system service looked up on the given
 * context.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

class SystemMeasurementManager(context: Context) : AbstractMeasurementManager(
    mMeasurementManager = context.getSystemService(MeasurementManager::class.java)
)
