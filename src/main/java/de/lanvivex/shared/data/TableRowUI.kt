package de.lanvivex.shared.data

/**
 * All text fields are non-null, so implementations must always supply a value.
 */
interface TableRowUI : UIModel {
 val description: String
 val first: String
 val second: String
 val feature: String
 val secondValueBetter: Boolean
}
