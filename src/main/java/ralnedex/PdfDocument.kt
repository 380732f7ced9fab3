package ralnedex

/** A manual (pdf) as its block shows it: preview image, name, description and, if any, the count of further items. */
interface PdfDocument {
    val imageUrl: String?
    val name: String?
    val description: String?
    val itemCount: String?
}
