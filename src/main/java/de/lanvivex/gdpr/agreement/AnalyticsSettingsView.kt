package de.lanvivex.gdpr.agreement

import android.content.Context
import android.os.Bundle

/** The tracking agreement screen as TrackingAgreementFragment implements it. */
interface AnalyticsSettingsView {
    suspend fun bindSuspend()
    fun onLoadingChanged(loadingItemType: Int)
    fun onTypeChanged(loadingItemType: Int)
    fun setPreloaderVisible(visible: Boolean)
    val appContext: Context
    val bundle: Bundle
    fun navigateTo(alias: String, bundle: Bundle)
    fun onPrivacyPolicyClicked()
    fun openAnalyticsPreferences()
    fun openCountryConfirm()
}
