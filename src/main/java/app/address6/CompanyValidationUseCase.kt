/*
 * Asks the backend to validate a billing and shipping address pair and maps the answer to
 * AdditionalValidationInfo. The request goes through remoteSource inherited from
 * BaseCoroutinePresenter, and the MapStruct mapper is created lazily on first use.
 */
package app.address6

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.validation.AdditionalValidationAddressRequestBuilder
import de.lanvivex.core.models.api.response.validation.AdditionalValidationAddressResponse
import de.lanvivex.domain.address.data.AdditionalValidationInfo
import de.lanvivex.domain.address.mapper.CompanyValidationInfoMapper
import org.mapstruct.factory.Mappers

class CompanyValidationUseCase : BaseCoroutinePresenter() {

    /**
     * Default lazy is synchronized, so the mapper is created only once even if several threads
     * read it first together.
     */
    val mapper: CompanyValidationInfoMapper by lazy { createMapper() }

    private fun createMapper(): CompanyValidationInfoMapper {
        MapperModule()

        return Mappers.getMapper(CompanyValidationInfoMapper::class.java)
    }

    suspend fun validateAddresses(
        billingAddressId: Long,
        shippingAddressId: Long
    ): AdditionalValidationInfo? {
        val request = AdditionalValidationAddressRequestBuilder()
            .billingAddressId(billingAddressId)
            .shippingAddressId(shippingAddressId)
            .build()

        // A Failure yields null without any error detail, so callers cannot tell why validation
        // gave no result.
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> {
                val response = result.value as AdditionalValidationAddressResponse
                mapper.mapValidationInfo(response.validationInfo)
            }

            is Failure -> null
        }
    }
}
