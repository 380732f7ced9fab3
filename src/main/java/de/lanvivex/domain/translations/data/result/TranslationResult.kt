/*
 * Wraps a string-to-string translations map as a PresenterResult.
 */
package de.lanvivex.domain.translations.data.result

import app.core2.PresenterResult

data class TranslationResult(val translations: Map<String, String>) : PresenterResult()
