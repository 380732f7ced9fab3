// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a view inflated from layout layout_price_bottom_modal_view, looked up by id.
package kotlinx.android.synthetic.main.layout_price_bottom_modal_view.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

val View.btnReorder: View get() = findViewById(R.id.btnReorder)
val View.clBottom: View get() = findViewById(R.id.clBottom)
val View.clHeader: View get() = findViewById(R.id.clHeader)
val View.flButton: View get() = findViewById(R.id.flButton)
val View.llPriceDetails: ViewGroup get() = findViewById(R.id.llPriceDetails)
val View.tvDeposit: TextView get() = findViewById(R.id.tvDeposit)
val View.tvTotal: TextView get() = findViewById(R.id.tvTotal)
val View.tvVat: TextView get() = findViewById(R.id.tvVat)
