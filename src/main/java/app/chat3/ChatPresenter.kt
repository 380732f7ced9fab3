/*
 * Presents support-chat departments and builds the chat configuration that a view uses to open a
 * chat session. A locale change starts collecting department lists from the repository; each
 * non-empty list replaces the local copy, chooses a selected department and pushes it to the view.
 * The start paths read that selected department, the customer and the car data, build a config
 * through DaldarioChatConfigFactory and publish it on the main dispatcher. Repository and
 * availability work runs on the IO dispatcher, and view calls run on main, so a department must be
 * selected before any start method runs.
 */
package app.chat3

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.chat.api.models.User
import de.lanvivex.domain.chat.data.CarData
import de.lanvivex.domain.chat.data.DaldarioCustomerData
import de.lanvivex.domain.chat.data.DepartmentUI
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.support.compose.service.ChatConfig
import de.lanvivex.support.mappers.CustomerToSupportUserMapper
import de.lanvivex.support.mappers.DepartmentUIToSupportDepartmentUiModelMapper
import de.lanvivex.support.service.DaldarioChatConfig
import app.model.location.Branch
import app.di4.AppComponent
import app.chat4.DaldarioBeldaZa
import app.chat4.canSessionBeResumed
import app.chat4.hasLastEnteredMessage
import lib.mapper.StartChatEvent
import java.util.Locale
import kotlinx.coroutines.withContext
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import org.mapstruct.factory.Mappers

class ChatPresenter(
    private val entryPoint: AppComponent
) : BasePresenter<EnvironmentView>(), ScreenLifecycle {
    /**
     * Supplies the io() and main() dispatchers that every coroutine here switches between.
     */
    private val scope = entryPoint.dispatcherProvider
    private val dataSource = entryPoint.supportRepository
    /**
     * The mapper is looked up on first access; the MapperModule instance is created before the
     * lookup and then dropped.
     */
    private val customerMapperLazy = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CustomerToSupportUserMapper::class.java)
    }
    private val customerMapper: CustomerToSupportUserMapper get() = customerMapperLazy.value
    private val departmentMapperLazy = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(DepartmentUIToSupportDepartmentUiModelMapper::class.java)
    }
    private val departmentMapper: DepartmentUIToSupportDepartmentUiModelMapper get() = departmentMapperLazy.value
    /**
     * Written by updateDepartments and selectDepartmentById; the start paths throw
     * IllegalArgumentException while it is still null.
     */
    private var selectedDepartment: Branch? = null
    /**
     * Guarded by synchronizing on the list itself, and always replaced as a whole under that lock.
     */
    private val departments = mutableListOf<Branch>()
    /**
     * Readable from outside but assigned only through updateChatConfig, which runs on the main
     * dispatcher.
     */
    var chatConfig: ChatConfig? = null
        private set

    private suspend fun updateDepartments(list: List<DepartmentUI>) {
        val newList = departmentMapper.mapDepartments(list)
        synchronized(departments) {
            departments.clear()
            departments.addAll(newList)
        }
        // The value returned by saveSettings is used as a position in newList, so it must lie in 0
        // until newList.size or the lookup below throws. For example, 2 with three departments
        // selects the third.
        val projectId = dataSource.saveSettings(list)
        selectedDepartment = newList[projectId]

        withContext(scope.main()) {
            view?.showEnvironments(newList, projectId)
            // This re-selects by the department's id, which also refreshes the availability switch
            // through selectDepartmentById.
            selectDepartmentById(selectedDepartment?.id ?: -1)
        }
    }

    /**
     * The department is checked on the calling thread, so a missing selection throws before any
     * coroutine starts.
     */
    fun startChat(user: User) {
        val targetDepartment = selectedDepartment
            ?: throw IllegalArgumentException("Department must be selected before starting a chat")

        launch(scope.io()) {
            // A null result ends the coroutine silently: no config is built and the view is not
            // touched.
            val remoteConfig = dataSource.refreshSettings() ?: return@launch
            val car = dataSource.clearSettings()
            val chatConfig = DaldarioChatConfigFactory.createChatConfig(
                user = user,
                carData = car,
                isResumingSession = false,
                projectId = remoteConfig.projectId.toString(),
                departmentCode = targetDepartment.code,
                country = targetDepartment.countryCode
            )

            withContext(scope.main()) { updateChatConfig(chatConfig) }
        }
    }

    fun checkChatAvailability() {
        launch(scope.io()) {
            // A pending message that the selected department cannot resume is reported as an error
            var isUnavailable = false
            // Availability is queried only when a last entered message exists; otherwise the flow
            // goes straight to startChatFlow.
            if (DaldarioBeldaZa.hasLastEnteredMessage(context = entryPoint.context)) {
                if (!queryDepartmentAvailable()) {
                    isUnavailable = true
                }
            }

            withContext(scope.main()) {
                if (isUnavailable) {
                    view?.showError()
                } else {
                    startChatFlow()
                }
            }
        }
    }

    /**
     * Builds a resuming config for the customer, mapping them to a support user, and publishes it
     * on main.
     */
    private suspend fun createAndStartChat(
        customer: Customer,
        car: CarData,
        serviceData: DaldarioCustomerData
    ) {
        val department = selectedDepartment
            ?: throw IllegalArgumentException("Department must be selected before starting a chat")
        val chatConfig = DaldarioChatConfigFactory.createChatConfig(
            user = customerMapper.toSupportUser(customer),
            carData = car,
            isResumingSession = true,
            projectId = customer.projectId.toString(),
            departmentCode = department.code,
            country = department.countryCode,
            customerData = serviceData
        )

        withContext(scope.main()) {
            updateChatConfig(chatConfig = chatConfig)
        }
    }

    fun refreshAvailability() {
        launch(scope.io()) {
            val isAvailable = queryDepartmentAvailable()

            withContext(scope.main()) {
                view?.setSwitchEnabled(isAvailable)
            }
        }
    }

    /**
     * Returns true only when a department is selected, its country code is non-empty and
     * canSessionBeResumed agrees for that country; every other case gives false.
     */
    private suspend fun queryDepartmentAvailable(): Boolean {
        val department = selectedDepartment
        if (department != null) {
            val domain = department.countryCode

            if (domain.isNotEmpty()) {
                return DaldarioBeldaZa.canSessionBeResumed(
                    context = entryPoint.context,
                    country = domain,
                )
            }
        }

        return false
    }

    /**
     * Anonymous customers only get the loading indicator, and no config is built for them. Other
     * customers see the preloader, and a config is then published.
     */
    private suspend fun startChatSession(
        customer: Customer,
        car: CarData,
        serviceData: DaldarioCustomerData
    ) {
        val department = selectedDepartment
            ?: throw IllegalArgumentException("Department must be selected before starting a chat")

        if (!customer.anonymous) {
            withContext(scope.main()) {
                view?.showPreloader(0)
            }

            val chatConfig = DaldarioChatConfigFactory.createChatConfig(
                user = customerMapper.toSupportUser(customer),
                carData = car,
                isResumingSession = customer.anonymous,
                projectId = customer.projectId.toString(),
                departmentCode = department.code,
                country = department.countryCode,
                customerData = serviceData
            )

            withContext(scope.main()) {
                updateChatConfig(chatConfig)
            }
        } else {
            withContext(scope.main()) {
                view?.showLoading()
            }
        }
    }

    /**
     * The locale is set before collection starts. The collection keeps running for as long as the
     * flow emits, and empty lists are skipped, so the previous departments stay in place.
     */
    fun changeLocale(locale: Locale) {
        dataSource.setLocale(locale = locale)

        launchSafely(context = scope.io()) {
            dataSource.getSettingsState()
                .withCounter()
                .collect { critData ->
                    if (critData.isNotEmpty()) {
                        updateDepartments(critData)
                    }
                }
        }
    }

    /**
     * Must run on main because it touches the view. It stores the config, records a StartChatEvent
     * and hides both loading indicators.
     */
    private fun updateChatConfig(chatConfig: DaldarioChatConfig) {
        this.chatConfig = chatConfig
        analytics.track(StartChatEvent())
        view?.hidePreloader(0)
        view?.hideLoading()
    }

    fun startChatFlow() {
        launch(scope.io()) {
            val remoteConfig = dataSource.refreshSettings() ?: return@launch

            // The refreshed settings object is used directly as the Customer.
            val customer = remoteConfig
            val serviceData = dataSource.fetchSettings()
            val car = dataSource.clearSettings()

            // A resumable session for the selected department leads to a resuming config;
            // otherwise startChatSession decides by whether the customer is anonymous.
            if (queryDepartmentAvailable()) {
                createAndStartChat(
                    customer = customer,
                    car = car,
                    serviceData = serviceData
                )
            } else {
                startChatSession(customer = customer, car = car, serviceData = serviceData)
            }
        }
    }

    /**
     * The argument is compared with Branch.id, not with a list position. An id with no match
     * leaves the selection and view unchanged after the repository call.
     */
    fun selectDepartmentById(index: Int) {
        launch(scope.io()) {
            dataSource.fetchByIndex(id = index)
            synchronized(departments) { departments.find { it.id == index } }?.let {
                selectedDepartment = it

                withContext(scope.main()) {
                    view?.showEnvironment(it)
                }

                // This starts a separate coroutine, so the switch state may update after
                // showEnvironment.
                refreshAvailability()
            }
        }
    }
}
