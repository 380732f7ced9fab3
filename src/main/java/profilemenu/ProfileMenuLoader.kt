/*
 * Builds the profile menu's data by running only the load steps named in the caller's list and
 * packing the results into one ProfileMenuUiData. Each step writes its result into a field of
 * ProfileMenuLoader, and loadMenu builds its return value from those fields. Fields persist
 * between calls, so a step left out of the list reports whatever an earlier call stored, or the
 * default. The Banner and Plus steps share one system result that is fetched before any step
 * starts.
 */
package profilemenu

import app.ui.state.ModeController
import app.account.delete.UserProfileInteractor
import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import profile.ProfileMenuInteractor

class ProfileMenuLoader(
    private val profileMenuInteractor: ProfileMenuInteractor,
    private val customerInteractor: UserProfileInteractor,
    private val chatServiceMediator: ModeController,
) {
    /**
     * Mutable per-loader state read by loadMenu's result, so one instance should not run
     * overlapping loadMenu calls.
     */
    private var isLoggedIn: Boolean = false
    private var customer: Customer? = null
    private var forceReload: Boolean = false

    private var banner: AdditionalCydeNix? = null
    private var country: CountryUI? = null
    private var bankInfo: BankUI? = null
    private var plusName: String? = null
    private var hasPlus: Boolean = false
    private var hasBank: Boolean = false
    private var orderCount: Int = 0
    private var reviewCount: Int = 0

    private var bonusPrice: PriceUI? =null
    private var depositPrice: PriceUI? =null

    suspend fun loadMenu(
        customer: Customer?,
        country: CountryUI?,
        forceReload: Boolean,
        steps: List<WishlistInteractor>,
    ): ProfileMenuUiData {
        // Must run before country is overwritten, because it compares the previous country with
        // the new one.
        resetBonusPrice(country)
        this@ProfileMenuLoader.customer = customer
        this@ProfileMenuLoader.country = country
        this@ProfileMenuLoader.forceReload = forceReload
        // A non-null but anonymous customer counts as logged out, which blanks deposit, Plus name
        // and bank info below.
        this@ProfileMenuLoader.isLoggedIn = customer != null && !customer.anonymous
        val jobs = mutableListOf<Deferred<*>?>()

        // Fetched once only when Banner or Plus is requested; a failed result becomes null and is
        // passed to both.
        val systemResult =
            if (listOf(WishlistInteractor.Banner, WishlistInteractor.Plus).any { it in steps }) {
                profileMenuInteractor.loadSystemResult().getOrNull()
            } else null

        jobs.add(runStep(WishlistInteractor.Bonus, steps) {
            this@ProfileMenuLoader.bonusPrice = profileMenuInteractor.loadBonusPrice()
        })

        jobs.add(runStep(WishlistInteractor.Deposit, steps) {
            this@ProfileMenuLoader.depositPrice = if (!isLoggedIn) null else profileMenuInteractor.loadDepositPrice()
        })

        jobs.add(runStep(WishlistInteractor.Banner, steps) {
            this@ProfileMenuLoader.banner = profileMenuInteractor.loadBanner(systemResult)
                ?.takeIf { profileMenuInteractor.isBannerValid(it) }
        })

        jobs.add(runStep(WishlistInteractor.Support, steps) {
            this@ProfileMenuLoader.reviewCount = chatServiceMediator.mode
        })

        jobs.add(runStep(WishlistInteractor.Trophy, steps) {
            this@ProfileMenuLoader.hasBank = profileMenuInteractor.observeHasBank().first()
            // Without a bank the count is forced to 0 and the trophy flow is never read.
            this@ProfileMenuLoader.orderCount = if (!this@ProfileMenuLoader.hasBank) 0 else {
                customerInteractor.observeTrophiesActive().first()
            }
        })

        jobs.add(runStep(WishlistInteractor.Plus, steps) {
            // Throws IllegalArgumentException when Plus is requested with a null country, aborting
            // the whole load.
            this@ProfileMenuLoader.hasPlus = profileMenuInteractor.isPlusAvailable(requireNotNull(country), systemResult)
            this@ProfileMenuLoader.plusName =
                if (!isLoggedIn || !this@ProfileMenuLoader.hasPlus) null else {
                    profileMenuInteractor.loadPlusPlan().getOrNull()?.name
                }
        })

        jobs.add(runStep(WishlistInteractor.BankInfo, steps) {
            this@ProfileMenuLoader.bankInfo =
                if (!isLoggedIn) null else profileMenuInteractor.loadBankInfo().getOrNull()
        })

        // Skipped steps gave null and are dropped here.
        jobs.filterNotNull().awaitAll()

        return ProfileMenuUiData(
            isUserLoggedIn = isLoggedIn,
            customer = customer,
            banner = banner,
            country = country,
            bankInfo = bankInfo,
            plusPlanName = plusName,
            isPlusAvailable = hasPlus,
            isTrophyEnabled = hasBank,
            trophiesCount = orderCount,
            chatMessagesCount = reviewCount,
            bonus = bonusPrice,
            deposit = depositPrice,
            isAvatarUploading = false,
        )
    }

    private fun resetBonusPrice(country: CountryUI?) {
        // Example: previous id A and new id B clears the cached bonus; the same id, or null to
        // null, keeps it for reuse when Bonus is not requested.
        if (this.country?.id != country?.id) this.bonusPrice = null
    }

    // Starts the step only when it is requested; the surrounding scope waits for it before returning.
    private suspend fun <T> runStep(
        step: WishlistInteractor,
        steps: List<WishlistInteractor>,
        block: suspend () -> T,
    ): Deferred<T?>? = coroutineScope {
        // Because coroutineScope waits for its child, each requested step finishes before runStep
        // returns, so steps run one after another in call order.
        if (steps.contains(step)) async { block() } else null
    }
}
