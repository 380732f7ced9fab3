package app.video3

import androidx.lifecycle.a0_2
import androidx.lifecycle.y_2
import app.core2.BasePresenter
import app.data.mapping.MapperModule
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.product.mapper.video.VideoPreviewUiModelToVideoUiMapper
import locator.ServiceLocator
import video.preview.PreviewItem

class VideoPreviewViewModel : BasePresenter<Any>(), VideoView {

    private val titleLiveData = a0_2<String>("")
    /**
     * Built on first access without locking, so the mapper must be read from one thread only.
     */
    val mapper: VideoPreviewUiModelToVideoUiMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(VideoPreviewUiModelToVideoUiMapper::class.java) as VideoPreviewUiModelToVideoUiMapper
    }
    var youtubeId: String = "syP1T_5FtN0"
    /**
     * Empty placeholder until setData replaces it with the mapped item.
     */
    var videoUi: VideoUI = VideoUI(0, "", "", 0, "", "")

    override val video: VideoUI
        get() = videoUi

    override fun showError() {
        // A null view skips the callback; a view of any other type throws ClassCastException.
        val messageView = getView() as VideoMessageView?
        messageView?.onRetry()
    }

    override val liveData: y_2<String>
        get() = titleLiveData

    override fun close() {
        val messageView = getView() as VideoMessageView?
        messageView?.openVideo(videoUi.videoId)
    }

    override fun setData(youtubeVideoManual: PreviewItem) {
        // Observers get the item id as text before youtubeId and videoUi are updated.
        titleLiveData.n(youtubeVideoManual.id.toString())
        youtubeId = youtubeVideoManual.youtubeId
        videoUi = mapper.mapToVideo(youtubeVideoManual)
    }
}
