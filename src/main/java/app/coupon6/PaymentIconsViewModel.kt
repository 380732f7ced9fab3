/*
 * Stores a set of payment icon strings in a preference store and hands them back to the view.
 * saveIcons writes them in a presenter coroutine. onResume reads them only when the view reports
 * icons to show, then switches to the main dispatcher to deliver them.
 */
package app.coupon6

import app.core2.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences3.PreferenceStore

class PaymentIconsViewModel : BasePresenter<Any>(), PaymentIconsContract {

    companion object {
        private const val PREF_PAYMENT_ICONS = "pref_payment_icon"
    }

    private val preferences by lazy { PreferenceStore() }

    override fun onResume() {
        super.onResume()
        if ((getView() as? PaymentActionListener)?.hasIconsToShow() == true) {
            launchPresenter {
                // When nothing has been saved, the empty default set gives the view an empty list.
                val list = preferences.getStringSet2(PREF_PAYMENT_ICONS, emptySet()).toCollection(ArrayList())

                withContext(Dispatchers.Main) {
                    // The view is fetched again after the read because it may have changed
                    // meanwhile.
                    val listener = getView() as? PaymentActionListener
                    listener?.showIcons(list)
                }
            }
        }
    }

    override fun saveIcons(list: List<String>) {
        launchPresenter {
            // Converting to a set drops duplicate entries before saving.
            preferences.putStringSet2(PREF_PAYMENT_ICONS, list.toSet())
        }
    }
}
