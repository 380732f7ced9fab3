/*
 * Forwards the three ATD keys it knows to the AdditionalMaker found in the DI store, each under a
 * renamed key. Any other key is ignored.
 */
package com.fenroza.trackingSystem.internal.utils

import com.fenroza.trackingSystem.internal.collect.meta.maker.AdditionalMaker
import com.fenroza.trackingSystem.internal.di.DIContainer

private const val APPSFLYER_USER_ID = "appsflyer_uid"
private const val IDENTITY_ID = "IDENTITY_ID"
private const val APPLICATION_ID = "application_id"

internal class AtdParametersCollector {

    private val additionalMaker: AdditionalMaker by lazy {
        // The first AdditionalMaker in the store is looked up on first use. The cast throws if the
        // store is null or holds no AdditionalMaker.
        DIContainer.instance.store
            ?.firstOrNull { it is AdditionalMaker } as AdditionalMaker
    }

    /**
     * Parameter keys collected for ATD.
     */
    private val atdParameters: List<String> = listOf(APPLICATION_ID, IDENTITY_ID, APPSFLYER_USER_ID)

    fun collect(key: String, value: String?) {
        if (atdParameters.contains(key)) {
            // Example: collect("appsflyer_uid", null) sends "appsflyer_id" to "". Because of the
            // contains check above, the else branch below is never reached from here.
            additionalMaker.updateParameter(updateKeyName(key) to value.orEmpty())
        }
    }


    /**
     * Maps a parameter key to the name it is stored under
     */
    private fun updateKeyName(key: String) = when (key) {
        APPLICATION_ID -> "app_id"
        APPSFLYER_USER_ID -> "appsflyer_id"
        IDENTITY_ID -> "identity_id_atd"
        else -> throw IllegalArgumentException("Illegal atd parameter name")
    }
}
