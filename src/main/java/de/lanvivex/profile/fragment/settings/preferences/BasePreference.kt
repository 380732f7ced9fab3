/*
 * Base preference that, on every bind, paints the row with a configurable background drawable and
 * copies its own contentDescription onto the row's icon view.
 */
package de.lanvivex.profile.fragment.settings.preferences

import accessibility.ContentDescriptionHolder
import android.content.Context
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.resources8.DrawableResIds

open class BasePreference(
    context: Context,
    private val backgroundResId: Int = DrawableResIds.bg_white_ripple,
) : Preference(context, null), ContentDescriptionHolder {

    override var contentDescription: String = ""

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.setBackgroundResource(backgroundResId)
        // If the layout has no android.R.id.icon, findViewById returns null and the safe call
        // skips it; an unset description stays empty.
        holder.findViewById(android.R.id.icon)?.contentDescription = this.contentDescription
    }
}
