package de.lanvivex.shared.data

/**
 * A comparison table row; only the description may be missing.
 */
interface TableRowUI : UIModel {
 val description: String?
 val first: String
 val second: String
 val feature: String
 val secondValueBetter: Boolean
}
