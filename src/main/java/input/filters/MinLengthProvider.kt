package input.filters

/** Gives the length a field's text must have, read when the field is validated. */
interface MinLengthProvider {
    fun minLength(): Int
}
