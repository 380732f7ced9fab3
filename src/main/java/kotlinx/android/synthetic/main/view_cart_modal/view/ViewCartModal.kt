// Stand-in for the Kotlin Android Extensions view accessors (kotlinx.android.synthetic, no artifact): the views
// of a view inflated from layout view_cart_modal, looked up by id.
package kotlinx.android.synthetic.main.view_cart_modal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.lanvivex.gmbh.ui.view.button.ProgressButton

val View.btnCheckout: ProgressButton get() = findViewById(R.id.btnCheckout)
val View.btnPayPalCheckout: View get() = findViewById(R.id.btnPayPalCheckout)
val View.clBonus: View get() = findViewById(R.id.clBonus)
val View.ivLoader: ImageView get() = findViewById(R.id.ivLoader)
val View.llCheckout: View get() = findViewById(R.id.llCheckout)
val View.lvBlockPrice: View get() = findViewById(R.id.lvBlockPrice)
val View.tvBonus: TextView get() = findViewById(R.id.tvBonus)
val View.tvCartTotal: TextView get() = findViewById(R.id.tvCartTotal)
val View.tvCouponDiscount: TextView get() = findViewById(R.id.tvCouponDiscount)
val View.tvDelivery: TextView get() = findViewById(R.id.tvDelivery)
val View.tvDeliveryTitle: TextView get() = findViewById(R.id.tvDeliveryTitle)
val View.tvDiscountLabel: TextView get() = findViewById(R.id.tvDiscountLabel)
val View.tvVat: TextView get() = findViewById(R.id.tvVat)
