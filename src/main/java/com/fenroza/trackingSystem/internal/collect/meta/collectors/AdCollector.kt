/*
 * Resolves the device's advertising identifier into an AdInfo. When "advertising_id" is in
 * IgnoreUtils.ignoreSetups it returns a placeholder. Otherwise it checks Google Play services and
 * then reads AdvertisingIdClient. getAdvertisingInfo suspends the caller with suspendCoroutine,
 * and every outcome resumes with a successful AdInfo, so failures appear in its error field
 * instead of being thrown. The blocking lookup runs synchronously inside that block, so it blocks
 * whichever thread the caller's coroutine runs on.
 */
package com.fenroza.trackingSystem.internal.collect.meta.collectors

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenroza.trackingSystem.internal.collect.meta.model.AdInfo
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.message
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

private const val EMPTY_AD_ID = "00000000-0000-0000-0000-000000000000"
private const val TAG = "AdvertisingDecorator"

internal object AdCollector {

    /**
     * The ignore check comes first, so a hidden identifier never touches Play services and never
     * suspends for a lookup.
     */
    internal suspend fun Context.adInfo(): AdInfo {
        return if (IgnoreUtils.ignoreSetups.contains("advertising_id")) {
            AdInfo(
                id = "Data is hidden"
            )
        } else {
            getAdvertisingInfo(this)
        }
    }

    /**
     * The block runs immediately on the calling thread. Each branch must resume the continuation,
     * or the caller stays suspended forever.
     */
    private suspend fun getAdvertisingInfo(context: Context): AdInfo = suspendCoroutine {
        // If catching reports a failure, onFailure resumes with the same unavailable message as
        // the else branch, so the caller sees one result either way.
        ExceptionCollector.catching {
            if (isGSAvailable(context)) {
                try {
                    TSLogger.log(TAG, "Success advertising id")
                    processGetAdIdInfo(it, context)
                } catch (e: java.lang.Exception) {
                    processFiledGetAdIdInfo(it, e)
                }
            } else {
                processGSDisable(it, "Google play service isn't available")
            }
        }.onFailure { _ ->
            processGSDisable(it, "Google play service isn't available")
        }
    }

    private fun isGSAvailable(context: Context): Boolean {
        // Only ConnectionResult.SUCCESS counts. Any other code, such as missing, updating or
        // disabled services, is treated as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    private fun processFiledGetAdIdInfo(continuation: Continuation<AdInfo>, exception: java.lang.Exception) {
        // Only IOException and GooglePlayServicesNotAvailableException keep their message in the
        // result. Every other exception type collapses to "Unknown Error" with no detail.
        if (exception is IOException || exception is com.google.android.gms.common.GooglePlayServicesNotAvailableException) {
            TSLogger.logE(
                TAG,
                message = "Failed connect provider: ${exception.stackTraceToString()}"
            )
            continuation.resumeWith(
                Result.success(
                    AdInfo(
                        error = "Failed connect provider: ${exception.message("Exception is empty")}",
                    )
                ),
            )
        } else {
            processGSDisable(continuation, "Unknown Error")
        }
    }

    /**
     * Logs the error and resumes with a prefixed error, leaving the id at AdInfo's default. For
     * example, "Unknown Error" becomes "Failed connect provider: Unknown Error".
     */
    private fun processGSDisable(continuation: Continuation<AdInfo>, error: String) {
        TSLogger.logE(TAG, message = "Failed connect provider: $error")

        continuation.resumeWith(
            Result.success(
                AdInfo(
                    error = "Failed connect provider: $error",
                )
            ),
        )
    }

    private fun processGetAdIdInfo(continuation: Continuation<AdInfo>, context: Context) {

        try {
            // This is a blocking call to Play services that runs on the thread executing the
            // suspendCoroutine block.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val savedId = adInfo.id
            // A non-null id goes through three cases. EMPTY_AD_ID with tracking limited on SDK S
            // or higher gives the limited error. EMPTY_AD_ID without the limit on SDK strictly
            // above S gives the permission error. Everything else returns the id unchanged,
            // including EMPTY_AD_ID without the limit on exactly SDK S.
            if (savedId != null) {
                // A zeroed id is reported when tracking is limited or the permission is missing
                if (savedId == EMPTY_AD_ID && adInfo.isLimitAdTrackingEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    continuation.resumeWith(
                        Result.success(
                            AdInfo(
                                isLimited = adInfo.isLimitAdTrackingEnabled,
                                error = "Limited tracking of AdvertisingId"
                            )
                        ),
                    )
                } else if (savedId == EMPTY_AD_ID && !adInfo.isLimitAdTrackingEnabled && Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                    continuation.resumeWith(
                        Result.success(AdInfo(error = "Advertising permission isn't declared")),
                    )
                } else {
                    continuation.resumeWith(
                        Result.success(
                            AdInfo(
                                isLimited = adInfo.isLimitAdTrackingEnabled,
                                id = savedId
                            )
                        ),
                    )
                }
            } else {
                continuation.resumeWith(
                    Result.success(
                        AdInfo(
                            error = "AdvertisingId is null",
                        )
                    ),
                )
            }
        } catch (e: Throwable) {
            // Any Throwable from the lookup resumes with the bare exception message, without the
            // "Failed connect provider" prefix the helpers add.
            continuation.resumeWith(
                Result.success(
                    AdInfo(
                        error = e.message("Exception is empty"),
                    )
                ),
            )
        }
    }
}
