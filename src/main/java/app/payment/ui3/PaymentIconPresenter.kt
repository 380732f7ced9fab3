/*
 * On resume, reads the saved payment icon names from PreferenceStore2 and shows them if the view
 * is a PaymentIconView whose shouldShowIcons returns true. saveIcons stores a list as a set, so
 * duplicates and order are lost.
 */
package app.payment.ui3

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences3.PreferenceStore2

class PaymentIconPresenter : BasePresenter<Any>(), ScreenLifecycle {

  private val prefs by lazy { createPrefs() }

  private fun createPrefs() =
      PreferenceStore2()

  override fun onResume() {
    super.onResume()
    launchCoroutine {
      // A null view, or a view of another type, matches no branch, so nothing happens.
      when(val view = view as PaymentIconView?) {
        is PaymentIconView -> {
          if (view.shouldShowIcons()) {
            val icons = prefs.getStringSet2(PAYMENT_ICON_PREF, emptySet()).toCollection(ArrayList())
            withContext(Dispatchers.Main) {
              (this@PaymentIconPresenter.view as PaymentIconView?)?.showIcons(icons)
            }
          }
        }
      }
    }
  }

  fun saveIcons(list: List<String>) {
    launchCoroutine {
      prefs.putStringSet2(PAYMENT_ICON_PREF, list.toSet())
    }
  }

  companion object {
    private const val PAYMENT_ICON_PREF = "pref_payment_icon"
  }

}
