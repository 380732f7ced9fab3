/*
 * Lists the entries of a directory whose names match a glob, defaulting to every entry.
 */
package files

import java.nio.file.Files
import java.nio.file.Path

open class FileListing: BaseFiles() {
    public companion object {
        @JvmStatic
        fun Path.listGlob(glob: String = "*"): List<Path> {
            // The stream is closed once its entries are copied.
            val paths = Files.newDirectoryStream(this, glob).use { stream ->
                stream.toList()
            }
            return paths
        }
    }
}
