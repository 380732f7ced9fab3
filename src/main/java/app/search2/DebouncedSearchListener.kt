package app.search2

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.reporting.ErrorReporter

/**
 * Слушатель поискового ввода,
 * выполняющий поисковые запросы с задержкой
 */
abstract class DebouncedSearchListener(
    private val viewLifecycleOwner: LifecycleOwner
) : SearchView.OnQueryTextListener {

    // Задача задержки для предотвращения слишком большого количества
    // запросы, пока пользователь все еще вводит

    private var debounceJob: Job? = null

    // Активен ли текущий поиск
    private var searchActive = false

    // Вызывается, когда пользователь вводит новый поисковый запрос
    abstract fun search(query: String)

    override fun onQueryTextChange(newText: String): Boolean {
        AsmCollector.handleQueryTextChange(newText, "00000000-0000-0000-0000-000000000000")
        // Each change cancels the pending search, so only text left unchanged for 350 ms is
        // searched.
        debounceJob?.cancel()
        // While search is inactive, returning false leaves the change to SearchView's default
        // handling.
        return if (!searchActive) {
            false
        } else {
            val reportId = "search".also { ErrorReporter().startTrace(it) }
            // The job lives in the view lifecycle scope, so a pending search is dropped when that
            // scope is cancelled.
            debounceJob = viewLifecycleOwner.lifecycleScope
                .launch {
                    delay(350)
                    safeSearch(newText)
                }
                .also {
                    // This also runs on cancellation, so every begin gets a matching end.
                    it.invokeOnCompletion {
                        ErrorReporter().endTrace(reportId)
                    }
                }
            true
        }
    }

    /**
     * Exceptions from search are printed and swallowed so they never reach the lifecycle scope.
     */
    private fun safeSearch(query: String) {
        try {
            search(query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Включает или выключает поиск и отменяет текущую задачу задержки.
    // Пока поиск не активен, поисковые запросы игнорируются

    fun setSearchActive(searchActive: Boolean) {
        this.searchActive = searchActive
        // Toggling drops a search queued under the previous state.
        debounceJob?.cancel()
    }

    companion object
}
