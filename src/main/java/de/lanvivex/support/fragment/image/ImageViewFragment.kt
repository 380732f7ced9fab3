/*
 * Opens a single image file in the image pager screen by wrapping the path in a one-element
 * "images" argument list. The pager comes from the pager property, and the soft input mode is
 * applied after super.r8 and restored with 16 before super.y8.
 */
package de.lanvivex.support.fragment.image

import android.os.Bundle
import de.lanvivex.domain.imageviewer.data.ImageUI
import de.lanvivex.imageviewer.ImagesPagerFragment
import unnamed.ImagePager
import unnamed.applySoftInputMode
import unnamed.restoreSoftInputMode

class ImageViewFragment : ImagesPagerFragment() {

    /**
     * This must be assigned before the base fragment calls providePager, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pager: ImagePager

    override fun providePager(): ImagePager {
        return pager
    }

    override fun r8(savedInstanceState: Bundle?) {
        super.r8(savedInstanceState)
        applySoftInputMode(this)
    }

    override fun y8() {
        restoreSoftInputMode(this, 16)
        super.y8()
    }

    companion object Factory {

        fun newInstance(filePath: String): ImageViewFragment {
            val fragment = ImageViewFragment()

            val bundle = Bundle()
            // The list always holds exactly one entry, built from the given path.
            bundle.putParcelableArrayList("images", arrayListOf(ImageUI(filePath)))

            fragment.arguments = bundle
            return fragment
        }
    }
}
