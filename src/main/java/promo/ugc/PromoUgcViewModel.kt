/*
 * Loads a translated title and description for the promo UGC screen and publishes them, along with
 * a loading flag, through a shared state object. loadInfo builds a translation manager, requests
 * the two keys, then collects the manager's state flow and maps its loading, error and success
 * results onto the state's flows. Translated values arrive as JSON strings and are decoded into
 * AnnotatedStringUI.
 */
package promo.ugc

import app.analytics6.ResponseCallback
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import settings.config.CacheConfiguration
import settings.config.LoadResult
import de.lanvivex.domain.system.data.AnnotatedStringUI
import io.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import app.request.BaseRequest2
import app.translation2.TranslationManager
import ugc.MutableUserGeneratedContentViewModel
import ugc.UserGeneratedContentViewModel

internal class PromoUgcViewModel(
    private val translationDataSource: BaseRequest2,
    tracker: ResponseCallback,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    private val _uiState: MutableUserGeneratedContentViewModel = MutableUserGeneratedContentViewModel()
    /**
     * The same object as _uiState, exposed through its read-only type.
     */
    val state: UserGeneratedContentViewModel = _uiState

    fun loadInfo(context: Context) {
        observeInfo(context)
    }

    private fun observeInfo(context: Context) {
        // Each loadInfo call builds a new manager and launches another collecting coroutine, and
        // both are tied to viewModelScope.
        val translationsRepository = TranslationManager(
            translationDataSource,
            context,
            viewModelScope,
            cacheConfiguration = CacheConfiguration(1L)
        )
        viewModelScope.launch(dispatchers.io()) {
            translationsRepository.fetchTranslationsFor(setOf(TITLE, DESCRIPTION))
            translationsRepository.getStateFlow().collect {
                when (it) {
                    LoadResult.Loading -> {
                        _uiState.isLoading.emit(true)
                    }

                    is LoadResult.Error -> {
                        // An error only clears the loading flag; title and description keep
                        // whatever they last held.
                        _uiState.isLoading.emit(false)
                    }

                    is LoadResult.Success -> {
                        _uiState.isLoading.emit(false)
                        // A key missing from the translations gives null, which is emitted as a
                        // null title or description.
                        _uiState.title.emit(deserializeAnnotated(it.translations[TITLE]))
                        _uiState.description.emit(deserializeAnnotated(it.translations[DESCRIPTION]))
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null value. A non-null string that is not valid AnnotatedStringUI JSON
     * makes decodeFromString throw, and nothing here catches it.
     */
    private fun deserializeAnnotated(value: String?): AnnotatedStringUI? {
        value?.let {
            return Json.Default.run {
                decodeFromString(serializersModule.serializer<AnnotatedStringUI>(), value)
            }
        }
        return null
    }

    private companion object {

        /**
         * These keys are used both to request the translations and to read them from a successful
         * result.
         */
        private const val TITLE = "promo.ugc.info.title"
        private const val DESCRIPTION = "promo.ugc.info.description"
    }
}
