package de.lanvivex.coupons.ui.fragment.delivery.discount.info

import android.os.Bundle
import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.coupon3.StringIds
import app.discount.DiscountAvailabilityApi
import app.translation2.TranslationManager
import coroutines.dispatcher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult
import de.lanvivex.domain.system.data.AnnotatedStringUI
import delivery.discount.DeliveryDiscountInfoTranslations
import deliverydiscount.DeliveryDiscountInfoView
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The delivery discount info screen: loads its texts, offers the discount to anonymous users
 * (through the auth screen) and checks the discount once the user is signed in.
 */
class DeliveryDiscountInfoPresenter(
    private val dependencies: Dependencies,
) : BasePresenter<DeliveryDiscountInfoView>() {

    enum class AvailabilityType { Anonymous, Customer }

    /** The scope the collectors switch back to for view updates. */
    val scope: CoroutineScope get() = this

    /** Read from the stored user on each access, so a sign-in in between is seen. */
    val availabilityType: AvailabilityType
        get() = if (dependencies.userSession.isAnonymous()) AvailabilityType.Anonymous else AvailabilityType.Customer

    /** The bonus handed back by the auth screen, shown together with the discount check's outcome. */
    private var welcomeBackBonus: WelcomeBackBonusUI? = null

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        launch(dependencies.dispatchers.io()) {
            dependencies.translationManager.getStateFlow().collect(DiscountStateFlowCollector(this@DeliveryDiscountInfoPresenter))
        }
        launch(dependencies.dispatchers.io()) {
            dependencies.translationManager.fetchTranslationsFor(TRANSLATION_KEYS.map { it.toString() }.toSet())
        }
    }

    override fun onResume() {
        super.onResume()
        launch { DiscountAvailabilityCollector(this@DeliveryDiscountInfoPresenter).run() }
    }

    fun onGetDiscountClick() {
        if (availabilityType == AvailabilityType.Anonymous) {
            view?.openDefaultScreen()
        } else {
            checkDiscount()
        }
    }

    /** The auth screen's result: the bonus may be missing; the discount is checked either way. */
    fun onWelcomeBackBonusResult(welcomeBackBonusUI: WelcomeBackBonusUI?) {
        welcomeBackBonus = welcomeBackBonusUI
        checkDiscount()
    }

    private fun checkDiscount() {
        view?.showPreloader(0)
        launch(dependencies.dispatchers.io()) {
            dependencies.discountAvailability.checkDiscountAvailability(null, null).collect { result ->
                DiscountResultHandler(this@DeliveryDiscountInfoPresenter, result as DeliveryDiscountResult).run()
            }
        }
    }

    suspend fun handleResult(result: DeliveryDiscountResult) = withContext(dispatcher(scope)) {
        view?.hidePreloader(0)
        val bonus = welcomeBackBonus
        if (result !is DeliveryDiscountResult.Fail) welcomeBackBonus = null
        when (result) {
            is DeliveryDiscountResult.Available -> {
                view?.showMessageRes(StringIds.delivery_discount_applied)
                if (bonus != null) view?.showWelcomeBackBonus(bonus)
            }
            is DeliveryDiscountResult.Unavailable ->
                if (bonus != null) view?.showAlertWithBonus(result.title, result.text, bonus)
                else view?.showAlert(result.title, result.text)
            is DeliveryDiscountResult.Fail -> view?.showMessage(result.apiException.message)
        }
    }

    /** The loaded key -> text map; a text that is missing or does not parse stays null. */
    suspend fun handleSuccess(translations: Map<String, String>) {
        val infoTranslations = DeliveryDiscountInfoTranslations(
            title = translations.annotated(StringIds.delivery_discount),
            subtitle = translations.annotated(StringIds.delivery_discount_description_1),
            description = translations.annotated(StringIds.delivery_discount_description_2),
        )
        withContext(dispatcher(scope)) {
            view?.showTranslations(infoTranslations)
        }
    }

    private fun Map<String, String>.annotated(key: Int): AnnotatedStringUI? =
        get(key.toString())?.let { json ->
            try {
                Json.decodeFromString(AnnotatedStringUI.serializer(), json)
            } catch (_: Exception) {
                null
            }
        }

    @EntryPoint
    @InstallIn(FragmentComponent::class)
    interface Dependencies {
        val discountAvailability: DiscountAvailabilityApi
        val userSession: UserSessionRepository
        val translationManager: TranslationManager
        val dispatchers: DispatcherProvider
    }

    private companion object {
        val TRANSLATION_KEYS = listOf(
            StringIds.delivery_discount,
            StringIds.delivery_discount_description_1,
            StringIds.delivery_discount_description_2,
        )
    }
}
