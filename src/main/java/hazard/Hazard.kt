package hazard

/** Hazard information of a product, as the Hazard UI models carry it. */
interface Hazard {
    val description: String?
    val images: List<String>
    val pdfUrls: List<String>
    val title: String?
}
