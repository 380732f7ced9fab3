package accessibility

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

/** The accessibility delegate of a list inside a row: RecyclerView's own, which reads its items as a collection. */
class ListAccessibilityDelegate(recyclerView: RecyclerView) : RecyclerViewAccessibilityDelegate(recyclerView)
