/*
 * Once the provider is created, collects JSON objects from the shared event stream and, for the
 * latest one, writes it into the companion cache and saves its text through the repository on an
 * IO coroutine.
 */
package de.lanvivex.abtest.core.provider

import app.cache3.ExpiringCache
import app.eventsource.EventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.abtest.AbTestRepository

class ABTestProvider : InitProvider() {

    override fun onCreate(): Boolean {
        val repository = AbTestRepository(context!!)

        scope.launch {
            EventSource.events()
                .filterIsInstance<JSONObject>()
                .collectLatest {
                    // Throws if a newer event has already cancelled this block, so a stale object
                    // is not written.
                    currentCoroutineContext().ensureActive()
                    // Launched on the companion scope rather than inside the collector, so a newer
                    // event does not cancel a write already started.
                    scope.launch(Dispatchers.IO) {
                        config[ABTEST_CASES] = it
                        repository.saveValue(ABTEST_CASES, it.toString())
                    }
                }
        }
        return false
    }

    companion object {
        val scope = CoroutineScope(Dispatchers.Default)
        val config = ExpiringCache()
    }
}

private const val ABTEST_CASES = "ab_test_cases"
