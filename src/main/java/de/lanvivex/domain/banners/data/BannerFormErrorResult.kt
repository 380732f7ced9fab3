package de.lanvivex.domain.banners.data

import unnamed.BaseResult
import unnamed.FieldError

/**
 * Per-field validation errors together with one overall message.
 */
data class BannerFormErrorResult(
    val errorList: List<FieldError>,
    val errorMessage: String
) : BaseResult()
