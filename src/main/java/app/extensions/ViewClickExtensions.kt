package app.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.listeners.ClickListener
import app.listeners.TouchListener
import com.google.android.material.snackbar.Snackbar

/**
 * Extension-функции для настройки обработчиков событий на View
 *
 * ## Расширения для установки обработчиков кликов и касаний:
 * - setOnClickHandler - обработчик с доступом к View
 * - setOnClickAction - обработчик без доступа к View
 * - setOnTouchHandler - обработчик касаний
 * - Context.showSnackbarRes - показ Snackbar по ресурсу
 * - View.showSnackbar - показ Snackbar
 *
 * ## Назначение:
 * - Упрощение установки обработчиков без анонимных классов
 * - Единый API для обработки событий
 * - Readable кода с использованием лямбда-выражений
 * - Типизированные обработчики
 *
 * ## Использование:
 * ```kotlin
 * // Клик с доступом к View
 * button.setOnClickHandler { view ->
 *     // Доступ к view для анимации, изменения текста и т. д.
 *     view.animate().alpha(0.5f).start()
 * }
 *
 * // Клик без доступа к View
 * button.setOnClickAction {
 *     // Просто выполняем действие
 *     navigateToSettings()
 * }
 *
 * // Обработчик касаний
 * view.setOnTouchHandler { view ->
 *     view.scaleX = 1.1f
 *     view.scaleY = 1.1f
 * }
 *
 * // Snackbar
 * view.showSnackbar("Message", Snackbar.LENGTH_SHORT)
 * ```
 */

inline fun View.setOnClickHandler(crossinline onClick: (View) -> Unit) {
    // crossinline is required because onClick runs inside the anonymous object, where a non-local
    // return is not allowed. setOnClickListener replaces any earlier listener.
    setOnClickListener(object : ClickListener {
        override fun onViewClicked(v: View) {
            onClick(v)
        }
    })
}

/**
 * The clicked view is ignored, and the lambda is captured as a function object because this
 * function is not inline.
 */
fun View.setOnClickAction(onClick: () -> Unit) {
    setOnClickListener(object : ClickListener {
        override fun onViewClicked(v: View) = onClick()
    })
}

/**
 * setOnTouchListener replaces any touch listener already set on this view.
 */
inline fun View.setOnTouchHandler(crossinline onTouch: (View) -> Unit) {
    setOnTouchListener(object : TouchListener {
        override fun onViewTouched(v: View) {
            onTouch(v)
        }
    })
}

// Snackbar
fun Context.showSnackbarRes(@StringRes messageRes: Int, duration: Int = Snackbar.LENGTH_LONG) {
    // android.R.id.content is the activity's root content frame, used as the anchor so the
    // Snackbar attaches to the whole screen.
    val content: View = getActivity().findViewById(android.R.id.content)
    (content as ViewGroup?)?.let {
        val message = resources.getString(messageRes)
        it.showSnackbar(message, duration)
    }
}

/**
 * Snackbar.make walks up from this view to a CoordinatorLayout or the content frame and throws if
 * it finds neither.
 */
fun View.showSnackbar(message: String, duration: Int) {
    Snackbar.make(this, message, duration).show()
}
