/*
 * Keeps car-search settings and plate rules in a protobuf DataStore file and exposes them as
 * ConfigsEntity values. updateRules copies server Configs and optional project plate rules into
 * the stored message. The data property maps each stored snapshot back into the entity model. Both
 * go through one lazily resolved DataStore backed by the file-level Context extension property.
 */
package app.carsearch.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.lanvivex.core.models.api.response.system.ConfigsEntity
import de.lanvivex.core.models.api.response.system.configs.Configs
import de.lanvivex.core.models.entity.project.ProjectEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RulesStore(
    context: Context,
) {
    /**
     * Resolved on first access through createDataStore, which returns the carSearchConfig delegate
     * property.
     */
    private val dataStore: DataStore<CarSearchConfig> by lazy { context.createDataStore() }

    /**
     * The getter builds a new mapped Flow on each access; every emitted snapshot becomes a fresh
     * ConfigsEntity.
     */
    val data: Flow<ConfigsEntity>
        get() = dataStore.data.map { config ->
            ConfigsEntity(
                searchRequireCar = config.searchRequireCar,
                searchWithoutCarTitle = config.searchNoCar,
                listingWithoutCarTitle = config.listingNoCar,
                addCarMethods = config.methodsList as List<String>,
                ignorePlusPromotion = config.ignorePlusPromoScreen,
                shouldActualiseEmail = config.shouldActualiseEmail,
                platesRule = config.takeIf { it.iso.isNotEmpty() }?.run {
                    // Reached only when iso is non-empty, otherwise platesRule is null; the other
                    // plate fields are copied as stored, even when empty.
                    ConfigsEntity.PlatesRuleEntity(
                        iso = iso,
                        sign = sign,
                        color = color,
                        bgColor = bgColor,
                        borderColor = borderColor,
                        flag = flag,
                        example = example,
                        hint = hint,
                        regexp = regexp,
                        hasRegInfo = hasRegInfo,
                    )
                },
            )
        }

    /**
     * When rules or its plates are null, the plate fields are written from a default Plates()
     * instance, not left unchanged.
     */
    suspend fun updateRules(configs: Configs, rules: ProjectEntity.Rules?) {
        // The builder starts from the current message, so fields this method does not set, such as
        // shouldActualiseEmail, keep their stored values. clearMethods runs before addAllMethods
        // so the list is replaced rather than appended to.
        dataStore.updateData { config ->
            val plateRules = rules?.plates ?: ProjectEntity.Rules.Plates()
            (config.toBuilder() as CarSearchConfig.Builder)
                .setListingNoCar(configs.listingWithoutCar.title)
                .setSearchNoCar(configs.searchWithoutCar.title)
                .setSearchRequireCar(configs.searchRequireCar)
                .setIgnorePlusPromoScreen(configs.ignorePlusPromotion)
                .clearMethods()
                .addAllMethods(configs.addCar.methods.map { it.value })
                .setIso(plateRules.iso)
                .setSign(plateRules.sign)
                .setColor(plateRules.color)
                .setBgColor(plateRules.bgColor)
                .setBorderColor(plateRules.borderColor)
                .setFlag(plateRules.flag)
                .setExample(plateRules.example)
                .setHint(plateRules.hint)
                .setRegexp(plateRules.regexp)
                .setHasRegInfo(plateRules.hasRegInfo)
                .build() as CarSearchConfig
        }
    }

    private companion object {
        /**
         * Reads the file-level extension property that backs car_search_config.pb.
         */
        fun Context.createDataStore(): DataStore<CarSearchConfig> = carSearchConfig
    }
}

/**
 * The default instance is what DataStore returns while the file does not exist yet.
 */
private val Context.carSearchConfig: DataStore<CarSearchConfig> by dataStore(
    fileName = "car_search_config.pb",
    serializer = RulesSerializer(CarSearchConfig.getDefaultInstance())
)
