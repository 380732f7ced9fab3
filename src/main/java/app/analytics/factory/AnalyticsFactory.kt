/*
 * Builds a TextCallbackSink by wrapping the given Analytics in an AnalyticsTextCallbackSink.
 */
package app.analytics.factory

import analytics5.Analytics
import app.text.AnalyticsTextCallbackSink
import app.text.TextCallbackSink

internal class AnalyticsFactory {

	fun createBonusAnalytics(analytics: Analytics): TextCallbackSink {
		return AnalyticsTextCallbackSink(analytics)
	}
}
