/*
 * Abstract item view holder tied to a BannerDeliveryBinding, adding no members of its own.
 */
package app.holders

import app.binding3.BannerDeliveryBinding
import ui.expandable.ItemViewHolder

abstract class BaseBindingHolder(binding: BannerDeliveryBinding) : ItemViewHolder(binding) {

}
