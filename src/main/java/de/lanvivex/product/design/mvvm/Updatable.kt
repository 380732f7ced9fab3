package de.lanvivex.product.design.mvvm

import builder.ModelBuilder
import de.lanvivex.shared.data.ItemAdapter

internal interface Updatable<T, M : ModelBuilder<T>, D> : ItemAdapter {

	val data: D

	fun createMutable(): M

	// Applies the block to a mutable copy of the state and returns the built result.
	fun mutate(block: M.() -> Unit): T =
		createMutable().run {
			block()
			// Build after the block so that its mutations are included.
			build()
		}
}
