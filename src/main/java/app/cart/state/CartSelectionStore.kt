/*
 * Publishes a flag saying whether the cart context has changed. It starts as true, and once
 * observeSelection runs it is recomputed from each distinct combination of cart quantity, current
 * project and customer. The object keeps the last seen project and customer ids so each emission
 * is compared with the one before it.
 */
package app.cart.state

import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

object CartSelectionStore {

    private val selectionFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private var selectedProjectId: Int? = null
    private var selectedCustomerId: Long? = null

    val selectionState: StateFlow<Boolean>
        get() = selectionFlow

    fun observeSelection(cartFlow: Flow<Int>, currentProject: Flow<ProjectEntityUI>, customer: Flow<Customer>) {
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            // combine emits only after all three flows have emitted at least once, and
            // distinctUntilChanged drops a Triple equal to the previous one.
            combine(cartFlow, currentProject, customer, ::Triple)
                .distinctUntilChanged()
                .collect { (quantity, selectedProject, selectedCustomer) ->
                    val differentContext = quantity == 0 || selectedProject.projectId != selectedProjectId || selectedCustomer.customerId != selectedCustomerId
                    // On the first emission the stored ids are still null, so a non-null id gives
                    // true. Later, quantity 3 with the same project and customer as before gives
                    // false, and quantity 0 always gives true.
                    selectionFlow.value = differentContext
                    // The ids are stored only after the flag is set, so the comparison above sees
                    // the ids of the previous emission.
                    selectedProjectId = selectedProject.projectId
                    selectedCustomerId = selectedCustomer.customerId
                }
        }
    }

}
