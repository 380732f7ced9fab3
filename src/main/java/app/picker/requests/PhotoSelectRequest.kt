/*
 * Fixes FragmentResultSender to Int results under the "PHOTO_SELECT" key, given a FragmentManager.
 */
package app.picker.requests

import androidx.fragment.app.FragmentManager
import app.fragment.result.FragmentResultSender

class PhotoSelectRequest(
    fragmentManager: FragmentManager
) : FragmentResultSender<Int>("PHOTO_SELECT", fragmentManager)
