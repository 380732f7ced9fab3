/*
 * Presenter result for a failed banner form, holding per-field errors and an overall message.
 */
package de.lanvivex.domain.banners.data

import app.core2.PresenterResult
import unnamed.FieldError

data class BannerFormErrorResult(
    val errorList: List<FieldError>,
    val errorMessage: String
) : PresenterResult()
