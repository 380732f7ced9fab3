/*
 * Turns text changes reported from text watchers and search views into "enter" events for the
 * event pipeline. addListener records which watcher hash codes belong to which view. Given a
 * watcher, processInput resolves its view from that record or by reflection, filters repeats, and
 * for a focused view builds an InputViewInfo with password text masked. processSearchQuery must
 * run before the matching processInput for the event to be typed SEARCH. The search flag and the
 * last text are state shared between these calls.
 */
package com.fenroza.trackingSystem.internal.utils.inputCollector

import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputType
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputViewInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.utils.BaseLastEvent
import com.fenroza.trackingSystem.internal.utils.DuplicationFilter
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ViewParentScreenCollector
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils.isIgnored
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import kotlin.math.abs

private const val TAG = "InputCollector"

/**
 * ## [InputCollector]
 * Class to collect all Views (EditText, SearchView) that we can process
 */
class InputCollector {

    /**
     * Keys are weak references, so lookups compare their referents. An entry whose view has been
     * collected stays in the map but never matches.
     */
    private val map = HashMap<WeakReference<View>, MutableList<Int>>()
    /**
     * Last text seen. It is kept across calls, so processInput with null text reports the previous
     * value.
     */
    private var inputText = ""
    private var isSearchInput = false

    private val eventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    // -- Filter duplicates --
    private val duplicationFilter = DuplicationFilter<LastInputEvent>()

    /**
     * Function to find EditText in TextWatcher
     * Using Reflection on the watcher's outer instance
     */
    private fun findInLocalTW(textWatcher: Any): View? {
        var view: View? = null
        ExceptionCollector.catching {
            textWatcher.run {
                // "this$0" is the synthetic field an inner or anonymous class uses to hold its
                // outer instance, so this finds the view when the watcher is declared inside a
                // View subclass. Any failure is caught and leaves null.
                val field: Field = textWatcher.javaClass.getDeclaredField("this\$0")
                field.isAccessible = true
                view = field.get(textWatcher) as? View
                TSLogger.log(TAG, "Reflection first way")
            }
        }.exceptionOrNull()?.printStackTrace()
        return view
    }

    private fun findInLocalTWV2(textWatcher: Any): View? {
        var view: View? = null
        ExceptionCollector.catching {
            textWatcher.run {
                // Fallback for watchers that keep their EditText in a field named mEditText. A
                // missing field or a value that is not a View yields null.
                val mEditTextField = textWatcher.javaClass.getDeclaredField("mEditText")
                mEditTextField.isAccessible = true  // Если поле приватное или пакетное
                val editText = mEditTextField.get(textWatcher)  // Объект EditText
                view = editText as? View
                TSLogger.log(TAG, "Reflection second way")
            }
        }.exceptionOrNull()?.printStackTrace()
        return view
    }

    /**
     * Splits inputType into its class and variation. For example, TYPE_CLASS_TEXT combined with
     * TYPE_TEXT_VARIATION_PASSWORD (0x81) gives class 0x1 and variation 0x80, which counts as a
     * password.
     */
    private fun isPasswordInputType(inputType: Int): Boolean {
        val inputClass = inputType and android.text.InputType.TYPE_MASK_CLASS
        val variation = inputType and android.text.InputType.TYPE_MASK_VARIATION
        return when (inputClass) {
            android.text.InputType.TYPE_CLASS_TEXT ->
                variation == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                        variation == android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD

            android.text.InputType.TYPE_CLASS_NUMBER ->
                variation == android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD

            else -> false
        }
    }

    /**
     * Scans every entry without stopping, so when a watcher hash is registered under several
     * views, the last matching entry in iteration order wins.
     */
    private fun searchInMap(myTextWatcher: TextWatcher): View? {
        var view: View? = null
        map.entries.forEach { entry ->
            if (entry.value.contains(myTextWatcher.hashCode())) view = entry.key.get()
        }
        return view
    }

    /**
     * Appends the watcher's hash to the first entry whose view is the same instance, or creates a
     * new entry. Registering two watchers on one view gives one key with two hashes. Registering
     * the same watcher again adds its hash a second time.
     */
    fun addListener(view: View, watcher: TextWatcher) {
        TSLogger.log(TAG, "Listener is added")
        val list = LinkedHashMap<WeakReference<View>, MutableList<Int>>()
        map.entries.forEach { entry ->
            if (entry.key.get() == view) list[entry.key] = entry.value
        }
        if (list.isEmpty()) map[WeakReference(view)] = mutableListOf(watcher.hashCode())
        else map.entries.firstOrNull { it.key.get() == view }?.value?.add(watcher.hashCode())
    }

    /**
     * Function to get a text from input
     * @param text android text from outer
     */
    fun processInput(value: Any, text: Any?) {
        if (text != null) {
            inputText = text.toString()
        }
        var view: View? = null
        // Lookup order is registered watchers first, then the two reflection paths. A value that
        // is not a TextWatcher goes straight to reflection.
        if (view == null && value is TextWatcher) view = searchInMap(value)
        if (view == null) view = findInLocalTW(value)
        if (view == null) view = findInLocalTWV2(value)

        view?.let { editTextId ->
            duplicationFilter.checkDuplication(LastInputEvent(view, inputText)) {
                // Only the focused view reports, so text set on an unfocused field produces no
                // event.
                if (editTextId.isFocused) {
                    TSLogger.log(TAG, "View was found")
                    val isIgnored = editTextId.isIgnored()
                    var inputType = 0
                    var isPassword = false
                    if (editTextId is EditText) {
                        inputType = editTextId.inputType
                        // A field counts as a password either by its declared input type or by a
                        // password transformation. Its text is then replaced with IGNORE_MESSAGE,
                        // while isIgnore still carries the tag result.
                        isPassword = isPasswordInputType(inputType) ||
                                editTextId.transformationMethod is PasswordTransformationMethod
                    }
                    val info = InputViewInfo(
                        type = when {
                            isSearchInput -> InputType.SEARCH
                            else -> InputType.EDIT_TEXT
                        },
                        inputType = inputType,
                        data = if (isPassword) IgnoreUtils.IGNORE_MESSAGE else inputText,
                        isIgnore = isIgnored,
                        screenInfo = ViewParentScreenCollector.getParentScreenInfo(editTextId),
                    )
                    eventPipeline.trySend(
                        RawEvent.makeEvent(
                            action = "enter",
                            data = info
                        )
                    )
                    // Resets the search flag once an event is sent, so later plain input is typed
                    // EDIT_TEXT. If no focused view is reached, the flag stays set.
                    if (isSearchInput) isSearchInput = false
                }
            }
        }
    }

    /**
     * Function to get a text from search view
     * @param value - parameter text
     */
    fun processSearchQuery(value: String) {
        // Only stores state; the event itself is emitted by the next processInput call that
        // reaches a focused view.
        isSearchInput = true
        inputText = value
    }

    internal data class LastInputEvent(val value: Any?, val text: Any?) : BaseLastEvent() {
        /**
         * Two events match when both refer to the same view, their texts have equal string forms,
         * and their times differ by at most MAX_EVENT_INTERVAL. A null view or null text on this
         * side never matches.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is LastInputEvent) {
                value != null &&
                        text != null &&
                        value == other.value &&
                        text.toString() == other.text.toString() &&
                        abs(other.time - time) <= MAX_EVENT_INTERVAL
            } else false
        }
    }

    companion object {
        private const val MAX_EVENT_INTERVAL = 10L
    }
}
