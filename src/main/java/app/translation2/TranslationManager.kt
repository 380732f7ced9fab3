/*
 * Loads translated strings for a set of keys, serving them from a cache when possible and
 * otherwise from a remote request, and publishes each outcome through a StateFlow of LoadResult.
 * fetchTranslations sets Loading and reads cached values. It returns Success from cache only when
 * every key has a value and the repository's saveEntry check for the current configuration returns
 * true. Otherwise it runs the request on the dispatcher, syncs successful results into the
 * repository with the current time, and emits Success or Error. The secondary constructor builds
 * the configuration from the device's first locale and the given version, backs the cache with
 * PreferencesTranslationCache, and launches a fetch if the request has an initial key set.
 */
package app.translation2

import android.content.Context
import androidx.core.os.ConfigurationCompat
import app.request.BaseRequest2
import app.translation.cache.DataSyncSource
import app.translation.cache.PreferencesTranslationCache
import configuration.UserConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.config.CacheConfiguration
import settings.config.FetchResult
import settings.config.Language
import settings.config.LoadResult
import settings.config.UserConfiguration
import settings.config.Version
import java.util.Locale

/**
 * Версия для загрузки данных и вставки переведённых ключей в интерфейс пользователя.
 *
 * Версия для вставки переведённых текстовых данных.
 * **/
class TranslationManager internal constructor(
    private val translationDataSource: BaseRequest2,
    private val userConfigurationProvider: UserConfigurationProvider,
    private val strategyRepository: DataSyncSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Starts as Loading so collectors have a value before any fetch ends; the flow holds only the
     * latest call's outcome.
     */
    private val stateFlow = MutableStateFlow<LoadResult>(LoadResult.Loading)
    fun getStateFlow(): StateFlow<LoadResult> = stateFlow

    internal constructor(
        translationDataSource: BaseRequest2,
        context: Context,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        version: Version = Version.unspecified,
        cacheConfiguration: CacheConfiguration = CacheConfiguration()
    ) : this(
        translationDataSource = translationDataSource,
        userConfigurationProvider = UserConfigurationProvider {
            UserConfiguration(resolveLanguageTag(context), version)
        },
        strategyRepository = PreferencesTranslationCache(
            context = context,
            cacheConfiguration = cacheConfiguration
        ),
        dispatcher = dispatcher,
    ) {
        // With no initial keys no fetch is launched, and the flow stays at Loading until a caller
        // fetches.
        if (translationDataSource.initialRequest.isEmpty()) return
        scope.launch(dispatcher) {
            @Suppress("UNCHECKED_CAST")
            fetchTranslations(translationDataSource.initialRequest as Map<String, String>)
        }
    }

    suspend fun fetchTranslations(
        translations: Map<String, String>
    ): LoadResult {
        stateFlow.value = LoadResult.Loading
        val userConfiguration = userConfigurationProvider.get()

        // Yields each key's cached value, null where missing, as the isComplete check expects.
        val cachedTranslations = loadCachedTranslations(translations.keys)
        // Both must hold, and && short-circuits: keys {a, b} with b uncached fail isComplete, skip
        // fetchFromRemote and go to the remote request.
        if (cachedTranslations.isComplete && fetchFromRemote(userConfiguration)) {
            // isComplete already showed that no value is null, so this cast cannot fail.
            stateFlow.value = LoadResult.Success(cachedTranslations.mapValues {
                it.value as String
            })
            return stateFlow.value
        }

        // The request and the cache write run on the injected dispatcher, which the secondary
        // constructor defaults to Dispatchers.IO.
        withContext(dispatcher) {
            when (val result =
                translationDataSource.execute(userConfiguration, translations)) {
                is FetchResult.Success -> {
                    val fetchedTranslations = result.translations
                    // Stores the fetched map with the configuration and current time in
                    // milliseconds before publishing, so the repository is updated by the time
                    // collectors see Success.
                    persistTranslations(
                        translations = fetchedTranslations.toMutableMap(),
                        userConfiguration = userConfiguration,
                        now = System.currentTimeMillis()
                    )
                    stateFlow.value = LoadResult.Success(fetchedTranslations)
                }
                is FetchResult.Failure -> {
                    stateFlow.value = LoadResult.Error(result.error)
                }
            }
        }
        return stateFlow.value
    }

    /**
     * Each key doubles as its own value in the request map, e.g. {"title"} becomes {"title" to
     * "title"}.
     */
    suspend fun fetchTranslationsFor(
        keys: Set<String>
    ): LoadResult = fetchTranslations(keys.associateWith { it })

    private suspend fun persistTranslations(
        translations: MutableMap<String, String>,
        userConfiguration: UserConfiguration,
        now: Long
    ) {
        strategyRepository.syncEntries(
            translations = translations,
            entry = userConfiguration,
            timestamp = now
        )
    }

    /**
     * Passes the language string to the repository's deleteByKey and returns its result.
     */
    suspend fun loadLanguage(
        language: String
    ) = strategyRepository.deleteByKey(
        key = language
    )

    suspend fun loadCachedTranslations(
        keys: Set<String>
    ) = strategyRepository.saveAll(
        keys = keys
    )

    /**
     * Also true for an empty map, so an empty key set counts as complete.
     */
    private val Map<String, String?>.isComplete: Boolean
        get() = values.all { it != null }


    /**
     * Returns whatever saveEntry gives for this configuration; fetchTranslations uses it as the
     * Boolean gate for serving from cache.
     */
    private suspend fun fetchFromRemote(
        userConfiguration: UserConfiguration
    ) = strategyRepository.saveEntry(
        entry = userConfiguration
    )

    companion object {
        private fun resolveLanguageTag(context: Context): Language {
            // Takes the first locale of the resources configuration, falling back to
            // Locale.getDefault when that is null, as a language tag such as en-US.
            return Language((ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()).toLanguageTag())
        }
    }
}
