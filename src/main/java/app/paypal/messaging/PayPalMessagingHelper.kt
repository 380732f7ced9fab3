/*
 * Builds and refreshes a PayPal messaging view for a MessagingConfig. createView loads a
 * CoreComponent on the IO dispatcher, then runs a country check and fetches a token, and returns
 * null if either fails. Otherwise it starts the view with a request built from the config and
 * stores the amount in the view's tag. updateView compares that tag with a new amount, and accepts
 * reports whether a group's messaging view already holds a TextView. Both deferreds are completed
 * once per instance, so on the shared instance later calls reuse the first component and
 * repository.
 */
package app.paypal.messaging

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.core.view.children
import app.checkout.ProjectCountryRepository
import app.messaging.MessagingConfig
import com.braintreepayments.api.paypalmessaging.PayPalMessagingColor
import com.braintreepayments.api.paypalmessaging.PayPalMessagingLogoType
import com.braintreepayments.api.paypalmessaging.PayPalMessagingPageType
import com.braintreepayments.api.paypalmessaging.PayPalMessagingRequest
import com.braintreepayments.api.paypalmessaging.PayPalMessagingTextAlignment
import com.braintreepayments.api.paypalmessaging.PayPalMessagingView
import de.lanvivex.core.CoreComponent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import token.sync.TokenManager
import view.loader.ViewProvider

class PayPalMessagingHelper : ViewProvider {

  private val scope = CompletableDeferred<CoreComponent>()
  private val jobScope = CompletableDeferred<ProjectCountryRepository>()

  // region -----------  API
  override fun accepts(group: ViewGroup) =
      group
          .children
          .filterIsInstance<PayPalMessagingView>()
          .firstOrNull()
          ?.let { v ->
            var found = false
            // Walks the whole subtree, so a TextView at any depth counts, not only a direct child.
            v.forEachView {
              if (it is TextView) {
                found = true
              }
            }
            found
          } == true

  override fun updateView(group: ViewGroup, newConfig: MessagingConfig) {
    val view = group.children.filterIsInstance<PayPalMessagingView>().firstOrNull()
    // A missing or non-Double tag reads as null, so the view restarts whenever the stored amount
    // differs, for example 19.99 to 24.99, and nothing happens when no messaging view exists.
    if (view?.tag as? Double != newConfig.amount && view != null) {
      view.start(newConfig.buildRequest())
      view.tag = newConfig.amount
    }
  }

  override suspend fun createView(context: Context, config: MessagingConfig): View? {
    // loadToken runs on every call, but once the deferred is complete, complete returns false and
    // await yields the first component.
    scope.complete(loadToken(context))
    jobScope.complete(ProjectCountryRepository(scope.await()))
    if (!jobScope.await().checkGermany()) {
      return null
    }

    val token = TokenManager(scope.await()).getToken() ?: return null
    val view =
        PayPalMessagingView(
            context,
            token,
        )
    view.layoutParams =
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
    // The listener fires only once: the first child added, and every view inside it, is stretched
    // to match its parent.
    view.setHierarchyChangeListener(
        onChildViewAdded = { p, c -> matchChildren(p, c) },
    )
    view.setListener(MessagingListener(config, view))
    config
        .buildRequest()
        .also { view.start(it) }
    // Lets updateView skip restarting when the amount has not changed.
    view.tag = config.amount
    return view
  }
  // endregion
  // region -----------  HELPERS
  fun MessagingConfig.buildRequest() =
      PayPalMessagingRequest(
          amount = amount,
          pageType =
              when (pageType) {
                app.messaging.PageType.CART -> PayPalMessagingPageType.CART
                app.messaging.PageType.LISTING -> PayPalMessagingPageType.PRODUCT_LISTING
                app.messaging.PageType.PRODUCT -> PayPalMessagingPageType.PRODUCT_DETAILS
                app.messaging.PageType.SEARCH -> PayPalMessagingPageType.SEARCH_RESULTS
                // NONE sends the request without a page type.
                app.messaging.PageType.NONE -> null
              },
          logoType = PayPalMessagingLogoType.ALTERNATIVE,
          textAlignment = PayPalMessagingTextAlignment.LEFT,
          color = PayPalMessagingColor.BLACK,
      )

  suspend fun loadToken(context: Context): CoreComponent =
      withContext(Dispatchers.IO) { PaymentActionListener.get(context) }
  // endregion
  // region -----------  CONTENT
  companion object {
    val instance: PayPalMessagingHelper by lazy { PayPalMessagingHelper() }

    fun getShared() = instance

    /**
     * Sets both sizes on the existing params object and assigns it back so the change goes through
     * setLayoutParams.
     */
    private fun matchParent(v: View) {
      v.layoutParams =
          v.layoutParams.also {
            it.height = LayoutParams.MATCH_PARENT
            it.width = LayoutParams.MATCH_PARENT
          }
    }

    private fun matchChildren(parent: View?, c: View?) {
      c?.let { v -> v.forEachView { matchParent(it) } }
    }
  }
  // endregion
}
