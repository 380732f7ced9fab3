/*
 * Declares the dispatcher provider and rate-order remote source that dependents obtain.
 */
package app.di

import dispatchers.DispatcherProvider
import rateus.remote.RateOrderRemoteSource

interface Dependencies {
    val tracker: DispatcherProvider
    val storage: RateOrderRemoteSource
}
