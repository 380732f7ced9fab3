/*
 * Copies three live Room queries into the shared RealmUser object: the current customer, the main
 * project with its country, and the plan name. observerData starts one coroutine for each flow.
 * Each coroutine keeps collecting for as long as its flow emits, so calling observerData again
 * adds a second set of collectors. Storage is looked up lazily through InjectedStorageHolder the
 * first time it is used.
 */
package de.lanvivex.core.db.room

import countrymapping.CountryMapper
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.core.util.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.project.mapping.ProjectResultMapper
import model.CurrentCustomer
import model.ProjectWithRelations

object DataObserver {

    private val DI_WRAPPED: InjectedStorageHolder by lazy {
        InjectedStorageHolder()
    }

    /**
     * The holder is read again on every access, so this always returns the storage that the holder
     * currently exposes.
     */
    private val roomStorage: AppStorage get() = DI_WRAPPED.storage

    private suspend fun flowCurrentProjectObserver() {
        // flowOn moves only the upstream query to IO. The collector's writes to RealmUser run in
        // the coroutine that launchSafely starts.
        roomStorage.project().getMainProjectAsFlow().flowOn(Dispatchers.IO).collect(CurrentProjectCollector)
    }

    private suspend fun flowPlusNameObserver() {
        roomStorage.plus().getPlanNameAsFlow().flowOn(Dispatchers.IO).collect(PlanNameCollector)
    }

    private suspend fun flowUserObserver() {
        roomStorage.customer().getCurrentUserAsFlow().flowOn(Dispatchers.IO).collect(CurrentUserCollector)
    }

    /**
     * The three launches are independent of each other, so there is no guaranteed order in which
     * the user, project and plan name are first written.
     */
    fun observerData() {
        launchSafely {
            flowUserObserver()
        }
        launchSafely {
            flowCurrentProjectObserver()
        }
        launchSafely {
            flowPlusNameObserver()
        }
    }

    object CurrentProjectCollector : FlowCollector<ProjectWithRelations?> {
        override suspend fun emit(value: ProjectWithRelations?) {
            // A null value is ignored, so RealmUser keeps the last project and country it
            // received.
            value?.let {
                val projectMapper = ProjectResultMapper()
                val countryMapper = CountryMapper()
                val project: ProjectEntity = projectMapper.toProjectEntity(value)
                RealmUser.getUser().setProject(project)
                val country: CountryEntity = countryMapper.toCountryEntity(value.country)
                RealmUser.getUser().country=country
            }
        }
    }

    object PlanNameCollector : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // Unlike the other two collectors, this one writes null through, so the plan name is
            // cleared when the query emits null.
            RealmUser.getUser().lanvivexPlusCurrentPlan = value
        }
    }

    object CurrentUserCollector : FlowCollector<CurrentCustomer?> {
        override suspend fun emit(value: CurrentCustomer?) {
            value?.let { RealmUser.getUser().setUser(value.customer)}
        }
    }
}
