/*
 * Describes a customer with contact data, cart and wishlist counts, cars, country, project and
 * language, defaulting to CountryEntity.germany() and empty entities. invoke, called on any
 * instance, lazily builds one shared guest customer kept in the companion, using double-checked
 * locking on LOCK so only one thread creates it.
 */
package de.lanvivex.core.models.entity.customer

import de.lanvivex.core.models.entity.car.CarEntity
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.language.LanguageEntity
import de.lanvivex.core.models.entity.project.ProjectEntity

data class CustomerEntity(
    val id: Int = 0,
    val email: String? = null,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String? = null,
    val cartArticlesCount: Int = 0,
    val wishlistArticlesCount: Int = 0,
    val hasApplicationInstalls: Boolean = false,
    val isApp: Boolean = false,
    val lanvivexPlusCurrentPlan: String? = null,
    val clientCode: String? = null,
    val cars: List<CarEntity> = ArrayList(),
    val country: CountryEntity = CountryEntity.germany(),
    val project: ProjectEntity = ProjectEntity(),
    val language: LanguageEntity = LanguageEntity(),
    val hash: String = ""
) {
    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked first read in invoke.
         */
        @Volatile
        private var instance: CustomerEntity? = null
        private val LOCK = Any()
    }

    private fun createAnonymousUser(): CustomerEntity {
        return CustomerEntity(
            firstName = "Guest",
            lastName = "mode"
        )
    }

    operator fun invoke(): CustomerEntity {
        return instance ?: synchronized(LOCK) {
            // Checking again inside the lock stops a thread that waited from replacing an instance
            // another thread just stored.
            instance ?: createAnonymousUser().also { 
                instance = it 
            }
        }
    }
}
