/*
 * Fetches the Play install referrer once and caches it as an InstallInfo. installInfo() returns
 * the cached value or calls collectInstallInfo, which builds a fresh InstallReferrerClient, starts
 * its connection and suspends on a CompletableDeferred until a listener callback or a
 * startConnection failure completes it. Outcomes are not thrown: each failure becomes an
 * InstallInfo whose error field names the cause.
 */
package com.fenroza.trackingSystem.internal.utils.app

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.fenroza.trackingSystem.internal.collect.model.info.InstallInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.message
import kotlinx.coroutines.CompletableDeferred

internal class InstallInfoCollector(private val context: Context) {

    /**
     * Cached result for this collector's lifetime; an error InstallInfo is cached the same as a
     * success, so a failed lookup is not retried.
     */
    private var installInfo: InstallInfo? = null
    /**
     * Most recently built client, kept so the next build can end its connection first.
     */
    private var lastInstallReferrerClient: InstallReferrerClient? = null

    suspend fun installInfo(): InstallInfo = getOrCreateInstallInfo()

    private suspend fun getOrCreateInstallInfo(): InstallInfo {
        val info = installInfo
        return if (info != null) {
            info
        } else {
            val newInfo = createInstallInfo()
            installInfo = newInfo

            newInfo
        }
    }

    private suspend fun createInstallInfo(): InstallInfo {
      return  collectInstallInfo()
    }

    private suspend fun collectInstallInfo(): InstallInfo {
        val client = installReferrerClient()

        // The deferred is completed from the listener, and await suspends until then; complete
        // only takes effect on its first call, so a later disconnect callback cannot replace a
        // result already delivered.
        return CompletableDeferred<InstallInfo>().let { deferredInstallInfo ->
            runCatching {
                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                // Reading installReferrer can throw even after an OK setup; the
                                // failure is turned into an error InstallInfo via message, with
                                // "Unknown error" as the fallback.
                                deferredInstallInfo.complete(
                                    runCatching { client.installReferrer.toInstallInfo() }.getOrElse {
                                        InstallInfo(
                                            error = it.message("Unknown error")
                                        )
                                    }
                                )
                            }

                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> deferredInstallInfo.complete(
                                InstallInfo(error = "FEATURE_NOT_SUPPORTED")
                            )

                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> deferredInstallInfo.complete(
                                InstallInfo(error = "SERVICE_UNAVAILABLE")
                            )

                            -1 -> deferredInstallInfo.complete(InstallInfo(error = "SERVICE_DISCONNECTED"))
                            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> deferredInstallInfo.complete(
                                InstallInfo(error = "DEVELOPER_ERROR")
                            )
                            InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR -> deferredInstallInfo.complete(
                                InstallInfo(error = "PERMISSION_ERROR")
                            )

                            else -> deferredInstallInfo.complete(InstallInfo(error = "Unknown case"))
                        }

                        // Ended after every response code, because the referrer has already been
                        // read or the setup has failed.
                        client.endConnection()
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        deferredInstallInfo.complete(
                            InstallInfo(
                                error = "Install Referrer Service Disconnected"
                            )
                        )

                        client.endConnection()
                    }
                })
            }.onFailure {
                // If startConnection itself throws, no callback will ever complete the deferred,
                // so it is completed here to keep await from hanging.
                deferredInstallInfo.complete(
                    InstallInfo(
                        error = it.message("Unknown error")
                    )
                )
                client.endConnection()
            }
            deferredInstallInfo
        }.await()
    }

    private fun installReferrerClient(): InstallReferrerClient {
        // Ends the previous client's connection before replacing it, so only one client is held at
        // a time.
        lastInstallReferrerClient?.endConnection()
        lastInstallReferrerClient = null

        val client = InstallReferrerClient.newBuilder(context).build()
        lastInstallReferrerClient = client

        return client
    }

    /**
     * Null referrer and version become empty strings; timestamps and the instant flag are
     * stringified, so a 0 timestamp is stored as "0".
     */
    internal fun ReferrerDetails.toInstallInfo() =
        InstallInfo(
            referrer = installReferrer.orEmpty(),
            version = installVersion.orEmpty(),
            clickTimeStamp = referrerClickTimestampServerSeconds.toString(),
            beginTimestamp = installBeginTimestampServerSeconds.toString(),
            gpParam = googlePlayInstantParam.toString()
        )
}
