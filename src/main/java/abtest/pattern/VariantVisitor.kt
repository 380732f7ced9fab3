package abtest.pattern

/** Receives the variant an A/B test resolves to. */
fun interface VariantVisitor<T> {
    fun visit(variant: T)
}
