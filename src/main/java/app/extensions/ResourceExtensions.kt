package app.extensions

import android.content.Context
import app.functional.IndexMapper

/**
 * Extension функции для работы с Android Resources
 *
 * ## Type-safe обёртки для:
 * - Boolean ресурсы
 * - Dimension ресурсы
 * - DimensionPixelSize ресурсы
 * - DimensionPixelOffset ресурсы
 *
 * ## Назначение:
 * - Инкапсуляция доступа к ресурсам
 * - Type-safety через extension functions
 * - Единый API для всех типов ресурсов
 *
 * ## Использование:
 * ```kotlin
 * // Boolean ресурсы
 * val isEnabled = context.getBooleanRes(R.bool.feature_enabled)
 *
 * // Dimension ресурсы
 * val padding = context.getDimensionRes(R.dimen.padding_normal)
 * val pixelSize = context.getDimensionPixelSizeRes(R.dimen.item_height)
 * val offset = context.getDimensionPixelOffsetRes(R.dimen.margin)
 * ```
 */

/**
 * Получить boolean ресурс type-safe
 *
 * Извлекает boolean значение из ресурсов Android по ID.
 * Используется для флагов, которые читаются из values/bools.xml.
 *
 * ## Пример использования:
 * ```kotlin
 * val isDarkModeSupported = context.getBooleanRes(R.bool.dark_mode_supported)
 * if (isDarkModeSupported) {
 *     // Показать опцию темной темы
 * }
 * ```
 *
 * @param id Resource ID из R.bool.*
 * @return Boolean значение из ресурсов
 * @throws Resources.NotFoundException если ресурс не найден
 */
fun Context.getBooleanRes(id: Int): Boolean = resources.getBoolean(id)

/**
 * Получить размер в пикселях как Int type-safe
 *
 * Extension function для получения размерных ресурсов в пикселях.
 * Значение округляется.
 * @see getDimensionRes для получения dimension как Float
 *
 * Пример использования:
 * ```kotlin
 * val pixelSize = context.getDimensionPixelSizeRes(R.dimen.item_height)
 * ```
 *
 * @param id Resource ID
 * @return Dimension значение в пикселях как Int (округлено)
 */
fun Context.getDimensionPixelSizeRes(id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Получить смещение в пикселях как Int type-safe
 *
 * Extension function для получения размерных ресурсов в пикселях как смещения.
 * Дробная часть отбрасывается.
 * @see getDimensionRes для получения dimension как Float
 *
 * Пример использования:
 * ```kotlin
 * val offset = context.getDimensionPixelOffsetRes(R.dimen.margin)
 * ```
 *
 * @param id Resource ID
 * @return Dimension значение в пикселях как Int (дробная часть отброшена)
 */
fun Context.getDimensionPixelOffsetRes(id: Int): Int = resources.getDimensionPixelOffset(id)

/**
 * Получить размерный ресурс type-safe
 *
 * Extension function для получения размерных ресурсов из values/dimens.xml.
 * Возвращает значение dimension как Float.
 *
 * Пример использования:
 * ```kotlin
 * val padding = context.getDimensionRes(R.dimen.padding_normal)
 * ```
 *
 * @param id Resource ID
 * @return Dimension значение в пикселях как Float
 */
fun Context.getDimensionRes(id: Int): Float = resources.getDimension(id)

// ============================================================================
// Lazy providers
// ============================================================================

/**
 * Создать функцию-обертку для получения boolean ресурсов
 *
 * Возвращает lambda-функцию, которая при вызове получает boolean ресурс
 *
 * @return Функция (Int) -> Boolean
 */
fun Context.asBooleanProvider(): IndexMapper<Boolean> =
    IndexMapper { id -> getBooleanRes(id) }

/**
 * Создать функцию-обертку для получения dimension ресурсов
 *
 * Возвращает lambda-функцию, которая при вызове получает dimension ресурс
 *
 * @return Функция (Int) -> Float
 */
fun Context.asDimensionProvider(): IndexMapper<Float> =
    IndexMapper { id -> getDimensionRes(id) }

/**
 * Создать функцию-обертку для получения размеров в пикселях
 *
 * Возвращает lambda-функцию, которая при вызове получает размер
 *
 * @return Функция (Int) -> Int
 */
fun Context.asDimensionPixelSizeProvider(): IndexMapper<Int> =
    IndexMapper { id -> getDimensionPixelSizeRes(id) }

/**
 * Создать функцию-обертку для получения смещений в пикселях
 *
 * Возвращает lambda-функцию, которая при вызове получает смещение
 *
 * @return Функция (Int) -> Int
 */
fun Context.asDimensionPixelOffsetProvider(): IndexMapper<Int> =
    IndexMapper { id -> getDimensionPixelOffsetRes(id) }
