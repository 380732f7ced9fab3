package lib.mapper

/** A click on a subcategory of a catalogue category: Kmtx gets it as "subcatalogue_click" with both ids. */
class CategoryExceptionAction(val categoryId: Int, val subcategoryId: Int) : NamedAction("subcatalogue_click")
