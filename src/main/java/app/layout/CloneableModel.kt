package app.layout

/**
 * An adapter model with an id that hands out copies of itself (expandable parent/child rows).
 */
interface CloneableModel {
    var id: Int

    fun cloneObject(): CloneableModel
}
