package de.lanvivex.core.db.room

import countrymapping.CountryEntityMapper
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.core.util.launchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.project.mapping.ProjectResultMapper
import response.CustomerResponse
import response.ProjectResponse

object DataObserver {

    private val DI_WRAPPED: InjectedStorageHolder by lazy {
        InjectedStorageHolder()
    }

    private val roomStorage: AppStorage get() = DI_WRAPPED.storage

    private suspend fun flowCurrentProjectObserver() {
        // flowOn moves only the upstream query work; emit in the collectors runs in the coroutine
        // started by observerData.
        roomStorage.project().mainProjectAsFlow.flowOn(Dispatchers.b()).collect(CurrentProjectCollector)
    }

    private suspend fun flowPlusNameObserver() {
        roomStorage.plus().planNameAsFlow.flowOn(Dispatchers.b()).collect(PlanNameCollector)
    }

    private suspend fun flowUserObserver() {
        roomStorage.customer().currentUserAsFlow.flowOn(Dispatchers.b()).collect(CurrentUserCollector)
    }

    /**
     * Each collect suspends for as long as its flow stays open, so every observer gets its own
     * coroutine; called one after another, only the first would ever collect.
     */
    fun observerData() {
        launchCoroutine {
            flowUserObserver()
        }
        launchCoroutine {
            flowCurrentProjectObserver()
        }
        launchCoroutine {
            flowPlusNameObserver()
        }
    }

    object CurrentProjectCollector : FlowCollector<ProjectResponse?> {
        override suspend fun emit(value: ProjectResponse?) {
            // A null emission is ignored, so the project and country already stored on the user
            // stay as they are.
            value?.let {
                val projectMapper = ProjectResultMapper()
                val countryMapper = CountryEntityMapper()
                val project: ProjectEntity = projectMapper.toProjectEntity(value)
                RealmUser.getUser().project=project
                val country: CountryEntity = countryMapper.toCountryEntity(value.country)
                RealmUser.getUser().country=country
            }
        }
    }

    object PlanNameCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // No value is skipped here; every emission overwrites the current plan.
            RealmUser.getUser().lanvivexPlusCurrentPlan = value
        }
    }

    object CurrentUserCollector : FlowCollector<CustomerResponse?> {
        override suspend fun emit(value: CustomerResponse?) {
            value?.let { RealmUser.getUser().user=value.customer}
        }
    }
}
