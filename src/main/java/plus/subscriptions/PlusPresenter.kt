/*
 * Drives the Plus plans screen. On each resume it first shows the plans it already holds, then
 * refetches them on the IO dispatcher and shows the result and selected position on the main
 * dispatcher. Selecting a plan hides loading if an active plan already exists; otherwise it
 * refetches and opens the annual option. Continuing tracks the current index and sends anonymous
 * sessions to the subscribe screen. preselectPlan only affects the selected position if it is
 * called before a fetch succeeds.
 */
package plus.subscriptions

import analytics9.PackageViewEvent
import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.plus.PlusPlansInteractor
import app.plus.res.StringRes
import app.source.FlowSource
import dispatchers.DispatcherProvider
import de.lanvivex.domain.plus.data.PlusPlanUI
import kotlinx.coroutines.withContext

class PlusPresenter(
	private val plusPresenterEntryPoint: FlowSource,
	private val dispatchers: DispatcherProvider = object : DispatcherProvider {}
) : BasePresenter<PlusSubscriptionsView>(),
	ScreenLifecycle {

	var currentIndex = 0
	// -1 means no plan was preselected by id.
	private var selectedPlanId = -1

	private val plans = arrayListOf<PlusPlanUI>()
	private val subscription by lazyInject(::UserSessionRepository)
	private val interactor: PlusPlansInteractor by lazy { plusPresenterEntryPoint.source }

	override fun onResume() {
		super<BasePresenter>.onResume()
		// Shows the plans from the previous fetch, or an empty list on the first resume.
		view?.showSubscriptions(plans)
		launchOn(dispatchers.io()) { fetchPlans() }
	}

	suspend fun fetchPlans() {
		withContext(dispatchers.main()) {
			view?.showPreloader(0)
		}

		interactor.fetchPlans().fold(
			onSuccess = { data ->
				plans.clear()
				plans.addAll(data.plans)
				withContext(dispatchers.main()) {
					view?.hidePreloader(0)
					view?.showSubscriptions(plans)
					view?.selectPlan(findPlanPosition(data.selectedPlan))
				}
			},
			onFailure = { error ->
				withContext(dispatchers.main()) {
					view?.hidePreloader(0)
					val message = error.message
					// A null or empty error message falls back to the generic unknown-error
					// string.
					if (message.isNullOrEmpty().not()) {
						view?.showMessage(error.message!!)
					} else {
						view?.showProgress(StringRes.unknown_error)
					}
				}
			}
		)
	}

	fun onPlanSelected() {
		launchOn(dispatchers.io()) {
			val plan = interactor.fetchActivePlan().getOrNull()
			plan?.let {
				// An active plan already exists: the plan screens are left.
				withContext(dispatchers.main()) { view?.hideLoading() }
				// If an active plan exists, only hideLoading runs; the refetch and the annual-option step below
				// are skipped.
				return@launchOn
			}

			fetchPlans()
			withContext(dispatchers.main()) { view?.openAnnualOptionModal() }
		}
	}

	fun trackAndContinue() {
		analytics.track(PackageViewEvent(currentIndex))

		if (subscription.isAnonymous()) {
			view?.openSubscribeScreen()
		} else {
			view?.openAnnualOptionModal()
		}
	}

	fun preselectPlan(planId: Int) {
		selectedPlanId = planId
	}

	// Uses the given index unless a plan was preselected by id.
	private fun findPlanPosition(defaultIndex: Int) =
		if (selectedPlanId == -1) defaultIndex
		else plans.indexOfFirst { p -> p.id == selectedPlanId }
}
