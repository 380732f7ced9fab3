// Stand-in for AppsFlyer's consent data (the served AppsFlyer 6.12.2 lacks it): the consent a GDPR user gave, and
// setConsentData, which keeps it so that a test can see it, and enableTCFDataCollection, which keeps its flag; nothing is sent.
package com.appsflyer

class AppsFlyerConsent private constructor(
    val isUserSubjectToGDPR: Boolean,
    val hasConsentForDataUsage: Boolean,
    val hasConsentForAdsPersonalization: Boolean,
) {
    companion object {
        @JvmStatic
        fun forGDPRUser(hasConsentForDataUsage: Boolean, hasConsentForAdsPersonalization: Boolean) =
            AppsFlyerConsent(true, hasConsentForDataUsage, hasConsentForAdsPersonalization)
    }
}

var consentData: AppsFlyerConsent? = null
    private set

fun AppsFlyerLib.setConsentData(consent: AppsFlyerConsent) {
    consentData = consent
}

var tcfDataCollection: Boolean = false
    private set

fun AppsFlyerLib.enableTCFDataCollection(enabled: Boolean) {
    tcfDataCollection = enabled
}
