package callbacks

/** A callback taking three values: the router's tab listener (tab, new and old fragment). */
fun interface ComposableContent3<A, B, C> {
    operator fun invoke(a: A, b: B, c: C)
}
