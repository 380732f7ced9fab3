/*
 * Models how the editor presents selection kinds: either a single fixed mode that always selects
 * BySize, or tabs with one selected kind and a list of available kinds; both give value equality
 * and short toString labels.
 */
package app.editor

import selection.SelectionKind

sealed interface ViewMode {
    val selected: SelectionKind

    object SingleMode : ViewMode {

        override val selected: SelectionKind = SelectionKind.BySize

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleMode) return false

            return true
        }

        /**
         * A fixed constant, which stays consistent with equals because only this one object can
         * match.
         */
        override fun hashCode(): Int = 1078681880

        override fun toString(): String = "Single"
    }

    class TabsMode(
            override val selected: SelectionKind,
            val available: List<SelectionKind> = SelectionKind.entries,
    ) : ViewMode {

        override fun hashCode(): Int {
            var result = selected.hashCode()
            result = 31 * result + available.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabsMode) return false

            if (selected != other.selected) return false
            if (available != other.available) return false

            return true
        }

        override fun toString(): String = "Tabs(selected=$selected, available=$available)"

    }
}
