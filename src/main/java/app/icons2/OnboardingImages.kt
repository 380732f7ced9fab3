/*
 * Builds the onboarding pictures as vectors. pageImage fills one polygon on an 80×100 dp canvas
 * whose viewport matches, so points are in dp. Each page image is built lazily on first read, then
 * reused.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The pictures of the three onboarding pages (placeholder art: one solid shape each). */
object OnboardingImages

private fun pageImage(name: String, color: Long, points: List<Pair<Float, Float>>): ImageVector =
    ImageVector.Builder(name, 80.dp, 100.dp, 80f, 100f).apply {
        path(fill = SolidColor(Color(color))) {
            // The first point starts the path, each later point adds an edge, and close() returns
            // to the first; SecondPage's three points give a triangle.
            moveTo(points[0].first, points[0].second)
            points.drop(1).forEach { (x, y) -> lineTo(x, y) }
            close()
        }
    }.build()

private val firstPage by lazy { pageImage("FirstPage", 0xFF1E88E5, listOf(10f to 20f, 70f to 20f, 70f to 80f, 10f to 80f)) }
val OnboardingImages.FirstPage: ImageVector get() = firstPage

private val secondPage by lazy { pageImage("SecondPage", 0xFF43A047, listOf(40f to 10f, 75f to 90f, 5f to 90f)) }
val OnboardingImages.SecondPage: ImageVector get() = secondPage

private val thirdPage by lazy { pageImage("ThirdPage", 0xFFFB8C00, listOf(40f to 10f, 75f to 50f, 40f to 90f, 5f to 50f)) }
val OnboardingImages.ThirdPage: ImageVector get() = thirdPage
