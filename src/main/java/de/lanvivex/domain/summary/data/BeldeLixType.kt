/*
 * Three-way BeldeLixType value carried by SummaryCartModel's beldeLixType field.
 */
package de.lanvivex.domain.summary.data

enum class BeldeLixType {
    LANVIVEX_PLUS,
    NORMAL,
    NONE
}
