/*
 * Switch preference that, after the standard bind, sets the row background to the same white
 * ripple drawable BasePreference uses by default.
 */
package de.lanvivex.profile.fragment.settings.preferences

import android.content.Context
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import app.resources8.DrawableResIds

class BaseSwitchPreference(context: Context) : SwitchPreference(context, null) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.setBackgroundResource(DrawableResIds.bg_white_ripple);
    }
}
