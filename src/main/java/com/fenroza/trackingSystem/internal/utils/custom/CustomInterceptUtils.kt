/*
 * Resolves the values of a custom event's URL and body bindings from intercepted HTTP traffic and
 * on-screen text, then merges them, passed through Ext.encryptParams, into the event's properties.
 * fillCustomEvent builds the list of candidate responses with the current interception first.
 * fillBindings then runs every binding against one shared key-to-value map. Each binding picks a
 * response by filter, by the event's own response, or by URL regex, then reads a query parameter,
 * a path segment or a JSON path result. Bindings that need another key's value fill it recursively
 * through fillBindingByKey, and a failing binding is caught so that only its key stays unset.
 */
package com.fenroza.trackingSystem.internal.utils.custom

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.DocumentContext
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ParseContext
import com.jayway.jsonpath.Predicate
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.event.DialogStore
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.collect.model.info.toUIElement
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.InterceptInfo
import com.fenroza.trackingSystem.internal.custom_events.model.BodyBinding
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEventBinding
import com.fenroza.trackingSystem.internal.custom_events.model.UrlBinding
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toInterceptInfo
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.findUIElementByPath

internal class CustomInterceptUtils {
    companion object {
        /**
         * Caps nested key lookups: a binding reached at depth 20 or more fails instead of
         * resolving.
         */
        private const val MAX_RECURSION_DEPTH = 20

        /**
         * A JSON path wrapped as CL(left==right) or CL(left===right) compares two lists instead of
         * reading a value.
         */
        private const val JSON_PATH_LISTS_COMPARISON_BLOCK_START = "CL("
        private const val JSON_PATH_LISTS_COMPARISON_BLOCK_END = ")"
        private const val JSON_PATH_LISTS_COMPARISON_BLOCK_EXACT_EQUALITY = "==="
        private const val JSON_PATH_LISTS_COMPARISON_BLOCK_LOOSE_EQUALITY = "=="
        /**
         * Marker in a JSON path that is replaced by a resolved value, either another key's value
         * or on-screen text.
         */
        private const val JSON_PATH_PLACEHOLDER = "###"
        private const val JSON_PATH_PLACEHOLDER_SURROUNDING = "\""
        /**
         * Joins multiple matches into one string and splits literal lists, so "a;b" stands for [a,
         * b].
         */
        private const val JSON_PATH_SEARCH_VALUES_SEPARATOR = ";"
        /**
         * A binding whose urlRegex is exactly this string reads the event's own response instead
         * of matching URLs.
         */
        private const val USE_EVENT_RESPONSE_REGEX = "."

        private const val PERFORMANCE = "BINDING_PERFORMANCE"
    }

    /**
     * Holds one binding's resolution state; copies made for nested lookups share the same
     * customEventData map, because data class copy is shallow, so a value found at any depth is
     * visible to every level.
     */
    data class Args(
        val customEvent: CustomEvent,
        val binding: CustomEventBinding,
        val respList: List<InterceptInfo>,
        val customEventData: HashMap<String, String>,
        val eventApiResponse: InterceptInfo,
        val recursionDepth: Int = 0
    ) {
        val commonErrorData by lazy {
            "Binding -> $binding. Custom event -> $customEvent"
        }

        /**
         * Recomputed on each access and requires the whole URL to match; a null regex yields an
         * empty list, and order follows respList.
         */
        val responsesMatchedRegex
            get() = respList.filter { binding.urlRegex?.toRegex()?.matches(it.url) == true }
    }

    /**
     * Resolved on first use by taking the first object of this type from the DI store.
     */
    private val ctx: Context by lazy {
        DIContainer.instance.store?.find { it is Context } as Context
    }

    private val activityStore: ActivityStore by lazy {
        DIContainer.instance.store?.find { it is ActivityStore } as ActivityStore
    }

    private val dialogStore: DialogStore by lazy {
        DIContainer.instance.store?.find { it is DialogStore } as DialogStore
    }

    private val defaultJsonParseContext: ParseContext by lazy { initJsonParseContext(true) }
    private val customListsComparisonJsonParseContext: ParseContext by lazy { initJsonParseContext(false) }

    /**
     * DEFAULT_PATH_LEAF_TO_NULL makes a missing leaf read as null; ALWAYS_RETURN_LIST wraps even a
     * single result in a list, which defaultJsonPathSearch relies on, while list comparison parses
     * without it.
     */
    private fun initJsonParseContext(alwaysReturnListEnabled: Boolean): ParseContext {
        val conf = Configuration.defaultConfiguration()
        return JsonPath.using(
            if (alwaysReturnListEnabled) conf.addOptions(
                Option.DEFAULT_PATH_LEAF_TO_NULL,
                Option.ALWAYS_RETURN_LIST
            )
            else conf.addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL)
        )
    }

    //subArrayA/B==subArrayC/D - массивы одного размера - все элементы второго есть в первом
    //subArrayA/B===subArrayC/D - массивы - между собой - в том же порядке - со всеми 100%
    private fun customListsComparisonJsonPathSearch(
        document: DocumentContext?, jsonPath: String
    ): String? {
        // Strips the CL( prefix and the ) suffix, so CL($.a===$.b) becomes $.a===$.b.
        val fixedJsonPath = jsonPath.substring(
            JSON_PATH_LISTS_COMPARISON_BLOCK_START.length,
            jsonPath.length - JSON_PATH_LISTS_COMPARISON_BLOCK_END.length
        )

        // === is checked first because splitting $.a===$.b on == gives $.a and =$.b. Each side is
        // read as a list of strings from the document; when that read gives null, the side is
        // taken as a literal, with its quotes removed and split on ;, so "x;y" becomes [x, y].
        val lists = fixedJsonPath.contains(JSON_PATH_LISTS_COMPARISON_BLOCK_EXACT_EQUALITY)
            .let {
                if (it) fixedJsonPath.split(JSON_PATH_LISTS_COMPARISON_BLOCK_EXACT_EQUALITY)
                else fixedJsonPath.split(JSON_PATH_LISTS_COMPARISON_BLOCK_LOOSE_EQUALITY)
            }
            .map { path ->
                (document?.read(path, List::class.java, Predicate { true })
                    ?.mapNotNull { it?.toString() }
                    ?: defaultJsonParseContext.parse(
                        path.removeSurrounding(JSON_PATH_PLACEHOLDER_SURROUNDING).split(
                            JSON_PATH_SEARCH_VALUES_SEPARATOR
                        )
                    ).json<List<String>>())
            }

        // Only the first two sides are compared. Loose equality needs equal sizes and every
        // element of list2 in list1; exact equality needs the same elements in the same order. For
        // [a, b] against [b, a], == gives "true" and === gives null.
        val list1 = lists[0]
        val list2 = lists[1]

        // Only a successful comparison yields a value ("true"), otherwise null
        return (if (list1.size == list2.size) {
            (if (fixedJsonPath.contains(JSON_PATH_LISTS_COMPARISON_BLOCK_EXACT_EQUALITY)) list1 == list2
            else list1.containsAll(list2))
        } else false)
            .takeIf { it }
            ?.toString()
    }

    /**
     * A null document gives null. A single non-null match is returned as its string, several are
     * joined with ;, so [x, y] gives "x;y", and no match gives an empty string.
     */
    private fun defaultJsonPathSearch(
        document: DocumentContext?,
        jsonPath: String
    ) = document?.read(jsonPath, List::class.java, Predicate { true })
        ?.filterNotNull()
        ?.let {
            if (it.size == 1) it.firstOrNull()?.toString()
            else it.joinToString(JSON_PATH_SEARCH_VALUES_SEPARATOR)
        }

    /**
     * The path needs both the CL( prefix and the closing ); any other path is read normally.
     */
    private fun isCustomListComparisonJsonPath(jsonPath: String) =
        jsonPath.startsWith(JSON_PATH_LISTS_COMPARISON_BLOCK_START)
                && jsonPath.endsWith(JSON_PATH_LISTS_COMPARISON_BLOCK_END)

    /**
     * Parses with the context that matches the path kind, then searches, logging the parse and
     * search durations separately.
     */
    private fun jsonPathSearch(json: String?, jsonPath: String): String? {
        val isListComparison = isCustomListComparisonJsonPath(jsonPath)

        val start = System.currentTimeMillis()

        val document = (if (isListComparison) customListsComparisonJsonParseContext
        else defaultJsonParseContext)
            .parse(json)

        val parseTime = System.currentTimeMillis() - start

        TSLogger.log(PERFORMANCE, "Parse time -> $parseTime")

        val start2 = System.currentTimeMillis()

        val result = (if (isListComparison)
            customListsComparisonJsonPathSearch(document, jsonPath)
        else
            defaultJsonPathSearch(document, jsonPath))

        val searchTime = System.currentTimeMillis() - start2

        TSLogger.log(PERFORMANCE, "Search time -> $searchTime")

        return result
    }

    /**
     * Supplies the text substituted for ###. It uses another key's value when bindValueForKey is
     * set, and otherwise the text of a view on screen. It throws when no window, no view or no
     * non-empty text is found, and fillBodyBinding catches that.
     */
    private fun getJsonPathPlaceholder(args: Args): String {
        args.binding as BodyBinding

        if (args.binding.bindValueForKey.isNullOrEmpty().not()) return args.fillBindingByKey(
            args.binding.bindValueForKey!!
        )

        // A dialog's window is preferred over the last activity's window.
        val decorView = (dialogStore.getDialog()?.window?.decorView
            ?: activityStore.last()?.window?.decorView) as ViewGroup?
            ?: throw IllegalArgumentException("No UI window found. ${args.commonErrorData}")

        // getIdentifier returns 0 for an unknown name, which becomes null so the lookup falls back
        // to viewPath.
        val viewId = args.binding.viewResIdName?.let { resIdName ->
            decorView.context.resources.getIdentifier(
                resIdName,
                "id",
                decorView.context.packageName
            ).takeIf { it != 0 }
        }

        val viewPath = args.binding.viewPath

        val uiElement = findUIElement(decorView, viewId, viewPath)
            ?: throw IllegalArgumentException("UI element not found. ${args.commonErrorData}")

        val text = uiElement.text
        if (text.isNullOrEmpty()) {
            throw IllegalArgumentException("UI element text is incorrect -> $text. ${args.commonErrorData}")
        }

        return text
    }

    /**
     * Prefers the query parameter named queryKey, then the path segment at pathIndex; with no
     * index, -1 makes getOrNull return null. For path /api/users/42 with query id=7, queryKey id
     * gives 7, while a null key with index 2 gives 42.
     */
    private fun getUrlValue(info: InterceptInfo, queryKey: String?, pathIndex: Int?): String? {
        val uri = Uri.parse(info.url)

        return (queryKey?.let { uri.getQueryParameter(it) }
            ?: uri.pathSegments.getOrNull(pathIndex ?: -1))
    }

    /**
     * Returns the stored value for key. Otherwise it tries each binding declared for that key one
     * level deeper until one stores a non-empty value, and throws if none does.
     */
    private fun Args.fillBindingByKey(key: String): String {
        var keyData = customEventData[key]

        if (keyData.isNullOrEmpty().not()) return keyData!!

        val bindings = findBindingsByKey(customEvent, key)

        for (keyBinding in bindings) {
            // The nested fill writes into the same map, so the value is re-read after each
            // attempt.
            fillBinding(copy(binding = keyBinding, recursionDepth = recursionDepth + 1))

            keyData = customEventData[key]

            if (keyData.isNullOrEmpty().not()) break
        }

        return keyData.takeIf { it.isNullOrEmpty().not() } ?: throw IllegalArgumentException(
            "Value not found. Key -> $key. Possible bindings -> $bindings. Custom event -> $customEvent"
        )
    }

    /**
     * Collects body bindings before URL bindings and throws if the key has no binding at all.
     */
    private fun findBindingsByKey(customEvent: CustomEvent, key: String) = (customEvent.bodyBindings + customEvent.urlBindings)
        .filter { it.key == key }
        .takeIf { it.isNullOrEmpty().not() }
        ?: throw IllegalArgumentException("Binding with key -> $key not found in $customEvent")

    /**
     * A resource id takes priority over a view path; with neither, no element is found.
     */
    private fun findUIElement(
        rootView: ViewGroup, id: Int?, path: String?
    ): UIElement? {
        return if (id != null) {
            rootView.findViewById<View>(id)?.toUIElement()
        } else if (path != null) {
            rootView.findUIElementByPath(path)
        } else null
    }

    suspend fun fillCustomEvent(
        event: Event, customEvent: CustomEvent, interceptInfo: InterceptInfo
    ) {
        val requestStartTime = System.currentTimeMillis()

        // The current interception goes to index 0, so regex matching picks it ahead of stored
        // responses.
        val respList = ArrayList(
            PersistentStorage.get(ctx).apiResponseRepository.getAll()
                .map { it.toInterceptInfo() }
        ).also { it.add(0, interceptInfo) }

        fillBindings(customEvent, event, respList, interceptInfo)

        val requestEndTime = System.currentTimeMillis()
        TSLogger.log(
            "BINDING_PERFORMANCE",
            "Custom event [${customEvent.id}] time -> ${requestEndTime - requestStartTime}"
        )
    }

    private fun fillBindings(
        customEvent: CustomEvent,
        event: Event,
        respList: List<InterceptInfo>,
        eventApiResponse: InterceptInfo
    ) {
        // An event with no bindings keeps its properties unchanged.
        if (customEvent.urlBindings.isEmpty() && customEvent.bodyBindings.isEmpty()) return

        val data = HashMap<String, String>()
        // URL bindings run before body bindings; values stored earlier are reused instead of being
        // resolved again.
        val bindings = customEvent.urlBindings + customEvent.bodyBindings

        bindings.forEach {
            fillBinding(
                Args(
                    customEvent = customEvent,
                    binding = it,
                    respList = respList,
                    customEventData = data,
                    eventApiResponse = eventApiResponse
                )
            )
        }

        // Keys whose binding failed are absent from data, so they add no property.
        event.property.putAll(with(Ext) { data.encryptParams("custom") })
    }

    /**
     * A typed filter wins, then the "." marker for the event's own response, then the first regex
     * match; if the chosen route yields nothing, this throws.
     */
    private fun Args.getResponse(): InterceptInfo {
        return (if (binding.filter != null && binding.filter!!.filterType != "UNSPECIFIED") {
            getFilteredResponse(this)
        } else if (binding.urlRegex == USE_EVENT_RESPONSE_REGEX) {
            eventApiResponse
        } else {
            responsesMatchedRegex.firstOrNull()
        }) ?: throw IllegalArgumentException("Correct response not found. $commonErrorData")
    }

    /**
     * Resolves the filter's prevKey value, then keeps the first regex-matched response that fits
     * it. Any error is caught and returns null, which getResponse reports as no correct response.
     * An unknown filter type also returns null.
     */
    private fun getFilteredResponse(args: Args): InterceptInfo? {
        var response: InterceptInfo? = null

        kotlin.runCatching {
            val filter = args.binding.filter!!
            val prevKeyValue = args.fillBindingByKey(filter.prevKey)

            if (args.binding.urlRegex.isNullOrEmpty()) {
                throw IllegalArgumentException("Invalid binding url regex. ${args.commonErrorData}")
            }

            val responses = args.responsesMatchedRegex

            if (filter.filterType == "BODY") {
                val filterJsonPath = filter.jsonPath ?: throw IllegalArgumentException(
                    "Json path for body filter is null. ${args.commonErrorData}"
                )
                // With a prevKey value of 42, $.items[?(@.id==###)] becomes $.items[?(@.id==42)];
                // a response fits when this search returns a non-empty result.
                val finalJsonPath = filterJsonPath.replace(JSON_PATH_PLACEHOLDER, prevKeyValue)

                response = responses.firstOrNull { info ->
                    kotlin.runCatching {
                        jsonPathSearch(getJson(info, filter.fromResponse == true), finalJsonPath)
                    }.getOrNull().isNullOrEmpty().not()
                } ?: throw IllegalArgumentException(
                    "Appropriate response for body filter not found. ${args.commonErrorData}"
                )
            } else if (filter.filterType == "URL") {
                // A response fits when its query parameter or path segment equals the prevKey
                // value exactly.
                response = responses.firstOrNull { info ->
                    getUrlValue(info, filter.queryKey, filter.pathIndex) == prevKeyValue
                } ?: throw IllegalArgumentException(
                    "Appropriate response for url filter not found. ${args.commonErrorData}"
                )
            }
        }

        return response
    }

    /**
     * fromResponse selects the response body; otherwise the request body is used.
     */
    private fun getJson(info: InterceptInfo, fromResponse: Boolean) =
        if (fromResponse) info.responseBody else info.requestBody

    /**
     * Skips keys that are already filled, for example by a nested lookup. Failures are caught and
     * leave the key unset, so a later fillBindingByKey for it throws.
     */
    private fun Args.fillUrlBinding() {
        if (customEventData[binding.key].isNullOrEmpty().not()) return

        kotlin.runCatching {
            if (recursionDepth >= MAX_RECURSION_DEPTH) {
                throw IllegalArgumentException("Max recursion error. $commonErrorData")
            }
            val response = getResponse()

            val value = (binding as UrlBinding).run {
                getUrlValue(response, queryKey, pathIndex)
            } ?: throw IllegalArgumentException("Value not found. $commonErrorData")

            customEventData[binding.key] = value
        }
    }

    /**
     * Uses the same guard and error handling as fillUrlBinding; the value comes from a JSON path
     * search on the chosen response's body.
     */
    private fun Args.fillBodyBinding() {
        if (customEventData[binding.key].isNullOrEmpty().not()) return

        kotlin.runCatching {
            if (recursionDepth >= MAX_RECURSION_DEPTH) {
                throw IllegalArgumentException("Max recursion error. $commonErrorData")
            }
            val response = getResponse()

            val value = (binding as BodyBinding).run {
                // The UI or key lookup runs only when the path contains ###, so paths without it
                // never need a window.
                val jPathPlaceholder = if (jsonPath?.contains(JSON_PATH_PLACEHOLDER) == true) {
                    getJsonPathPlaceholder(this@fillBodyBinding)
                } else ""

                val jPath = jsonPath?.replace(JSON_PATH_PLACEHOLDER, jPathPlaceholder)
                    ?: throw IllegalArgumentException(
                        "Incorrect final json path. $commonErrorData"
                    )

                // A null or empty body fails the binding.
                val json = getJson(
                    response, fromResponse
                )
                    ?.takeIf { it.isNullOrEmpty().not() }
                    ?: throw IllegalArgumentException("Incorrect json body. $commonErrorData")

                val start = System.currentTimeMillis()

                val result = jsonPathSearch(json, jPath)

                val searchTime = System.currentTimeMillis() - start

                TSLogger.log(PERFORMANCE, "Binding [${key}] json search time -> $searchTime")

                result
            } ?: throw IllegalArgumentException("Value not found. $commonErrorData")

            customEventData[binding.key] = value
        }
    }

    /**
     * Bindings of any other type are ignored.
     */
    private fun fillBinding(args: Args) {
        if (args.binding is UrlBinding) args.fillUrlBinding()
        else if (args.binding is BodyBinding) args.fillBodyBinding()
    }
}
