package app.navigation.destinations

import android.net.Uri

/** The arguments of PdfPreviewScreenDestination: the PDF file to show. */
data class PdfPreviewScreenNavArgs(val fileUri: Uri)
