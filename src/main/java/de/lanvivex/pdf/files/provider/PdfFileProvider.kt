package de.lanvivex.pdf.files.provider

import androidx.core.content.FileProvider
import ui.pdf.res.XmlIds

/**
 * [FileProvider] configured with the PDF provider paths resource.
 */
class PdfFileProvider : FileProvider(XmlIds.pdf_provider_paths)
