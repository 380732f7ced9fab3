package app.picker.requests

import androidx.fragment.app.FragmentManager
import picker.CarRequest2

/**
 * Built from a FragmentManager instead of a Fragment, using the other base constructor.
 */
class PhotoSelectRequest(
    fragmentManager: FragmentManager
) : CarRequest2("PHOTO_SELECT", fragmentManager)
