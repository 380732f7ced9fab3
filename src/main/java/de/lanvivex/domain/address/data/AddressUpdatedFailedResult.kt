/*
 * Wraps the ApiException from a failed address update as a presenter result. Equality, hash code
 * and text all depend only on that exception.
 */
package de.lanvivex.domain.address.data

import de.lanvivex.domain.api.error.ApiException
import app.core2.PresenterResult

class AddressUpdatedFailedResult(val exception: ApiException) : PresenterResult() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddressUpdatedFailedResult) return false
    if (exception != other.exception) return false
    return true
  }

  override fun hashCode(): Int {
    return exception.hashCode()
  }

  override fun toString(): String {
    return "AddressUpdatedFailedResult(exception=$exception)"
  }
}
