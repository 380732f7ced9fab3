/*
 * Binds a user's image message: shows the picture, opens it on tap, and shows a retry control
 * while the upload is failing. Because holders are reused for other rows, both branches of the
 * status check set the failure group and the progress bar explicitly, so no state carries over
 * from the previous message.
 */
package de.lanvivex.chat.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.chat.R
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.MessageStatus
import de.lanvivex.chat.util.singleClick
import unnamed.ImageBinder
import unnamed.RequestManagers

class UserImageHolder(private var view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once per holder, so binding to a new row does not need to find the view again.
     */
    private val ivPhoto: ImageView = view.findViewById(R.id.ivPhoto)

    fun bind(
            msg: Message,
            onViewPhoto: (String, ImageView) -> Unit,
            onRetrySendMessage: (Message) -> Unit
    ) {
        // The message text serves as the image location both here and in setImage.
        ImageBinder.bind(ivPhoto, msg.text)
        // Tapping anywhere on the row passes the location and the image view to the caller.
        view.singleClick {
            onViewPhoto(msg.text, ivPhoto)
        }

        setImage(msg.text)

        if (msg.status == MessageStatus.FAILING) {
            view.findViewById<Group>(R.id.groupFailedUpload).visibility = View.VISIBLE
            view.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE

            // A retry hides the failure controls and shows progress until a later bind reflects
            // the new status.
            view.findViewById<ImageView>(R.id.ivRefresh).singleClick {
                onRetrySendMessage(msg)
                view.findViewById<Group>(R.id.groupFailedUpload).visibility = View.GONE
                view.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
            }
        } else {
            view.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
            view.findViewById<Group>(R.id.groupFailedUpload).visibility = View.GONE
        }
    }

    private fun setImage(url: String) {
        RequestManagers.get(view.context).load(url).into(ivPhoto)
    }
}
