package profilemenu

import de.lanvivex.profile.fragment.menu.MenuAction
import java.io.File

/**
 * Menu action that carries the picked avatar image file.
 */
data class AvatarSelected(val file: File) : MenuAction
