/*
 * Bottom modal for rating the app: it inflates its binding into itself, hands itself to the
 * binding and gets a RateAppModalPresenter through PresenterDelegate. Callers push a RateUI into
 * the rate relay with setRate, which returns the modal for chaining, and refreshPresenter asks the
 * presenter to run rateApp.
 */
package de.lanvivex.rateus.modal.app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.lanvivex.domain.rateus.data.RateUI
import de.lanvivex.ui.component.modal.BottomShadowModalView
import unnamed.Navigator
import app.mvp.binding.PresenterDelegate
import unnamed.RateAppBinding
import unnamed.RateAppView
import unnamed.RateRelay

class RateAppModal @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BottomShadowModalView(
  context,
  attrs,
  defStyleAttr
), RateAppView {

  val rate = RateRelay<RateUI>()

  private val binding = RateAppBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  private val presenterDelegate = PresenterDelegate(this) { RateAppModalPresenter() }

  private val presenter by presenterDelegate

  init {
    binding.setView(this)
  }

  fun refreshPresenter() {
    presenter.rateApp()
  }

  fun setRate(rate: RateUI): RateAppModal = apply {
    this.rate.update(rate)
  }

  /**
   * Every dismissal is followed by Navigator.open with this view's context.
   */
  override fun dismissModal() {
    dismiss()

    Navigator.open(context)
  }
}
