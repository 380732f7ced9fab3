package de.lanvivex.product.design.mvvm

import builder.ModelBuilder
import de.lanvivex.shared.data.ItemAdapter

internal interface Updatable<T, M : ModelBuilder, D> : ItemAdapter {

	fun getState(): M

	// Applies the block to the current state and returns the built result.
	fun updateWith(block: M.() -> Unit) =
		getState().run {
			block()
			// Build after the block so that its mutations are included.
			build()
		}
}
