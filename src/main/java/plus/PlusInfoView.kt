package plus

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The Plus info screen as PlusInfoPresenter drives it: the benefits list and the way to the plans. */
interface PlusInfoView : ScreenView {
    val bundle: Bundle

    val viewContext: Context

    fun showItems(data: List<Any>)

    fun openPlans()
}
