/*
 * Hilt entry point on the fragment component, through which code outside injection fetches the
 * bonus interactor, the user profile interactor and the dispatcher provider.
 */
package app.gateway

import app.account.delete.UserProfileInteractor
import bonus.BonusInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dispatchers.DispatcherProvider

/** What BonusPresenter takes from the fragment's component. */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface BonusDependencies {
    val repository: BonusInteractor
    val interactor: UserProfileInteractor
    val dispatchers: DispatcherProvider
}
