/*
 * Contract that supplies product code with a SubscriptionManager2 and an ExperimentationRegistry.
 */
package product.di

import app.subscribe3.SubscriptionManager2
import experiments.ExperimentationRegistry

interface ProductDependencies {
    fun getPriceRepository(): SubscriptionManager2
    fun getPromotionRepository(): ExperimentationRegistry
}
