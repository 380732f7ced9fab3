/*
 * Builds the measurement wrapper from MeasurementManager.get(context). The facade's
 * extension-version branch constructs it this way.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

internal class DefaultMeasurementManager(context: Context) : AbstractMeasurementManager(
    mMeasurementManager = MeasurementManager.get(context)
)
