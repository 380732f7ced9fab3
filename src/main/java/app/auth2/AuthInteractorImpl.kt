/*
 * Signs a customer in by email and password and turns the server's reply into an
 * AuthenticationResult. The request goes through the TyreSearchSource repository and is converted
 * with toResult. On success, the response body, an optional welcome-back bonus and an optional
 * notice each pass through their own mapper. Each mapper is fetched from MapStruct's factory on
 * first use and then kept for the life of the instance.
 */
package app.auth2

import de.lanvivex.core.models.api.response.AuthorizeResponse
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.domain.authentication.data.AuthenticationResult
import de.lanvivex.domain.bonus.mapper.WelcomeBackBonusMapper
import de.lanvivex.domain.mappers.NoticeMapper
import de.lanvivex.domain.user.mapper.RealmUserMapper
import org.mapstruct.factory.Mappers

public class AuthInteractorImpl(
    private val repository: TyreSearchSource
) : AuthInteractor {

    /**
     * Built on first access without locking (LazyThreadSafetyMode.NONE). A MapperModule is
     * constructed before the lookup, the same as for the two mappers below.
     */
    private val noticeMapper: NoticeMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(NoticeMapper::class.java)
    }

    private val userMapper: RealmUserMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }

    private val welcomeBackBonusMapper: WelcomeBackBonusMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(WelcomeBackBonusMapper::class.java)
    }

    override suspend fun authenticate(email: String, password: String): kotlin.Result<AuthenticationResult> {
        val request = AuthorizeRequestBuilder()
            .email(email)
            .password(password)
            .build()

        val apiResult = repository.execute(request)
        val result = apiResult.toResult()

        return if (result.isSuccess) {
            // The success value is cast to AuthorizeResponse, so any other type makes this line
            // throw ClassCastException.
            val response = result.getOrThrow() as AuthorizeResponse

            val customer = userMapper.toCustomer(response.data)

            // This is null when the response has no meta or no bonus, so the bonus mapper runs
            // only when a bonus is present.
            val welcomeBack = response.meta?.welcomeBackBonus?.let {
                welcomeBackBonusMapper.mapWelcomeBack(it)
            }

            val notice = if (response.hasNotice()) {
                noticeMapper.mapNotice(response.notice)
            } else null

            kotlin.Result.success(
                AuthenticationResult(
                    customer,
                    welcomeBack,
                    notice
                )
            )
        } else {
            kotlin.Result.failure(result.exceptionOrNull()!!)
        }
    }
}
