/*
 * Fetches the Plus about information through the inherited remoteSource and passes the outcome to
 * one of two mappers, so callers get a PlusInfoResult rather than a raw API result. Both mappers
 * are created lazily on first use and reused by later calls.
 */
package app.plus

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.plus.PlusAboutRequestBuilder
import de.lanvivex.core.models.api.response.plus.LanvivexPlusAboutResponse
import de.lanvivex.domain.plus.data.PlusInfoResult
import de.lanvivex.domain.plus.mapper.PlusAboutErrorMapperImpl
import de.lanvivex.domain.plus.mapper.PlusAboutResponseMapperImpl

class PlusInfoUseCase : BaseCoroutinePresenter() {

    companion object {
        val countryCodes: Array<String> = arrayOf("NO", "CH", "GB")
    }

    /**
     * Built on first access by the default synchronized lazy and kept for the lifetime of this use
     * case.
     */
    val errorMapper: PlusAboutErrorMapperImpl by lazy { PlusAboutErrorMapperImpl() }
    val responseMapper: PlusAboutResponseMapperImpl by lazy { PlusAboutResponseMapperImpl() }

    suspend fun fetchPlusInfo(): PlusInfoResult {
        val request = PlusAboutRequestBuilder().build()
        val response = remoteSource.requestSuspend(request)
        // The cast throws ClassCastException if a success carries anything other than
        // LanvivexPlusAboutResponse.
        return when (response) {
            is ApiSuccess<*> -> {
                val data = (response.value as LanvivexPlusAboutResponse).data
                responseMapper.toPlusInfoSuccess(data)
            }
            is Failure -> {
                val exception = response.exception
                errorMapper.toPlusInfoError(exception)
            }
        }
    }
}
