/*
 * Presenter that loads share and invite data from a repository on the IO dispatcher and pushes
 * results to the view on the main dispatcher. Creation triggers loadBraneRio, which first sets the
 * view mode from the local share flag, then requests share data, stores its text and coupon in
 * state and binds it. The invite and footer actions fetch the remote customer to tag analytics
 * events with its id and the coupon held in state, so before a successful load they report
 * whatever the default BraneRioState holds.
 */
package de.lanvivex.profile.fragment.share

import analytics5.Analytics
import android.os.Bundle
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.coupon.share.CopyClickAction
import app.coupon.share.CopyInviteAction
import app.coupon.share.CopyShareAction
import app.coupon.share.SendClickAction
import dispatchers.DispatcherProvider
import coupon.share.BraneRioState
import branerio.BraneRioRepository
import branerio.BraneRioView
import de.lanvivex.domain.profile.share.data.BraneRioUI
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BraneRioPresenter(entryPoint: ShareComponent) : BasePresenter<BraneRioView>(), ScreenLifecycle {

  interface ShareComponent {

    val braneRioRepository: BraneRioRepository

    val dispatchers: DispatcherProvider

    val shareAnalytics: Analytics
  }

  private val repository = entryPoint.braneRioRepository

  private val dispatchers = entryPoint.dispatchers

  private val shareAnalytics = entryPoint.shareAnalytics

  /**
   * Replaced as a whole on each successful load and read by the action methods from other
   * coroutines.
   */
  private var state = BraneRioState()

  /**
   * The repository call runs on the caller's dispatcher, IO when called from loadBraneRio; only
   * the view calls move to main.
   */
  private suspend fun syncShareAvailability() {
    val isShareRequested = repository.requestShareLocal()
    withContext(dispatchers.main()) {
      if (isShareRequested) {
        view?.showLoginState()
      } else {
        view?.showSendCouponState()
      }
    }
  }

  // The eligibility hint is shown only when no share was requested locally and the coupon has friends.
  private suspend fun showBraneRio(view: BraneRioView?, coupon: BraneRioUI) {
    val set = !repository.requestShareLocal() && coupon.friends > 0
    withContext(dispatchers.main()) {
      if (set) {
        view?.showLoading()
      } else {
        view?.hideLoading()
      }
    }
  }

  fun shareInviteEarn() {
    launch(dispatchers.io()) {
      // With a local share already requested, the subscription screen opens without a remote
      // request or analytics event.
      if (repository.requestShareLocal()) {
        withContext(dispatchers.main()) {
          view?.openSubscriptionScreen()
        }
      } else {
        val customer = repository.requestShareRemote()

        val customerId = customer.id

        withContext(dispatchers.main()) {
          shareAnalytics.track(CopyInviteAction(customerId, state.coupon, SendClickAction("Account inviteEarnFooter")))
          view?.showBraneRioDialog(state)
        }
      }
    }
  }

  fun loadBraneRio() {
    view?.showPreloader(0)
    launch(dispatchers.io()) {
      syncShareAvailability()

      val result = repository.requestShare()

      result.onSuccess {
        // Assigned on the IO dispatcher before switching to main, so the binding below and later
        // actions see the new coupon.
        state = BraneRioState(it.inviteText.text, it.coupon)

        withContext(dispatchers.main()) {
          view?.hidePreloader(0)
          view?.bindBraneRio(it)
          // Runs inside the main context, so the repository call in showBraneRio also runs on
          // main.
          view?.let { shareView -> showBraneRio(shareView, it) }
        }
      }

      result.onFailure {
        withContext(dispatchers.main()) {
          view?.hidePreloader(0)
          // A failure without a message shows an empty string.
          view?.showMessage(it.message ?: "")
        }
      }
    }
  }

  fun trackInviteEarnFooter() {
    launch(dispatchers.io()) {
      val customer = repository.requestShareRemote()

      val customerId = customer.id

      withContext(dispatchers.main()) {
        shareAnalytics.track(CopyShareAction(customerId, state.coupon, CopyClickAction("Account inviteEarnFooter")))
      }
    }
  }

  override fun onCreated(savedState: Bundle?) {
    super<BasePresenter>.onCreated(savedState)
    // Each creation, including one with a saved state, starts a fresh load.
    loadBraneRio()
  }
}
