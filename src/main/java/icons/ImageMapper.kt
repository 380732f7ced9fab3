package icons

import android.net.Uri
import app.ui.CountryFlagMappings

/** A language's icon: the flag of its country code (ISO2), from the app's flag drawables. */
class ImageMapper {

    /** The flag drawable as a resource uri; a code with no flag gives resource 0, which loads nothing. */
    fun getIconUri(iso2: String): Uri =
        Uri.parse("android.resource://de.lanvivex.gmbh/${CountryFlagMappings.getFlagResId(iso2)}")
}
