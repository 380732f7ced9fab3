/*
 * Binds the PDF loading layout as a list row, with no behaviour of its own.
 */
package pdf.holder

import databinding.PdfLoadingBinding
import ui.expandable.LifecycleBindingViewHolder

class PdfLoadingHolder (binding: PdfLoadingBinding) :
	LifecycleBindingViewHolder<PdfLoadingBinding>(binding)
