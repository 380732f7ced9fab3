// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a view inflated from layout layout_banner, looked up by id.
package kotlinx.android.synthetic.main.layout_banner.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val View.btnClose: View get() = findViewById(R.id.btnClose)
val View.clBanner: View get() = findViewById(R.id.clBanner)
val View.llTimer: View get() = findViewById(R.id.llTimer)
val View.rvBanner: RecyclerView get() = findViewById(R.id.rvBanner)
val View.tlTimer: View get() = findViewById(R.id.tlTimer)
val View.tvDiscount: TextView get() = findViewById(R.id.tvDiscount)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
