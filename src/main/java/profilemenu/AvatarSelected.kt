package profilemenu

import java.io.File

/**
 * The picked avatar image file, handed to the profile menu's view model.
 */
data class AvatarSelected(val file: File)
