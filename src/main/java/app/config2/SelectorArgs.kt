package app.config2

/**
 * The tyre selector's route arguments: the title it was opened with ("title") and the category
 * its search opens in ("ARG_CATEGORY_ID").
 */
data class SelectorArgs(val source: String, val code: Int)
