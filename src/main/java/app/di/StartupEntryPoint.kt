/*
 * Hilt entry point on the singleton component, through which code outside injection fetches the
 * app-wide CartDataFacade.
 */
package app.di

import app.data.mapping.CartDataFacade
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StartupEntryPoint {
    fun cartDataFacade(): CartDataFacade
}
