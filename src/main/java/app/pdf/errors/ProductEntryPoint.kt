/*
 * Hilt entry point in SingletonComponent, so it is read from the application-level graph and its
 * four methods return app-wide bindings: products interactor, wishlist repository, dispatchers and
 * subscription manager.
 */
package app.pdf.errors

import app.subscribe3.SubscriptionManager2
import app.usecase.ProductsInteractor
import app.wishlist3.WishlistRepository3
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dispatchers.DispatcherProvider

/** What the product card (ProductInsideFragment) hands its presenter, read through EntryPointAccessors. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProductEntryPoint {
    fun productsInteractor(): ProductsInteractor
    fun wishlistRepository(): WishlistRepository3
    fun dispatchers(): DispatcherProvider
    fun subscriptionManager(): SubscriptionManager2
}
