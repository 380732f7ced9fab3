/*
 * Base Compose modifier node that sizes, draws and describes a painter. During measurement and
 * intrinsic queries, it reports constraints to the optional size listener and raises the minimum
 * constraints through modifyConstraints, so the wrapped content is at least as large as the
 * painter scaled by contentScale. Drawing scales the painter with calculateScaledSize, positions
 * it with alignment, optionally clips it, and then draws the child content. Subclasses supply the
 * painter, and the mutable properties are read again on each pass. Because shouldAutoInvalidate is
 * false, Compose does not invalidate the node automatically when it is updated.
 */
package image.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import app.image.compose.SizeListener
import app.image.compose.StatefulPainter
import kotlin.math.roundToInt

abstract class BasePainterModifierNode(
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?,
    var clipToBounds: Boolean,
    var contentDescription: String?,
    var sizeListener: SizeListener?
) : Modifier.Node(), DrawModifierNode, LayoutModifierNode, SemanticsModifierNode {
    /**
     * Read on every measure and draw pass; its intrinsicSize drives all the sizing, with
     * Size.Unspecified meaning the painter has no preferred size.
     */
    abstract val painter: Painter

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun SemanticsPropertyReceiver.applySemantics() {
        // Semantics are added only when a description is set; without one, the node adds neither a
        // label nor the Image role.
        this@BasePainterModifierNode.contentDescription?.let {
            this.contentDescription = it
            role = Role.Image
        }
    }

    override fun ContentDrawScope.draw() {
        // Example: a 100x50 painter in a 200x200 node with ContentScale.Fit scales by min(2, 4) =
        // 2 to 200x100, and Center alignment then offsets it by (0, 50).
        val intrinsicSize = calculateScaledSize(this.size)
        val alignedPosition = alignment.align(
            size = intSizeOf(intrinsicSize),
            space = intSizeOf(this.size),
            layoutDirection = this.layoutDirection
        )
        val dx = alignedPosition.x.toFloat()
        val dy = alignedPosition.y.toFloat()
        // The clip is applied before the translation, so it covers the node's own bounds rather
        // than the shifted painter area.
        withTransform({
            if (clipToBounds) {
                clipRect()
            }
            translate(dx, dy)
        }) {
            with(painter) {
                draw(intrinsicSize, alpha, colorFilter)
            }
        }
        // Child content is drawn after the painter, so it appears on top of it.
        drawContent()
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // A width query knows only the height, so the width range is left open from 0 to infinity.
        val modConstraints = Constraints(maxHeight = height)
        sizeListener?.onConstraintsChanged(modConstraints)
        return if (painter.intrinsicSize != Size.Unspecified) {
            val newConstraints = modifyConstraints(modConstraints)
            val minIntrinsicWidth = measurable.minIntrinsicWidth(height)
            // The result is at least the minimum width that modifyConstraints derives from the
            // painter, and at least what the child itself reports.
            maxOf(newConstraints.minWidth, minIntrinsicWidth)
        } else {
            // Without an intrinsic size, the painter adds no width demand of its own.
            measurable.minIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val modConstraints = Constraints(maxHeight = height)
        sizeListener?.onConstraintsChanged(modConstraints)
        return if (painter.intrinsicSize != Size.Unspecified) {
            val newConstraints = modifyConstraints(modConstraints)
            val maxIntrinsicWidth = measurable.maxIntrinsicWidth(height)
            maxOf(newConstraints.minWidth, maxIntrinsicWidth)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // Mirror of the width case: the width is given and the height range is left open.
        val modConstraints = Constraints(maxWidth = width)
        sizeListener?.onConstraintsChanged(modConstraints)
        return if (painter.intrinsicSize != Size.Unspecified) {
            val newConstraints = modifyConstraints(modConstraints)
            val minIntrinsicHeight = measurable.minIntrinsicHeight(width)
            maxOf(newConstraints.minHeight, minIntrinsicHeight)
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val modConstraints = Constraints(maxWidth = width)
        sizeListener?.onConstraintsChanged(modConstraints)
        return if (painter.intrinsicSize != Size.Unspecified) {
            val newConstraints = modifyConstraints(modConstraints)
            val maxIntrinsicHeight = measurable.maxIntrinsicHeight(width)
            maxOf(newConstraints.minHeight, maxIntrinsicHeight)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The listener receives the incoming constraints before they are adjusted.
        sizeListener?.onConstraintsChanged(constraints)
        // The child is measured with the raised minimums, and the layout takes the child's
        // measured size, placed at the origin.
        val placeable = measurable.measure(modifyConstraints(constraints))
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Raises minWidth and minHeight so that the content covers the painter scaled into the
     * available space. Maximums are kept, and constraints fixed in both dimensions are returned
     * unchanged.
     */
    fun modifyConstraints(constraints: Constraints): Constraints {
        var modifiedConstraints = constraints
        val hasFixedDimensions = constraints.hasFixedWidth && constraints.hasFixedHeight
        if (!hasFixedDimensions) {
            val painterState = painter
            // True when both dimensions are bounded, so the painter can be fitted into a known
            // box.
            val sizeToWidth = constraints.hasBoundedWidth && constraints.hasBoundedHeight
            val intrinsicSize = painterState.intrinsicSize
            if (intrinsicSize != Size.Unspecified) {
                val intrinsicWidth = intrinsicSize.width
                val intrinsicHeight = intrinsicSize.height
                // With a bounded box and at least one fixed side, the painter is scaled into the
                // full maximum box. Otherwise, each side starts from the painter's own size passed
                // to fittedWidth or fittedHeight, or from the minimum when that intrinsic side is
                // infinite.
                val constrainedWidth = if (sizeToWidth && (constraints.hasFixedWidth || constraints.hasFixedHeight)) {
                    constraints.maxWidth.toFloat()
                } else {
                    if (!intrinsicWidth.isFinite()) constraints.minWidth.toFloat() else
                        fittedWidth(constraints, intrinsicWidth)
                }

                val constrainedHeight = if (sizeToWidth && (constraints.hasFixedWidth || constraints.hasFixedHeight)) {
                    constraints.maxHeight.toFloat()
                } else {
                    if (!intrinsicHeight.isFinite()) constraints.minHeight.toFloat() else
                        fittedHeight(constraints, intrinsicHeight)
                }

                // Example: width fixed at 300, height 0..400, and a 100x50 painter with Fit gives
                // a 300x400 box, a scale of min(3, 8) = 3 and a 300x150 size, so minHeight becomes
                // 150.
                val scaledSize = calculateScaledSize(Size(constrainedWidth, constrainedHeight))
                val modifiedWidth = constraints.constrainWidth(scaledSize.width.roundToInt())
                val modifiedHeight = constraints.constrainHeight(scaledSize.height.roundToInt())

                // Only the minimums change, so the child may still grow up to the original
                // maximums.
                modifiedConstraints = constraints.copy(minWidth = modifiedWidth, minHeight = modifiedHeight)
            } else {
                // Without an intrinsic size, take the whole bounded space unless a stateful painter has no content yet
                if (sizeToWidth && (painterState !is StatefulPainter || painterState.state.value.painter != null)) {
                    modifiedConstraints = constraints.copy(minWidth = constraints.maxWidth, minHeight = constraints.maxHeight)
                }
            }
        }
        return modifiedConstraints
    }

    /**
     * Returns Size.Zero for an empty destination. It returns the destination itself when the
     * painter has no intrinsic size or the scale factor is not finite. Otherwise it returns the
     * intrinsic size, with infinite sides replaced by the destination's, multiplied by the
     * contentScale factor.
     */
    fun calculateScaledSize(dstSize: Size): Size {
        if (dstSize.isEmpty()) return Size.Zero

        val intrinsicSize = painter.intrinsicSize
        if (intrinsicSize == Size.Unspecified) return dstSize

        // Fall back to dstSize for intrinsic dimensions that aren't finite
        val srcWidth = intrinsicSize.let { if (it.width.isFinite()) it.width else dstSize.width }
        val srcHeight = intrinsicSize.let { if (it.height.isFinite()) it.height else dstSize.height }

        // Compute the ContentScale scaleFactor between the intrinsic src size and dst size
        val scaleFactor = contentScale.computeScaleFactor(Size(srcWidth, srcHeight), dstSize)

        // A non-finite factor, such as one from a zero source dimension, would give an unusable
        // size, so the destination is used instead.
        if (!scaleFactor.scaleX.isFinite() || !scaleFactor.scaleY.isFinite()) {
            return dstSize
        }

        // Multiply scaleFactor by src size to determine final dst size
        return scaleFactor * Size(srcWidth, srcHeight)
    }
}
