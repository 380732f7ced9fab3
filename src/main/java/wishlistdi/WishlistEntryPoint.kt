/*
 * A Hilt entry point installed in the fragment component, so code holding a fragment's component
 * can read the wishlist repository, the car manager and the dispatcher provider from it.
 */
package wishlistdi

import app.cars2.CarManager
import app.wishlist3.WishlistRepository3
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dispatchers.DispatcherProvider

/** What WishlistFragment's presenter takes from the fragment's graph. */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface WishlistEntryPoint {
    val wishlistInteractor: WishlistRepository3
    val carManager: CarManager
    val dispatcherProvider: DispatcherProvider
}
