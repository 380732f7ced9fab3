/*
 * Shows a fixed list of TableRowUI rows in a RecyclerView. Each new row view is inflated, passed
 * to the configurator's onBound for layout, and wrapped in a TableRowViewHolder that fills in the
 * row's text whenever a position is bound.
 */
package app.comparison.table

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.RowComparisonFeatureBinding
import de.lanvivex.shared.data.TableRowUI

class TableRowAdapter(
    private val data: List<TableRowUI>,
    private val configurator:BindingListener
) : RecyclerView.Adapter<TableRowViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableRowViewHolder {
    val binding = RowComparisonFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Layout runs once per created view, not once per bind, because the positions don't depend on
    // row data.
    configurator.onBound(binding)
    return TableRowViewHolder(binding)
  }

  override fun onBindViewHolder(holder: TableRowViewHolder, position: Int) {
    val model = data[position]
    holder.bind(model)
  }

  override fun getItemCount(): Int = data.size
}
