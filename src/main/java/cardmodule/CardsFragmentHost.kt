package cardmodule

import android.os.Bundle

/** The saved-cards screen (CardListFragment) as its card flow reaches it. */
interface CardsFragmentHost {
    fun showProgress(message: Int)

    fun getBundle(): Bundle
}
