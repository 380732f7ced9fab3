/*
 * Gives the profile menu one entry point over seven injected sources: each method makes a single
 * call to one of them and returns its result unchanged, keeping no state of its own. The suspend
 * methods must run inside a coroutine. The two plain ones, isBannerValid and observeHasBank, can
 * be called from anywhere.
 */
package profile

import app.account2.BankDetailsRepository
import app.account2.BonusBalanceRepository
import app.account2.DepositBalanceRepository
import app.account2.PlusDataSource
import app.account2.SecondOrderBannerFinder
import app.account2.SystemDataSource
import app.account2.TrophyDataSource
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.category.data.SystemResult
import de.lanvivex.domain.country.data.CountryUI

/**
 * What the profile menu shows beside the customer: balances, banner, trophies, Plus and bank
 * details, each from its data source.
 */
class ProfileMenuInteractor(
    private val systemDataSource: SystemDataSource,
    private val bonusBalanceRepository: BonusBalanceRepository,
    private val depositBalanceRepository: DepositBalanceRepository,
    private val bannerFinder: SecondOrderBannerFinder,
    private val trophyDataSource: TrophyDataSource,
    private val plusDataSource: PlusDataSource,
    private val bankDetailsRepository: BankDetailsRepository,
) {
    suspend fun loadSystemResult() = systemDataSource.fetchSystem()

    suspend fun loadBonusPrice() = bonusBalanceRepository.fetchBonusBalance()

    suspend fun loadDepositPrice() = depositBalanceRepository.fetchDepositBalance()

    /**
     * The system result may be null and goes to the finder as given, so any null handling is left
     * to the finder.
     */
    suspend fun loadBanner(system: SystemResult?) = bannerFinder.findSecondOrderDeliveryBanner(system)

    fun isBannerValid(banner: AdditionalCydeNix) = bannerFinder.isNewUserOffer(banner)

    /**
     * Reads the trophy source's enabled observation, not the bank details repository.
     */
    fun observeHasBank() = trophyDataSource.observeTrophyEnabled()

    suspend fun isPlusAvailable(country: CountryUI, system: SystemResult?) =
        plusDataSource.isPlusAvailable(country, system)

    suspend fun loadPlusPlan() = plusDataSource.fetchPlanWithCurrency()

    suspend fun loadBankInfo() = bankDetailsRepository.fetchBankDetails()
}
