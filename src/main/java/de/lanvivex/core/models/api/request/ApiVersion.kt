/*
 * Enum with two constants, V6 and V7, naming API versions.
 */
package de.lanvivex.core.models.api.request

enum class ApiVersion {
    V6, V7
}
