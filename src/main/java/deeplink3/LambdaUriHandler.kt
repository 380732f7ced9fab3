/*
 * Adapts a plain lambda to Compose's UriHandler, passing each openUri call straight to it.
 */
package deeplink3

import androidx.compose.ui.platform.UriHandler

class LambdaUriHandler(
  private val handleUri: (uri: String) -> Unit
) : UriHandler {
  override fun openUri(uri: String) = handleUri(uri)
}
