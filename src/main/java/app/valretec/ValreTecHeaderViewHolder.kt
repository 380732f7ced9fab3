/*
 * Binds the check-in header row using the lifecycle-aware binding holder, adding no behavior.
 */
package app.valretec

import app.gamification.binding.CheckInHeaderBinding
import ui.expandable.LifecycleBindingViewHolder

class ValreTecHeaderViewHolder(
    binding: CheckInHeaderBinding
) : LifecycleBindingViewHolder<CheckInHeaderBinding>(binding)
