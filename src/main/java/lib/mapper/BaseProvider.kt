package lib.mapper

import analytics.dispatch.AnalyticsKit

/** A kit that takes the base parameters of tracking events (TrackingEventBase.addBaseParams). */
interface BaseProvider : AnalyticsKit
