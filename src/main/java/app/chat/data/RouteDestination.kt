package app.chat.data

import app.compat.BundleFactory
import app.scene.DownloadableImagesPagerScene
import chat.Either2
import de.lanvivex.chat.api.models.User
import de.lanvivex.domain.imageviewer.data.ImageUI

/**
 * route is either a fully qualified screen class name (Left) or a ready-built scene (Right).
 * params is typed Any?, so consumers must cast it to the matching subclass's Arguments, or accept
 * Unit.
 */
sealed class RouteDestination(val route: Either2, val params: Any?) {
    class ChatEndDestination(
        params: Arguments,
    ) : RouteDestination(Either2.Left("de.lanvivex.support.fragment.end.ChatEndFragment"), params) {
        data class Arguments(
            val user: User,
            val supportUser: User?,
            val chatId: String,
        )
    }

    class DeeplinkActivityDestination(
        params: Arguments,
    ) : RouteDestination(Either2.Left("de.lanvivex.deeplink.activity.InternalDeeplinkActivity"), params) {
        data class Arguments(
            val url: String,
        )
    }

    class InfoPageDestination(
        params: Arguments,
    ) : RouteDestination(Either2.Left("de.lanvivex.aboutpage.fragment.info.InfoPageFragment"), params) {
        data class Arguments(
            val page: Int,
        )
    }

    /**
     * Builds the image scene eagerly, with a bundle listing the single image under "images". The
     * arguments therefore travel inside the scene and params is Unit.
     */
    class ImageViewerDestination(
        imageUri: String,
    ) : RouteDestination(
        Either2.Right(
            DownloadableImagesPagerScene(
                BundleFactory.bundleOf(
                    "images" to arrayListOf(ImageUI(imageUri)),
                ),
            ),
        ),
        Unit,
    )

    class SupportDestination(
        params: Arguments,
    ) : RouteDestination(Either2.Left("de.lanvivex.support.fragment.schedule.SupportFragment"), params) {
        data class Arguments(
            val shouldOpenGuestInfoForm: Boolean,
        )
    }

    class EmptyDestination : RouteDestination(Either2.Left(""), Unit)
}
