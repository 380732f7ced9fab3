/*
 * Stores a system response's settings. execute casts the response to SystemResponse, hands configs
 * and project rules to dataStorage, and writes each feature flag as a boolean preference. Missing
 * configs make every config-based flag false and skip the rules update. The customer id used to
 * clear the few-in-stock id is read from storage lazily, on first need.
 */
package sync

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.core.models.api.response.system.System
import de.lanvivex.core.models.api.response.system.configs.Configs
import de.lanvivex.core.models.entity.project.ProjectEntity

class SystemSyncer : StorageAccessor(),
    ResponseStrategy {

    /**
     * Read once, on first access, which happens only when the few-in-stock label is disabled;
     * later accesses reuse the value.
     */
    val customerId: Long by lazy { storage.customer().getCurrentIdByUser() }

    override suspend fun execute(response: DefaultResponse) {
        val newResponse = response as SystemResponse
        val system = newResponse.data
        savePlusDisabled(system)
        val configs = newResponse.data.configs
        saveConfigsAndRules(
            configs,
            newResponse.data.project?.rules
        )
        saveFewInStockFlags(configs)
        savePartAlternativeEnabled(configs)
        saveTyresAlternativeEnabled(configs)
        saveBlackFridayFlag(configs)
        saveTrophiesEnabled(newResponse.data)
        saveShouldActualiseEmail(newResponse.data)
    }

    suspend fun saveShouldActualiseEmail(system: System) {
        prefsStorage.setBoolean(
            "should_actualise_email",
            system.configs?.shouldActualiseEmail ?: false
        )
    }

    suspend fun savePartAlternativeEnabled(configs: Configs?) {
        prefsStorage.setBoolean(
            "is_tyres_alternative_enabled",
            configs?.isPartAlternativeEnabled ?: false
        )
    }

    suspend fun saveTyresAlternativeEnabled(configs: Configs?) {
        prefsStorage.setBoolean(
            "i_part_alternative_enabled",
            configs?.isTyresAlternativeEnabled ?: false
        )
    }

    suspend fun saveBlackFridayFlag(configs: Configs?) {
        prefsStorage.setBoolean(
            "should-fetch-blackfriday-promotion",
            configs?.shouldFetchBlackFridayPromotion ?: false
        )
    }

    /**
     * Counts the response as non-empty whenever its response field is set, regardless of its
     * contents.
     */
    override fun isNotEmpty(response: DefaultResponse) =
        (response as SystemResponse).response != null

    suspend fun saveFewInStockFlags(configs: Configs?) {
        val isEnabled = configs?.isFewInStockLabelEnabled ?: false
        // Disabling the label also drops the stored per-customer id before the flag is saved, e.g.
        // key few_in_stock_id_42 for customer 42.
        if (!isEnabled) {
            prefsStorage.removeLong("few_in_stock_id_" + customerId)
        }
        prefsStorage.setBoolean(
            "few_in_stock_enabled",
            isEnabled
        )
    }

    suspend fun savePlusDisabled(response: System) {
        prefsStorage.setBoolean(
            "plus_is_disabled",
            response.isAvailableLanvivexPlus
        )
    }

    suspend fun saveConfigsAndRules(
        configs: Configs?,
        rules: ProjectEntity.Rules?
    ) {
        // Without configs the rules are not updated either, even when the project carries rules.
        if (configs != null) {
            dataStorage.updateRules(configs, rules)
        }
    }

    suspend fun saveTrophiesEnabled(system: System) {
        prefsStorage.setBoolean(
            "trophies_is_enabled",
            system.isTrophiesEnabled
        )
    }
}
