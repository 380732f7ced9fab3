/*
 * Common contract for parcelable API errors that expose a non-null message.
 */
package de.lanvivex.domain.api.error

import android.os.Parcelable
import annotations.ApiResponse

@ApiResponse
interface ApiException : Parcelable {
    val message: String
}
