/*
 * Fills one comparison row from a TableRowUI: the feature and both values as text, an optional
 * description, and the weight of the second value.
 */
package app.comparison.table

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.RowComparisonFeatureBinding
import de.lanvivex.shared.data.TableRowUI
import app.ui.extensions.getFont
import app.resources6.FontResIds

class TableRowViewHolder(private val binding: RowComparisonFeatureBinding) :
    RecyclerView.ViewHolder(binding.root) {

  fun bind(model: TableRowUI) {
    binding.feature.text = model.feature
    binding.firstValue.text = model.first
    binding.secondValue.text = model.second

    val description = model.description
    // Visibility is set on both branches so that a recycled holder never keeps the state from an
    // earlier row; GONE means a null description takes no space.
    if(description != null) {
      binding.description.visibility = View.VISIBLE
      binding.description.text = description
    } else {
      binding.description.visibility = View.GONE
    }

    // Both branches set the typeface so that a recycled holder never keeps the bold font from an
    // earlier row.
    if(model.secondValueBetter) {
      binding.secondValue.typeface = getFont(FontResIds.roboto_bold)
    } else {
      binding.secondValue.typeface = getFont(FontResIds.roboto_regular)
    }
  }

}
