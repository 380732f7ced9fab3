package de.lanvivex.gdpr.agreement

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/**
 * The tracking agreement screen as TrackingAgreementFragment implements it; a ScreenView, so its presenter sees it
 * from onStart to onStop.
 */
interface AnalyticsSettingsView : ScreenView {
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
