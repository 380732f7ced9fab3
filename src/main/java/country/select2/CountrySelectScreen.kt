package country.select2

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.project.data.ProjectSelectionModel

/**
 * Binds FragmentResultSender to the fragment under the fixed key "COUNTRY_SELECT".
 */
class CountrySelectScreen(fragment: Fragment) : FragmentResultSender<ProjectSelectionModel>(
    "COUNTRY_SELECT", fragment
)
