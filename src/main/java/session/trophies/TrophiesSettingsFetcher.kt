/*
 * Asks the session settings endpoint whether trophies are active. It builds a request that asks
 * for that setting, runs it through the data source, and wraps the response as a result. It then
 * casts the payload to SessionSettingsResponse and reads the flag.
 */
package session.trophies

import app.api2.ResultUtils
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.session.SessionSettingsRequestBuilder
import de.lanvivex.core.models.api.response.session.SessionSettingsResponse

class TrophiesSettingsFetcher(private val dataSource: TyreSearchSource) {

    suspend fun fetchTrophiesActive(): Boolean {
        val request = SessionSettingsRequestBuilder()
            .obtainTrophiesActive(true)
            .build()

        val response = dataSource.execute(request)

        val res = ResultUtils.toResult(response)

        val bool = res.map { response ->
            val data = (response as SessionSettingsResponse).data

            data.isTrophiesActive
        }

        // A failed request counts as trophies being inactive
        return bool.getOrDefault(false)
    }

}
