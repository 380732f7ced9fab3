package app.html.image

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/** Tag handler that leaves every tag Html does not know out of the text. */
class EmptyTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) = Unit
}
