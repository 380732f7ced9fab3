package choice

/** A click on the choice [item] at [position] of its section. */
fun interface OnChoiceClickListener<T> {
    fun onChoiceClick(position: Int, item: T)
}
