/*
 * Exchanges a Google token ID for a signed-in customer by sending an AuthorizeSocialRequest
 * through the TyreSearchSource and mapping the reply into a SocialAuthenticationResult. Both
 * mappers are created on first use by their provider objects, without locking. Request failures
 * come back as a failed Result. A successful reply is mapped field by field, and a notice is
 * mapped only when the response reports one.
 */
package app.socialauth

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.customer.AuthorizeSocialRequest
import de.lanvivex.core.models.api.request.customer.AuthorizeSocialRequestBuilder
import de.lanvivex.core.models.api.response.sociallogin.AuthorizeSocialResponse
import de.lanvivex.domain.authentication.data.SocialAuthenticationMethod
import de.lanvivex.domain.authentication.data.SocialAuthenticationResult
import de.lanvivex.domain.mappers.NoticeMapper
import de.lanvivex.domain.user.mapper.RealmUserMapper

class SocialLoginInteractor(private val repository: TyreSearchSource) : SocialAuthorizer {

    private val realmUserMapper: RealmUserMapper by lazy(LazyThreadSafetyMode.NONE) {
        RealmUserMapperProvider()
    }

    private val noticeMapper: NoticeMapper by lazy(LazyThreadSafetyMode.NONE) {
        NoticeMapperProvider()
    }

    override suspend fun authorizeGoogle(
        tokenId: String
    ): Result<SocialAuthenticationResult> {
        val request = AuthorizeSocialRequestBuilder()
            .service(AuthorizeSocialRequest.SocialAuthService.Google())
            .tokenId(tokenId)
            .build()

        val result = repository.execute(request).toResult()
        // A failed Result always holds an exception, so the assertion just moves it into a Result
        // of the new type.
        if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)

        // Assumes a successful authorize call yields an AuthorizeSocialResponse; another type
        // throws ClassCastException instead of producing a failure.
        val loginResponse = result.getOrThrow() as AuthorizeSocialResponse
        val data = loginResponse.data

        // The method is always GOOGLE here, and noticeUI stays null unless hasNotice() is true, so
        // notice is read only when present.
        return Result.success(
            SocialAuthenticationResult(
                customer = realmUserMapper.toCustomer(data.realmUser),
                isNewCustomer = data.isNewCustomer,
                showSubscribeDialog = data.shouldShowSubscription,
                method = SocialAuthenticationMethod.GOOGLE,
                noticeUI = if (loginResponse.hasNotice()) noticeMapper.mapNotice(loginResponse.notice) else null
            )
        )
    }
}
