/*
 * Gives composables a UriHandler that forwards opened URIs to handleUri. Because remember has no
 * keys, a handleUri lambda passed on a later recomposition is not picked up.
 */
package deeplink3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler

@Composable
fun rememberDeeplinkUriHandler(
  handleUri: (uri: String) -> Unit
): UriHandler {
  return remember {
    LambdaUriHandler(handleUri)
  }
}
