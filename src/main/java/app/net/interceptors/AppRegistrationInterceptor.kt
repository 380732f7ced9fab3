/*
 * OkHttp interceptor that makes sure the app holds a stored registration before each request that
 * lacks the GuestExempt annotation. It registers or updates that registration synchronously
 * through the API and persists the result via HeadersApi. `headers` holds the current saved state.
 * Each write path builds a fresh `pendingHeaders`, saves it, then publishes it to `headers`. The
 * check runs inside a lock on the interceptor, so only one thread registers or updates at a time.
 * API failures are swallowed, and the request always proceeds.
 */
package app.net.interceptors

import app.api2.ApiClient
import app.api2.CombinedApi
import app.config3.CatalogItem
import app.fingerprint2.BaseFingerprintGenerator
import app.fingerprint2.FingerprintGenerator
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.response.registerApplication.ApproveRegisterApplicationResponse
import de.lanvivex.core.models.api.response.registerApplication.RegisterApplicationResponse
import de.lanvivex.core.models.api.response.registerApplication.UpdateRegisterApplicationResponse
import de.lanvivex.core.util.hasRequestAnnotation
import kmtx.KmtxContentStore
import okhttp3.Interceptor
import okhttp3.Response

class AppRegistrationInterceptor(
    property: CatalogItem
) : Interceptor {

    private var headers: HeadersApi = HeadersApi.get()
    /**
     * Starts as the same object as headers; every write path replaces it with a new
     * HeadersApi.get() before filling and saving it.
     */
    private var pendingHeaders: HeadersApi = headers

    private val store: BaseFingerprintGenerator = FingerprintGenerator(property)
    /**
     * The catalog item's title serves as the version; if it differs from the stored version,
     * syncRegistration triggers an update.
     */
    private val version: String = property.title

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        synchronized(this) {
            // Requests annotated with GuestExempt skip the registration check and go out
            // directly.
            val hasAnnotation = request.hasRequestAnnotation(GuestExempt::class.java)
            if (!hasAnnotation) {
                syncRegistration()
            }
        }

        // The request is passed on unchanged, whether or not registration succeeded.
        return chain.proceed(
            request.newBuilder()
                .build()
        )
    }

    fun createApi(): CombinedApi {
        return ApiClient().api
    }

    /**
     * The reset state is saved before the call. If the call fails or returns unsuccessfully, apiId
     * stays null, so the next intercepted request retries registration.
     */
    private fun registerApplication() {
        val apiId = store.generate()
        val date = store.getResult()

        // Reset the stored registration before requesting a new one
        pendingHeaders = HeadersApi.get()
        pendingHeaders.date = date
        pendingHeaders.version = version
        pendingHeaders.apiId = null
        pendingHeaders.systemHash = null
        pendingHeaders.newDate = null
        pendingHeaders.applicationId = null
        pendingHeaders.save()
        headers = pendingHeaders

        // Failures are swallowed so the intercepted request still proceeds
        runCatching {
            // A null body or an unsuccessful response leaves the reset state in place.
            val response: RegisterApplicationResponse? = createApi().createApplication().execute().body()
            response?.let { body ->

                if (body.response?.success == true) {
                    val systemHash = body.getData().appSessionHash

                    pendingHeaders = HeadersApi.get()
                    pendingHeaders.apiId = apiId
                    pendingHeaders.date = date
                    pendingHeaders.systemHash = systemHash
                    pendingHeaders.applicationId = body.getData().applicationId
                    pendingHeaders.save()
                    headers = pendingHeaders
                }
            }
        }
    }

    fun fetchApproval(): ApproveRegisterApplicationResponse? {
        return createApi().approveApplication().execute().body()
    }

    /**
     * Registers when apiId or date is missing; otherwise updates only on a version change. For
     * example, stored apiId "a", date "d" and version "1.0" with title "1.1" leads to
     * updateRegistration.
     */
    fun syncRegistration() {
        val apiId = headers.apiId
        val date = headers.date
        if (apiId.isNullOrEmpty() || date.isNullOrEmpty()) {
            registerApplication()
        } else {
            val date = headers.date
            if (date.isNullOrEmpty().not() && version != headers.version) {
                updateRegistration()
            }
        }
        // The applicationId is pushed every time, even when it is null after a failed
        // registration.
        KmtxContentStore.storeAppId(headers.applicationId)
    }

    /**
     * Saves the pending newDate first. On success it commits the new apiId, date and version, then
     * checks approval. A failed update or failed approval falls back to full registration. A
     * thrown exception ends the block without that fallback.
     */
    fun updateRegistration() {
        val apiId = store.generate()
        val date = store.getResult()

        pendingHeaders = HeadersApi.get()
        pendingHeaders.newDate = date
        pendingHeaders.save()
        headers = pendingHeaders

        // Failures are swallowed so the intercepted request still proceeds
        runCatching {
            val update: UpdateRegisterApplicationResponse? = createApi().updateApplication().execute().body()
            if (update != null && update.response?.success == true) {
                pendingHeaders = HeadersApi.get()
                pendingHeaders.apiId = apiId
                pendingHeaders.date = date
                // An empty newDate marks that no update is pending.
                pendingHeaders.newDate = ""
                pendingHeaders.version = version
                pendingHeaders.applicationId = update.getData().applicationId
                pendingHeaders.save()
                headers = pendingHeaders

                val approve = fetchApproval()
                if (approve == null || approve.response?.success != true) {
                    registerApplication()
                }
            } else {
                registerApplication()
            }
        }
    }

    companion object
}
