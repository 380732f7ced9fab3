/*
 * Shows one image full screen from the path passed in the arguments. On API 21 and higher it runs
 * a move shared-element transition. The enter transition is held back in onCreate and started only
 * after onViewCreated has set up the views. The host must implement ImageViewCallback, which is
 * told onClosed whenever the view is destroyed. Tapping the close button or the image triggers a
 * back press.
 */
package de.lanvivex.chat.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import de.lanvivex.chat.R
import unnamed.ImageViewCallback
import unnamed.m10
import unnamed.setOnClick

internal class ImageViewFragment : Fragment() {
    private lateinit var callback: ImageViewCallback
    /**
     * If the "FILE_PATH" argument is missing or is not a String, the path is an empty string.
     */
    private val filePath: String by lazy { (arguments?.get("FILE_PATH") as? String) ?: "" }

    companion object Factory {
        /**
         * Use this to create the fragment so the path is set in its arguments before it is
         * attached.
         */
        fun newInstance(filePath: String) = ImageViewFragment().apply {
            arguments = Bundle().apply {
                putString("FILE_PATH", filePath)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = (context as ImageViewCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is held back until onViewCreated has set up the image; shared-element
        // transitions need API 21 or higher.
        postponeEnterTransition()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is destroyed, not only when the fragment is removed for good.
        callback.onClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.btnClose).apply {
            setOnClick {
                requireActivity().onBackPressed()
            }
        }
        view.findViewById<ImageView>(R.id.ivFullScreen).apply {
            setOnClick {
                requireActivity().onBackPressed()
            }
        }
        // Shared-element transitions pair views by transition name, so the file path serves as the
        // name of the full-screen image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            view.findViewById<ImageView>(R.id.ivFullScreen).apply {
                transitionName = filePath
            }

        m10.u(requireContext())
            .u(filePath)
            .z0(view.findViewById<ImageView>(R.id.ivFullScreen))
        // Must follow the view setup above; if it is never called, the postponed enter transition
        // does not run.
        startPostponedEnterTransition()
    }
}
