/*
 * Presenter for a video preview: setData publishes a PreviewItem's id as the title, keeps its
 * YouTube id and maps it to the VideoUI that getVideo returns and close opens.
 */
package app.video3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core2.BasePresenter
import app.data.mapping.MapperModule
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.product.mapper.video.VideoPreviewUiModelToVideoUiMapper
import locator.ServiceLocator
import video.preview.PreviewItem

class VideoPreviewViewModel : BasePresenter<Any>(), VideoView {

    private val titleLiveData = MutableLiveData<String>("")
    /**
     * Built on first access without locking, so first use belongs on one thread; a MapperModule is
     * constructed before the mapper is looked up.
     */
    val mapper: VideoPreviewUiModelToVideoUiMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(VideoPreviewUiModelToVideoUiMapper::class.java)
    }
    var youtubeId: String = "syP1T_5FtN0"
    var videoUi: VideoUI = VideoUI(0, "", "", 0, "", "")

    override fun getVideo(): VideoUI = videoUi

    override fun showError() {
        // A null view is ignored, but a view of another type makes the cast throw.
        val messageView = getView() as VideoMessageView?
        messageView?.onRetry()
    }

    override fun getLiveData(): LiveData<String> = titleLiveData

    override fun close() {
        val messageView = getView() as VideoMessageView?
        messageView?.openVideo(videoUi.videoId)
    }

    override fun setData(youtubeVideoManual: PreviewItem) {
        titleLiveData.setValue(youtubeVideoManual.id.toString())
        youtubeId = youtubeVideoManual.youtubeId
        videoUi = mapper.mapToVideo(youtubeVideoManual)
    }
}
