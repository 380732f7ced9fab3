package lib.mapper

/** A click on a catalogue category: Kmtx gets it as "catalogue_click" with the category's id. */
class ProductActionEvent(val categoryId: Int) : NamedAction("catalogue_click")
