package unnamed

import android.os.Bundle

/**
 * The placeholder presenter a MainFragment holds until createPresenter() gives the real one.
 */
class EmptyPresenter : HasRouter {
    override fun attachView(view: BaseView) = Unit

    override fun detachView() = Unit

    override fun onCreate(savedInstanceState: Bundle?) = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit
}
