/*
 * Presenter result that carries the analytics service selection that was uploaded.
 */
package de.lanvivex.domain.analytics.preferences.data

import app.core2.PresenterResult

class AnalyticSelectionUploaded (val selection: AnalyticServicesSelectionUI): PresenterResult()
