// Stand-in for Adyen Checkout (not served): the type of the checkout's analytics manager.
package com.adyen.checkout.components.core.internal.analytics

interface AnalyticsManager
