/*
 * Turns a RouteDestination into an AppRouter action. The possible actions are going back, sending
 * a result and then going back, navigating by fragment name with arguments, pushing a
 * ScreenRequest, or opening a URL through DeeplinkRouter. Each branch casts destination.params to
 * its own Arguments type and reads the route side it expects, so a mismatched destination throws.
 * Results leave through ChatRequest (Boolean) or ChatNavigationRequest (String).
 */
package app.chat.injection

import androidx.core.os.bundleOf
import app.chat.data.DeeplinkRouter
import app.chat.data.RouteDestination
import app.navigation3.AppRouter
import app.navigation3.ScreenRequest
import de.lanvivex.support.fragment.end.ChatEndFragment

class ChatNavigator {
    fun navigate(router: AppRouter, destination: RouteDestination) {
        when (destination) {
            is RouteDestination.EmptyDestination -> {
                router.doBack()
            }
            is RouteDestination.SupportDestination -> {
                // The top fragment is read before doBack, which would change what
                // getTopFragment returns.
                val args = destination.params as RouteDestination.SupportDestination.Arguments
                ChatRequest(router.getTopFragment()).sendResult(args.shouldOpenGuestInfoForm)
                router.doBack()
            }
            is RouteDestination.ChatEndDestination -> {
                val args = destination.params as RouteDestination.ChatEndDestination.Arguments
                // ChatEndFragment builds the argument bundle from the chat id and both users.
                router.navigate(
                    destination.route.requireLeft() as String,
                    ChatEndFragment.createArgs(args.chatId, args.supportUser, args.user)
                )
            }
            is RouteDestination.ImageViewerDestination -> {
                // The image viewer pushes the route's scene (Right); the other destinations navigate by
                // the fragment name (Left).
                router.push(destination.route.requireRight() as ScreenRequest)
            }
            is RouteDestination.InfoPageDestination -> {
                // The info page receives only its page, under the key "page".
                router.navigate(
                    destination.route.requireLeft() as String,
                    bundleOf("page" to (destination.params as RouteDestination.InfoPageDestination.Arguments).page)
                )
            }
            is RouteDestination.DeeplinkActivityDestination -> {
                val currentFragment = router.currentFragment
                // Without a current fragment or an attached context, nothing is opened and no
                // result is sent.
                if (currentFragment != null) {
                    val context = currentFragment.context
                    if (context != null) {
                        val params = destination.params as RouteDestination.DeeplinkActivityDestination.Arguments
                        // Errors from opening the URL return as a String result through the
                        // fragment captured before the call.
                        DeeplinkRouter.open(
                            context,
                            params.url
                        ) { error ->
                            ChatNavigationRequest(currentFragment).sendResult(error)
                        }
                    }
                }
            }
            else -> {
                // Reached for any RouteDestination subtype not listed above.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
