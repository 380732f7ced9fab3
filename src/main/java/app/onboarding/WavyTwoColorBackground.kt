/*
 * Paints the whole area with color1, then fills everything below a wave line at 60% of the height
 * with color2. The wave is a chain of quadratic curves, each half a wavelength wide, shifted left
 * by phase wavelengths.
 */
package app.onboarding

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.ceil

@Composable
fun WavyTwoColorBackground(
    color1: Color,
    color2: Color,
    amplitude: Float,
    frequency: Float,
    modifier: Modifier = Modifier,
    phase: Float = 0f
) {
    Box(modifier = modifier) {
        // Fond
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color1)
        )

        // Couche de vague
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawWave(
                color = color2,
                amplitude = amplitude,
                frequency = frequency,
                phase = phase
            )
        }
    }
}

private fun DrawScope.drawWave(
    color: Color,
    amplitude: Float,
    frequency: Float,
    phase: Float
) {
    val width = size.width
    val height = size.height
    val waveLength = width / frequency
    val halfLength = waveLength / 2f
    // For example, width 1000 and frequency 2 give halfLength 250 and numOfWaves 4, so i runs from
    // -2 to 10. That is thirteen segments, the last ending at 2750 minus phaseOffset, past the
    // right edge.
    val numOfWaves = ceil(frequency * 2).toInt()
    val verticalOffset = height * 0.6f // décalage vers le bas (60% de hauteur)
    // Phase is counted in wavelengths, so 0.5 shifts the wave by half a wave and swaps crests and
    // troughs.
    val phaseOffset = waveLength * phase

    val path = Path().apply {
        moveTo(0f, height)
        lineTo(0f, verticalOffset)

        for (i in -2..numOfWaves + 6) {
            val startX = i * halfLength - phaseOffset
            // Even segments bend upward on screen and odd ones downward, each by amplitude around
            // verticalOffset.
            quadraticTo(
                startX + halfLength / 2,
                if (i % 2 == 0) verticalOffset - amplitude else verticalOffset + amplitude,
                startX + halfLength,
                verticalOffset
            )
        }

        // Running along the bottom edge closes the shape, so the fill covers everything under the
        // wave.
        lineTo(width, height)
        lineTo(0f, height)
        close()
    }

    drawPath(path, color)
}
