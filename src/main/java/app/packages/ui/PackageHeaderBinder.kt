/*
 * Inflates the sold-by row without a parent, binds the PackageItem.SoldBy model and runs pending
 * bindings at once, so the returned root already shows it.
 */
package app.packages.ui

import android.view.LayoutInflater
import android.view.View
import order.tracking.PackageItem
import app.databinding.PackageSoldByItemBinding

object PackageHeaderBinder {

    fun createView(inflater: LayoutInflater, model: PackageItem.SoldBy): View {
        val binding = PackageSoldByItemBinding.inflate(inflater, null, false)
        binding.setItem(model)
        binding.executePendingBindings()
        return binding.root
    }
}
