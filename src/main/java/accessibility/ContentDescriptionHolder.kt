package accessibility

/** A settings row whose icon's content description the screen sets. */
interface ContentDescriptionHolder {
    var contentDescription: String
}
