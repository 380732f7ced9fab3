/*
 * Fills an analytics event's parameter map in place with values read from a local repository,
 * substituting defaults such as "n/a", "0", "-1" or "not_set" when a stored value is empty, and
 * runs network requests that end in success or failure callbacks. fillParams picks the fields by
 * event name, delegating to fillBasicParams for app start and to fillProductParams for any
 * unlisted name. Branches that need "application_id" register it in collectedKeys, and
 * checkCollectedParams, run at the end of every fillParams call, inspects and then empties that
 * list. Because collectedKeys is instance state touched across suspend calls, overlapping
 * fillParams calls on one instance share it.
 */
package app.basket

import app.config.AppEnvironment
import app.errors2.MessageException
import app.network.RequestStatus
import app.network.handleStatus
import de.lanvivex.kmtx.data.local.LocalRepository
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

abstract class BasketEventTracker(
    val localRepo: LocalRepository,
) {

    /**
     * Keys the current fillParams call requires to be non-blank; filled by the branches and
     * emptied by checkCollectedParams after each call.
     */
    private val collectedKeys: MutableList<String> = ArrayList()

    /**
     * Adds project_id only for names in trackedEventNames; any other name leaves the map
     * unchanged.
     */
    private suspend fun addProjectId(name: String, map: MutableMap<String, Any?>) {
        val eventNames = trackedEventNames
        when {
            eventNames.contains(name) -> {
                val id = resolveProjectId()
                map["project_id"] = id
            }
        }
    }

    private fun checkCollectedParams(name: String, map: Map<String, Any?>) {
        // For the custom event the real name comes from the map's "event_name" entry, used only in
        // the error text, and may be null.
        val eventName = if (name != "CUSTOM_KMTX_EVENT") {
            name
        } else {
            map["event_name"]?.toString()
        }
        var param = ""
        // Keeps overwriting param, so when several keys are null or print as empty, only the last
        // one in the list is reported.
        collectedKeys.forEach { key ->
            val value = map[key]
            if (value == null || value.toString().isEmpty()) {
                param = key
            }
        }
        // Emptied before any throw, so the next call never inherits this call's keys even when the
        // exception fires.
        collectedKeys.clear()
        if (param.isNotEmpty()) {
            // Missing params only fail loudly outside release builds
            if (!AppEnvironment.isRelease()) {
                throw MessageException("Failed to collect params $param for event $eventName")
            }
        }
    }

    open suspend fun fillParams(name: String, map: MutableMap<String, Any?>) {
        // Existing entries under the same keys are overwritten; "APP_INSTALL" adds nothing, and
        // any name not listed, including "CUSTOM_KMTX_EVENT", goes to fillProductParams.
        when (name) {
            "APP_INSTALL" -> Unit
            "APP_START" -> {
                fillBasicParams(map)
            }
            "APP_STOP" -> {
                // Stored as read, with no default, unlike the other branches.
                val screenName = localRepo.read("SCREEN_NAME")
                map["SCREEN_NAME"] = screenName
            }
            "authorization", "APP_UPDATE" -> {
                val clientId = resolveClientId()
                map["client_id"] = clientId
                val basketKeyLocal = localRepo.read("BasketLogKey")
                // An empty stored key becomes "n/a"; a non-empty one is passed through unchanged.
                val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
                map["BasketLogKey"] = fixedKey
            }
            "PRODUCT_IMPRESSION" -> {
                val clientId = resolveClientId()
                map["client_id"] = clientId
                val basketKeyLocal = localRepo.read("BasketLogKey")
                val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
                map["BasketLogKey"] = fixedKey
            }
            "product_add", "search", "product_remove" -> {
                val clientId = resolveClientId()
                map["client_id"] = clientId
                val carLocal = localRepo.read("car_id")
                val carId = carLocal.ifEmpty { "0" }
                map["car_id"] = carId
                val basketKeyLocal = localRepo.read("BasketLogKey")
                val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
                map["BasketLogKey"] = fixedKey
            }
            "order_create" -> {
                val clientId = resolveClientId()
                map["client_id"] = clientId
                val basketKeyLocal = localRepo.read("BasketLogKey")
                val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
                map["BasketLogKey"] = fixedKey
                val localAppId = localRepo.read("application_id")
                val baseContent = localAppId.ifEmpty { "0" }
                map["application_id"] = baseContent
                // Registering the key makes checkCollectedParams verify it once the branch has
                // run.
                collectedKeys.add("application_id")
            }
            "SCREEN_OPEN" -> {
                val clientId = resolveClientId()
                map["client_id"] = clientId
                val basketKeyLocal = localRepo.read("BasketLogKey")
                val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
                map["BasketLogKey"] = fixedKey
                val localAppId = localRepo.read("application_id")
                val baseContent = localAppId.ifEmpty { "0" }
                map["application_id"] = baseContent
                map["project_id"] = resolveProjectId()
                collectedKeys.add("application_id")
            }
            else -> fillProductParams(map)
        }
        checkCollectedParams(name, map)
    }

    /**
     * Widest field set, used for app start, and the only path that adds geo_country_name.
     */
    private suspend fun fillBasicParams(map: MutableMap<String, Any?>) {
        val basketKeyLocal = localRepo.read("BasketLogKey")
        val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
        map["BasketLogKey"] = fixedKey
        val localAppId = localRepo.read("application_id")
        val baseContent = localAppId.ifEmpty { "0" }
        map["application_id"] = baseContent
        val carLocal = localRepo.read("car_id")
        val carId = carLocal.ifEmpty { "0" }
        map["car_id"] = carId
        map["project_id"] = resolveProjectId()
        val id = resolveClientId()
        map["client_id"] = id
        val country = resolveGeoCountry()
        map["geo_country_name"] = country
        collectedKeys.add("application_id")
    }

    private suspend fun fillProductParams(map: MutableMap<String, Any?>) {
        val id = resolveClientId()
        map["client_id"] = id
        val carLocal = localRepo.read("car_id")
        val carId = carLocal.ifEmpty { "0" }
        map["car_id"] = carId
        // Category is read with readString, while most other fields use read.
        val categoryLocal = localRepo.readString("category_id")
        val categoryId = categoryLocal.ifEmpty { "0" }
        map["category_id"] = categoryId
        val basketKeyLocal = localRepo.read("BasketLogKey")
        val fixedKey = basketKeyLocal.ifEmpty { "n/a" }
        map["BasketLogKey"] = fixedKey
        val localAppId = localRepo.read("application_id")
        val baseContent = localAppId.ifEmpty { "0" }
        map["application_id"] = baseContent
        // Uses the map's own "event_name", e.g. "app_restore" gets project_id, while a missing
        // entry becomes "" and gets none.
        val eventName = map["event_name"]?.toString() ?: ""
        addProjectId(eventName, map)
        collectedKeys.add("application_id")
    }

    private suspend fun resolveClientId(): String {
        // Guest users always get the fixed id "3000"; any other user type uses the stored
        // client_id.
        return when (localRepo.read("user_type")) {
            "guest_user" -> "3000"
            else -> localRepo.readString("client_id")
        }
    }

    /**
     * Member extension, so it can be called only inside this class or subclasses; every status
     * other than Failure counts as success, and a null callback is skipped.
     */
    fun Response<*>.handleResponse(
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?,
    ) {
        handleStatus { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Failure -> onFailure?.invoke()
                else -> onSuccess?.invoke()
            }
        }
    }

    private suspend fun resolveGeoCountry(): String {
        // An empty stored country becomes "not_set".
        val local = localRepo.read("geo_country_name")
        return when {
            local.isEmpty() -> {
                "not_set"
            }
            else -> {
                local
            }
        }
    }

    private suspend fun resolveProjectId(): String {
        // An empty stored project id becomes "-1".
        val local = localRepo.read("project_id")
        return when {
            local.isEmpty() -> {
                "-1"
            }
            else -> {
                local
            }
        }
    }

    suspend fun sendRequest(
        request: suspend () -> Response<*>,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?,
    ) {
        // runCatching also catches CancellationException, so the next line rethrows it to let
        // coroutine cancellation propagate instead of being reported through onFailure.
        val result = runCatching { request.invoke() }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.isSuccess) {
            result.getOrThrow().handleResponse(onSuccess, onFailure)
        }
        // Exactly one branch runs: a returned response goes through handleResponse, a thrown
        // exception other than cancellation calls onFailure.
        if (result.exceptionOrNull() != null) {
            onFailure?.invoke()
        }
    }

    companion object {
        /**
         * Exact, case-sensitive names whose events fillProductParams extends with project_id.
         */
        private val trackedEventNames = arrayListOf(
            "rate_the_app_click",
            "write_review_click",
            "app_restore",
        )
    }
}
