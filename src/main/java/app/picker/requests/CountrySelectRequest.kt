package app.picker.requests

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.project.data.ProjectSelectionModel

/**
 * Only fixes the key handed to FragmentResultSender; behaviour comes from the base class.
 */
class CountrySelectRequest(
    fragment: Fragment
) : FragmentResultSender<ProjectSelectionModel>("COUNTRY_SELECT", fragment)
