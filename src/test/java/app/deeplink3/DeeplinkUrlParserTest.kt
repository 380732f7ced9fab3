package app.deeplink3

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deep links are routed by the host and path the parser makes of them; a link of no known shape gets none. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkUrlParserTest {

    @Test
    fun internalLinkIsRoutedByItsHostAndPath() {
        val result = DeeplinkUrlParser.parse(Uri.parse("lanvivex://catalog/12"))

        assertEquals("catalog", result.host)
        assertEquals("catalog/12", result.path)
    }

    @Test
    fun unknownLinkGetsNoRoute() {
        val result = DeeplinkUrlParser.parse(Uri.parse("https://shop.example/unknown"))

        assertEquals("", result.host)
        assertEquals("", result.path)
    }
}
