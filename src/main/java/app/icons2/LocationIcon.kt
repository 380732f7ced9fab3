/*
 * Builds a 103 by 118 dp vector image from a fixed list of filled and stroked paths and returns
 * that same instance on every call after the first one finishes. The extension function first
 * checks the file-private cache. Only when the cache is empty does it run the ImageVector builder,
 * which adds one unclipped group per path in paint order, so shapes listed later cover earlier
 * ones. The finished vector is stored in the cache before it is returned, and that cache is the
 * only state the file keeps. Fills use opaque near-black, two light greys, orange and white, and
 * every outline uses near-black or white at a single shared width.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * File-private cache for the built image. It starts as null and is assigned only at the end of
 * getLocation. Nothing in this file clears it, so once set it holds the one instance handed to
 * every caller.
 */
private var cachedImage: ImageVector? = null

/**
 * The CheckoutView receiver is never read in the body, so every CheckoutView shares the single
 * cached vector rather than getting its own. The cost of building the path list is paid on the
 * first call only.
 */
public fun CheckoutView.getLocation(): ImageVector {
    // let is inline, so this return leaves getLocation itself, not just the lambda. When the cache
    // is filled, none of the building code below runs.
    cachedImage?.let { cached -> return cached }

    // defaultWidth and defaultHeight match viewportWidth and viewportHeight, so at the default
    // size one path unit is one dp. Drawn at 206 dp wide instead, every coordinate and the 2.54305
    // stroke width double, giving a stroke about 5.09 dp thick. The 103:118 ratio is the shape the
    // image keeps when it is not stretched.
    val image = ImageVector.Builder(
        name = "location",
        defaultWidth = 103.dp,
        defaultHeight = 118.dp,
        viewportWidth = 103f,
        viewportHeight = 118f
    ).apply {
        // Each path is wrapped in its own group whose clip path comes from an empty PathBuilder,
        // so its node list is empty. A Compose vector group applies clipping only for a non-empty
        // clip path, which leaves these groups unclipped and purely structural. The group name is
        // the empty string, so no group can be looked up by name.
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // Stroke-only path: with fill null, only the outline is painted, in opaque 0xFF101C20
            // at width 2.54305. Round caps and joins make the miter limit of 4 irrelevant here.
            // This is the first thing drawn, so any later shape that overlaps it paints over it.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Four cubic segments trace a closed circle centered at (92.1017, 82.2199) with
                // radius about 1.8039 (93.9056 − 92.1017). Each control point sits 0.9962 from its
                // end point, which is the usual 0.5523 × radius spacing for approximating a
                // quarter circle.
                moveTo(92.1017f, 84.0237f)
                curveTo(93.098f, 84.0237f, 93.9056f, 83.2161f, 93.9056f, 82.2199f)
                curveTo(93.9056f, 81.2236f, 93.098f, 80.416f, 92.1017f, 80.416f)
                curveTo(91.1055f, 80.416f, 90.2979f, 81.2236f, 90.2979f, 82.2199f)
                curveTo(90.2979f, 83.2161f, 91.1055f, 84.0237f, 92.1017f, 84.0237f)
                // The last curve already ends exactly at the starting point, so close() adds no
                // visible segment. It only joins the ends so the round stroke has no cap there.
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // Filled only, with no stroke: the width 0, Butt cap and Miter join values have no
            // effect because stroke is null. This grey, 0xFFCED0D0, differs slightly from the
            // 0xFFD0D2D2 used by the other grey fills.
            path(
                fill = SolidColor(Color(0xFFCED0D0)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A thin sliver running from (38.0277, 99.5802) to (37.3672, 98.4961). These
                // points lie within 0.0042 in y of points on the stroked curve drawn later, which
                // passes through (38.0277, 99.5844) and (37.3672, 98.5003), so the sliver sits
                // just under that stroke.
                moveTo(38.0277f, 99.5802f)
                curveTo(37.8045f, 99.2295f, 37.5858f, 98.8696f, 37.3672f, 98.4961f)
                // This return curve bows toward the opposite side from the outgoing one, so the
                // two edges enclose a narrow area rather than a single line.
                curveTo(37.6633f, 98.7967f, 37.891f, 99.1703f, 38.0277f, 99.5802f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // First of several fills in opaque 0xFFD0D2D2. They come before the large near-black
            // outlines, so those strokes are drawn over their edges.
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // An irregular closed region that starts and ends near (29.64, 58.34). Its lowest
                // points reach about y 93.2 around x 20.5, and it spans roughly x 13 to 35.6.
                moveTo(29.6408f, 58.3377f)
                curveTo(29.8868f, 58.3514f, 30.1283f, 58.3833f, 30.3469f, 58.447f)
                curveTo(30.8708f, 58.5974f, 31.2762f, 59.0347f, 31.513f, 59.5266f)
                curveTo(31.8501f, 60.2236f, 31.9503f, 61.0526f, 32.0414f, 61.8133f)
                curveTo(32.1553f, 62.7152f, 32.1872f, 63.6445f, 32.5061f, 64.5054f)
                curveTo(32.8431f, 65.4119f, 33.6904f, 65.995f, 34.2825f, 66.7466f)
                curveTo(35.0569f, 67.7305f, 35.599f, 68.892f, 34.8975f, 70.0764f)
                curveTo(34.5422f, 70.6822f, 33.9865f, 71.1377f, 33.4216f, 71.5568f)
                curveTo(31.5358f, 72.9644f, 29.7274f, 74.1714f, 28.8574f, 76.4627f)
                curveTo(28.3016f, 77.9249f, 27.4772f, 80.3118f, 28.1513f, 81.8378f)
                curveTo(28.3973f, 82.3981f, 28.9166f, 82.767f, 29.1853f, 83.3182f)
                curveTo(30.1692f, 85.3361f, 27.673f, 87.5272f, 26.9396f, 89.2308f)
                curveTo(26.7073f, 89.7683f, 26.5206f, 90.3286f, 26.1789f, 90.8024f)
                curveTo(25.1722f, 92.1917f, 22.6441f, 92.6654f, 21.0999f, 93.1209f)
                curveTo(20.9268f, 93.171f, 20.7218f, 93.2166f, 20.5715f, 93.1209f)
                curveTo(20.4622f, 93.048f, 20.4121f, 92.9205f, 20.3665f, 92.7975f)
                // The part of the region farthest to the left, bulging out to about x 13.06 before
                // it turns back up toward y 51.
                curveTo(18.6082f, 88.0146f, 15.5335f, 83.7236f, 14.5587f, 78.6401f)
                curveTo(13.0646f, 71.9485f, 14.208f, 65.0202f, 16.5174f, 58.5746f)
                curveTo(17.2554f, 56.5111f, 19.287f, 52.0607f, 21.3049f, 51.1497f)
                curveTo(22.3845f, 50.6623f, 23.423f, 52.6028f, 23.8649f, 54.229f)
                curveTo(24.1337f, 55.2129f, 22.8491f, 56.2332f, 23.4914f, 57.1078f)
                curveTo(23.7055f, 57.3948f, 24.038f, 57.5724f, 24.3705f, 57.6954f)
                curveTo(25.3089f, 58.0371f, 26.3019f, 58.2284f, 27.2904f, 58.3468f)
                curveTo(28.0238f, 58.4334f, 28.871f, 58.3013f, 29.6363f, 58.3468f)
                // The curves end at (29.6363, 58.3468), which is 0.0045 left of and 0.0091 below
                // the start point. This short straight step returns to the start, and close() then
                // joins a zero-length gap.
                lineTo(29.6408f, 58.3377f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A second grey region on the right side, starting at (61.8042, 56.9032) and reaching
            // out to about x 84.3 and down to about y 80.8.
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(61.8042f, 56.9032f)
                curveTo(61.8543f, 57.9327f, 62.0182f, 59.0031f, 62.6286f, 59.8367f)
                curveTo(63.6581f, 61.2443f, 65.594f, 61.5632f, 67.1975f, 62.2692f)
                curveTo(68.482f, 62.8341f, 69.639f, 63.7223f, 70.5364f, 64.7928f)
                curveTo(71.2789f, 65.681f, 72.3767f, 67.2526f, 72.0259f, 68.4733f)
                curveTo(71.6752f, 69.6759f, 69.967f, 70.2635f, 68.8692f, 70.5232f)
                curveTo(68.2269f, 70.6735f, 67.6028f, 70.7054f, 67.12f, 71.2246f)
                curveTo(66.1953f, 72.2268f, 66.4868f, 74.3996f, 67.12f, 75.4746f)
                curveTo(67.8443f, 76.7f, 69.3065f, 76.6316f, 70.5592f, 76.5405f)
                curveTo(71.1194f, 76.4995f, 71.7617f, 76.4813f, 72.2719f, 76.7455f)
                curveTo(73.1237f, 77.1873f, 72.9005f, 78.4264f, 73.7751f, 78.8454f)
                curveTo(74.258f, 79.0732f, 74.9139f, 78.9912f, 75.1918f, 78.4992f)
                curveTo(75.5243f, 77.9162f, 75.8067f, 77.3286f, 76.6221f, 77.7112f)
                curveTo(77.565f, 78.153f, 77.8337f, 79.301f, 78.5125f, 80.007f)
                curveTo(79.3142f, 80.8406f, 80.7536f, 80.795f, 81.7011f, 80.13f)
                curveTo(82.6485f, 79.4649f, 83.1678f, 78.3398f, 83.4093f, 77.2147f)
                curveTo(83.7554f, 75.6158f, 84.3021f, 73.6525f, 84.1745f, 72.0264f)
                curveTo(83.9513f, 69.1521f, 83.054f, 66.5829f, 82.8034f, 63.7086f)
                curveTo(82.6987f, 62.5243f, 82.5894f, 61.3354f, 82.2523f, 60.1966f)
                curveTo(81.8788f, 58.9394f, 81.241f, 57.7824f, 80.6079f, 56.6299f)
                // The top of the region: the outline climbs to about y 44.4 near x 68 before
                // coming back down toward the start.
                curveTo(78.4487f, 52.7216f, 75.8158f, 48.9909f, 71.912f, 46.5994f)
                curveTo(68.3089f, 44.3948f, 65.1886f, 46.4537f, 63.3347f, 49.8063f)
                curveTo(62.1458f, 51.9563f, 61.6857f, 54.4708f, 61.8042f, 56.9078f)
                // The last curve stops 0.0046 below the start point, so this vertical step closes
                // that gap before close() runs.
                verticalLineTo(56.9032f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A grey band across the lower middle. Its bottom edge, from (32.0278, 102.955) to
            // (65.0481, 103.406), passes through (48.9912, 106.732).
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(65.0481f, 103.406f)
                // This first curve forms the lower boundary. Its lowest point, y 106.732, is just
                // above the stroked outlines' bottom at about y 106.96, so the stroke covers the
                // band's base.
                curveTo(60.7071f, 105.484f, 55.1042f, 106.732f, 48.9912f, 106.732f)
                curveTo(42.4363f, 106.732f, 36.4782f, 105.301f, 32.0278f, 102.955f)
                curveTo(31.4037f, 101.821f, 30.9892f, 100.564f, 31.6406f, 99.4388f)
                curveTo(32.1098f, 98.6235f, 33.1347f, 98.0313f, 34.0229f, 97.799f)
                curveTo(35.4077f, 97.4346f, 36.2595f, 98.209f, 37.1979f, 99.0881f)
                curveTo(38.1317f, 99.9581f, 39.4572f, 100.45f, 40.719f, 100.241f)
                curveTo(42.9283f, 99.8716f, 43.8849f, 97.7079f, 43.1333f, 95.7173f)
                curveTo(42.8144f, 94.87f, 42.3133f, 94.1002f, 41.8259f, 93.3395f)
                curveTo(41.5298f, 92.8703f, 41.252f, 92.3738f, 41.17f, 91.8272f)
                curveTo(41.0515f, 91.03f, 41.4387f, 90.365f, 42.1493f, 90.0188f)
                curveTo(43.3155f, 89.4494f, 44.7777f, 89.4448f, 46.044f, 89.5359f)
                curveTo(47.6247f, 89.6544f, 49.1187f, 90.3331f, 49.7975f, 91.8454f)
                curveTo(50.2256f, 92.7974f, 50.417f, 93.8542f, 50.3577f, 94.8928f)
                curveTo(50.294f, 95.9678f, 50.0024f, 97.1977f, 50.7085f, 98.0176f)
                curveTo(52.198f, 99.7258f, 54.8081f, 97.8901f, 56.5801f, 97.7807f)
                curveTo(57.8009f, 97.7033f, 59.131f, 98.505f, 60.2288f, 98.9788f)
                // The band is closed by returning to its exact start point (65.0481, 103.406).
                curveTo(62.1556f, 99.8078f, 65.0846f, 100.892f, 65.0481f, 103.406f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A small grey patch to the right of the band, spanning roughly x 53.6 to 61.3 and y
            // 89.7 to 96.1.
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(53.6517f, 94.7554f)
                curveTo(53.6243f, 94.9604f, 53.6426f, 95.1881f, 53.7655f, 95.3567f)
                curveTo(54.0252f, 95.6938f, 54.6037f, 95.6938f, 54.9818f, 95.753f)
                curveTo(55.5193f, 95.8304f, 56.0431f, 95.917f, 56.5761f, 96.0172f)
                curveTo(56.9952f, 96.0946f, 57.4461f, 96.1174f, 57.8196f, 95.917f)
                curveTo(58.2205f, 95.6983f, 58.4346f, 95.2792f, 58.7534f, 94.9786f)
                curveTo(59.1406f, 94.6096f, 59.6098f, 94.3318f, 60.0198f, 93.9947f)
                curveTo(60.4798f, 93.612f, 60.8989f, 93.1247f, 60.9855f, 92.537f)
                curveTo(61.2724f, 90.6512f, 58.5986f, 89.7311f, 57.3232f, 90.7377f)
                curveTo(56.6262f, 91.2889f, 56.1069f, 92.1089f, 55.3553f, 92.6783f)
                curveTo(54.631f, 93.2294f, 53.7792f, 93.7806f, 53.6471f, 94.7645f)
                // This step from (53.6471, 94.7645) back to (53.6517, 94.7554) covers the gap of
                // about 0.01 left by the last curve.
                lineTo(53.6517f, 94.7554f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A small grey patch around x 31.2 to 38 and y 76.5 to 86.6, partly under the
            // horizontal stroke drawn later at y ≈ 82.1.
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(32.3415f, 82.3249f)
                curveTo(32.6103f, 83.2861f, 32.5419f, 84.9533f, 33.8083f, 85.1947f)
                curveTo(34.1408f, 85.2585f, 34.5553f, 85.1947f, 34.7512f, 85.4634f)
                curveTo(34.9152f, 85.6912f, 34.8104f, 86.0192f, 34.9425f, 86.2651f)
                curveTo(35.0746f, 86.5066f, 35.4026f, 86.5885f, 35.6714f, 86.5111f)
                curveTo(35.9401f, 86.4337f, 36.1496f, 86.2378f, 36.3364f, 86.0328f)
                curveTo(37.1199f, 85.1856f, 37.6528f, 84.1151f, 37.8624f, 82.9809f)
                curveTo(37.958f, 82.4661f, 37.9808f, 81.9332f, 37.8442f, 81.4276f)
                curveTo(37.3704f, 79.7148f, 36.2407f, 76.4761f, 33.9404f, 76.9179f)
                curveTo(32.9792f, 77.1047f, 31.8359f, 78.1752f, 31.5535f, 79.0862f)
                curveTo(31.1982f, 80.2341f, 32.0044f, 81.2135f, 32.3279f, 82.2612f)
                // A very short curve that bends the outline from (32.3279, 82.2612) up to
                // (32.3415, 82.3158). The vertical step that follows moves 0.0091 down to the
                // start point.
                curveTo(32.3324f, 82.2794f, 32.337f, 82.2976f, 32.3415f, 82.3158f)
                verticalLineTo(82.3249f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A small grey patch at roughly x 71.8 to 78.6 and y 79.4 to 89.3, near the left end
            // of the white closed shape drawn further down.
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(72.7098f, 83.9059f)
                curveTo(72.5459f, 84.4616f, 72.2225f, 84.9354f, 72.0494f, 85.482f)
                curveTo(71.8353f, 86.1607f, 72.2179f, 86.8485f, 72.432f, 87.4771f)
                curveTo(72.6825f, 88.2242f, 72.7144f, 89.2446f, 73.7256f, 89.3129f)
                curveTo(75.8028f, 89.4632f, 77.3561f, 87.4362f, 78.0121f, 85.6779f)
                curveTo(78.3901f, 84.6621f, 78.6133f, 83.5187f, 78.463f, 82.43f)
                curveTo(78.3856f, 81.8652f, 78.1669f, 81.3004f, 77.7706f, 80.8904f)
                curveTo(76.354f, 79.4282f, 73.671f, 80.198f, 73.1335f, 82.0838f)
                curveTo(72.965f, 82.6715f, 72.8875f, 83.2818f, 72.719f, 83.8695f)
                // The final two moves cover only about 0.02 in total, bringing the outline back to
                // (72.7098, 83.9059) before it closes.
                curveTo(72.719f, 83.8786f, 72.7144f, 83.8877f, 72.7098f, 83.9013f)
                verticalLineTo(83.9059f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A large open stroke (no close()). It sweeps from (40.4455, 38.0304) down the left
            // side, across the bottom near y 106.96 and up the right side to (55.842, 37.6934).
            // That leaves a gap of about 15.4 units at the top, which the round caps shorten by
            // 1.27 units at each end.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(40.4455f, 38.0304f)
                curveTo(34.5648f, 39.479f, 28.9802f, 42.4854f, 24.343f, 47.0406f)
                curveTo(20.9722f, 50.3567f, 18.4122f, 54.1876f, 16.6813f, 58.2872f)
                // This curve ends at (15.3648, 82.0515). The horizontal stroke drawn later starts
                // its left end at (15.3604, 82.0508), so the two meet within 0.005.
                curveTo(13.4744f, 65.8215f, 13.0326f, 74.2576f, 15.3648f, 82.0515f)
                curveTo(16.9454f, 87.3309f, 19.8015f, 92.3097f, 23.9331f, 96.5141f)
                curveTo(24.0105f, 96.5916f, 24.0925f, 96.6781f, 24.1699f, 96.751f)
                curveTo(24.4569f, 97.0334f, 24.7484f, 97.3204f, 25.04f, 97.5892f)
                curveTo(27.6728f, 100.044f, 30.5927f, 102.017f, 33.6856f, 103.502f)
                curveTo(35.945f, 104.595f, 38.2955f, 105.424f, 40.6961f, 105.998f)
                curveTo(43.1058f, 106.581f, 45.561f, 106.895f, 48.0253f, 106.95f)
                curveTo(48.2349f, 106.955f, 48.4398f, 106.959f, 48.6494f, 106.955f)
                curveTo(48.6767f, 106.959f, 48.704f, 106.959f, 48.7313f, 106.959f)
                // A 0.0775-long horizontal step from x 48.7313 to 48.8088 at the bottom. This is
                // the point that both this outline and the next one pass through.
                horizontalLineTo(48.8088f)
                curveTo(57.6868f, 106.977f, 66.5739f, 103.638f, 73.4021f, 96.9241f)
                // The right half is a single long curve whose control points bulge out to about x
                // 87.4. It ends where a tiny segment leads into the last curve back toward the
                // top.
                curveTo(87.1769f, 83.3725f, 87.3591f, 61.2253f, 73.8166f, 47.4505f)
                curveTo(73.8075f, 47.4414f, 73.7984f, 47.4323f, 73.7938f, 47.4277f)
                curveTo(68.7148f, 42.2758f, 62.4333f, 39.028f, 55.842f, 37.6934f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A second open stroke. It starts at (33.7367, 54.5567), rises to (49.0102, 37.0011),
            // runs down to the bottom point near (48.81, 106.97) and back up to (31.6231,
            // 66.0858). The gap between its two ends is on the left, about 11.5 units tall.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(33.7367f, 54.5567f)
                curveTo(36.7978f, 44.0433f, 42.5054f, 36.9737f, 49.0102f, 37.0011f)
                // Going down the right side, the curve's widest x stays near 66.4, much narrower
                // than the previous outline, which reaches about x 84.
                curveTo(56.3167f, 37.0284f, 62.5436f, 45.9884f, 65.1127f, 58.6973f)
                curveTo(65.9508f, 62.8106f, 66.4018f, 67.3248f, 66.3835f, 72.053f)
                curveTo(66.3699f, 75.6015f, 66.0921f, 79.027f, 65.5819f, 82.2566f)
                curveTo(63.3499f, 96.5416f, 56.672f, 106.927f, 48.8098f, 106.968f)
                // This mirrors the 0.0775 horizontal step of the previous outline, moving left
                // from 48.8098 to 48.7323, so both outlines share almost the same bottom point.
                horizontalLineTo(48.7323f)
                curveTo(48.705f, 106.968f, 48.6777f, 106.968f, 48.6503f, 106.964f)
                // These two curves pass through the same points as the thin grey sliver drawn
                // earlier, which lies just under this part of the stroke.
                curveTo(44.6372f, 106.914f, 40.9566f, 104.162f, 38.0277f, 99.5844f)
                curveTo(37.8045f, 99.2337f, 37.5858f, 98.8738f, 37.3672f, 98.5003f)
                curveTo(34.8937f, 94.2184f, 33.0352f, 88.5655f, 32.0741f, 82.1245f)
                curveTo(31.5958f, 78.8994f, 31.3453f, 75.4694f, 31.3589f, 71.9164f)
                curveTo(31.368f, 69.9303f, 31.4546f, 67.9807f, 31.6231f, 66.0858f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A nearly vertical line about 7.76 units long, ending at (48.7305, 106.968). That
                // is essentially the bottom point of the two large outlines, so it joins them
                // there. Round caps extend it about 1.27 units past each end.
                moveTo(48.7623f, 99.2109f)
                lineTo(48.7305f, 106.968f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A nearly horizontal line about 63.6 units long that drops only 0.255 from right
                // to left. Its left end at (17.0098, 58.5059) is close to the large left outline
                // near y 58.3.
                moveTo(80.5861f, 58.7609f)
                lineTo(17.0098f, 58.5059f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A horizontal line from x 39.9081 to 15.3604 at y ≈ 82.1. It starts where the
                // earlier outline's curve ended, (15.3648, 82.0515).
                moveTo(39.9081f, 82.151f)
                lineTo(15.3604f, 82.0508f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A horizontal line from x 81.5373 to 57.7002 at y ≈ 82.27. Together with the
                // previous line it leaves a horizontal span of about 17.8 units between x 39.9 and
                // 57.7 with no line.
                moveTo(81.5373f, 82.3164f)
                lineTo(57.7002f, 82.2207f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // First of four 2.346-long arms arranged around (9.4512, 40.2852). This one is
                // vertical, above the center, from y 36.4316 to 38.7776.
                moveTo(9.45117f, 36.4316f)
                verticalLineTo(38.7776f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The vertical arm below the center, from y 41.793 to 44.1389. The gap between the
                // two vertical arms is 3.0154, centered on y 40.2852.
                moveTo(9.45117f, 41.793f)
                verticalLineTo(44.1389f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The horizontal arm right of the center, from x 13.3049 to 10.959, 1.5078 away
                // from the center x of 9.4512.
                moveTo(13.3049f, 40.2852f)
                horizontalLineTo(10.959f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The horizontal arm left of the center, from x 7.9446 to 5.5986. It mirrors the
                // right arm about x 9.4512, so the four arms form a plus shape with an empty
                // middle.
                moveTo(7.94455f, 40.2852f)
                horizontalLineTo(5.59863f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // First of three short separate strokes near the top right. This one runs from
                // (72.3719, 14.139) to (72.1494, 10.7363), about 3.41 long.
                moveTo(72.3719f, 14.139f)
                lineTo(72.1494f, 10.7363f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A diagonal stroke from (77.1885, 16.4674) to (81.3519, 12.1992), about 5.96
                // long.
                moveTo(77.1885f, 16.4674f)
                lineTo(81.3519f, 12.1992f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A nearly horizontal stroke from x 79.6377 to 82.5849, about 2.95 long.
                moveTo(79.6377f, 21.2227f)
                lineTo(82.5849f, 21.2728f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // The first orange fill, in opaque 0xFFFF7800, with no outline.
            path(
                fill = SolidColor(Color(0xFFFF7800)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A closed shape with four tips joined by straight edges and small rounded
                // corners. The tips sit at about (87.9, 37.0), (94.4, 43.1), (87.6, 49.6) and
                // (81.5, 43.3), so the shape is about 13 wide and 12.6 tall.
                moveTo(87.9372f, 37.2924f)
                lineTo(88.9667f, 40.9456f)
                curveTo(89.0032f, 41.0686f, 89.0942f, 41.1688f, 89.2172f, 41.2053f)
                lineTo(94.114f, 42.7814f)
                curveTo(94.483f, 42.8998f, 94.4648f, 43.4282f, 94.0867f, 43.5193f)
                lineTo(89.4222f, 44.6718f)
                curveTo(89.2856f, 44.7036f, 89.1808f, 44.8084f, 89.1444f, 44.9405f)
                lineTo(87.9372f, 49.3135f)
                curveTo(87.8325f, 49.6961f, 87.2859f, 49.687f, 87.1947f, 49.2998f)
                lineTo(86.1607f, 44.9496f)
                curveTo(86.1288f, 44.8084f, 86.0195f, 44.7036f, 85.8829f, 44.6672f)
                lineTo(81.8242f, 43.6377f)
                curveTo(81.4507f, 43.5421f, 81.4325f, 43.0182f, 81.8015f, 42.8998f)
                lineTo(85.9057f, 41.5743f)
                curveTo(86.0286f, 41.5333f, 86.1243f, 41.433f, 86.1607f, 41.3055f)
                lineTo(87.1947f, 37.2969f)
                curveTo(87.295f, 36.9189f, 87.8279f, 36.9098f, 87.9372f, 37.2878f)
                // The last curve ends 0.0046 above the start, and this vertical step returns to
                // (87.9372, 37.2924).
                verticalLineTo(37.2924f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // Grey fill under the white closed shape drawn below. The next path retraces this
            // outline in near-black.
            path(
                fill = SolidColor(Color(0xFFD0D2D2)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts with straight edges at the upper left near (69.0, 91.2). The lower part,
                // from (84.6395, 109.309) through (95.6402, 117.008), repeats the edges of the
                // white shape below shifted by (−1.321, +4.623). For example, (85.9607, 104.686)
                // moved by that amount gives (84.6396, 109.309).
                moveTo(69.0153f, 91.2208f)
                lineTo(70.1814f, 87.2852f)
                lineTo(71.3931f, 89.9727f)
                curveTo(71.4705f, 89.9909f, 71.5434f, 90.0046f, 71.6208f, 90.0274f)
                lineTo(93.021f, 96.9785f)
                lineTo(96.4465f, 94.8422f)
                lineTo(95.1346f, 99.3837f)
                curveTo(95.0207f, 99.9029f, 94.6791f, 100.381f, 94.096f, 100.636f)
                lineTo(90.1376f, 102.354f)
                curveTo(89.846f, 102.481f, 89.7914f, 102.864f, 90.0283f, 103.069f)
                lineTo(98.592f, 110.475f)
                lineTo(100.874f, 107.569f)
                lineTo(99.5076f, 112.339f)
                // A curve whose first control point equals its start point (99.5076, 112.339). It
                // is followed by vertical and horizontal steps of only 0.013 and 0.0046, which
                // turn the outline onto the edge that leads to (99.2342, 112.849).
                curveTo(99.5076f, 112.339f, 99.4984f, 112.37f, 99.4939f, 112.389f)
                verticalLineTo(112.402f)
                horizontalLineTo(99.4893f)
                curveTo(99.4347f, 112.562f, 99.3481f, 112.717f, 99.2342f, 112.849f)
                lineTo(95.6402f, 117.008f)
                curveTo(95.1437f, 117.582f, 94.2737f, 117.645f, 93.6997f, 117.149f)
                lineTo(84.6395f, 109.309f)
                curveTo(84.4026f, 109.104f, 84.0291f, 109.218f, 83.9471f, 109.519f)
                lineTo(82.8175f, 113.687f)
                curveTo(82.3847f, 115.286f, 80.2074f, 115.495f, 79.474f, 114.01f)
                lineTo(69.0836f, 92.9745f)
                // This curve ends 0.0137 right of the start, and the horizontal step returns to
                // (69.0153, 91.2208) before close().
                curveTo(68.7875f, 92.3733f, 68.8058f, 91.7492f, 69.029f, 91.2208f)
                horizontalLineTo(69.0153f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // Retraces the grey outline above point for point (one y value differs by 0.0001).
            // Because it comes after the fill, this near-black edge is drawn on top of the grey
            // area's border.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(69.0153f, 91.2208f)
                lineTo(70.1814f, 87.2852f)
                lineTo(71.3931f, 89.9727f)
                curveTo(71.4705f, 89.9909f, 71.5434f, 90.0046f, 71.6208f, 90.0274f)
                lineTo(93.021f, 96.9786f)
                lineTo(96.4465f, 94.8422f)
                lineTo(95.1346f, 99.3837f)
                curveTo(95.0207f, 99.9029f, 94.6791f, 100.381f, 94.096f, 100.636f)
                lineTo(90.1376f, 102.354f)
                curveTo(89.846f, 102.481f, 89.7914f, 102.864f, 90.0283f, 103.069f)
                lineTo(98.592f, 110.475f)
                lineTo(100.874f, 107.569f)
                lineTo(99.5076f, 112.339f)
                curveTo(99.5076f, 112.339f, 99.4984f, 112.37f, 99.4939f, 112.389f)
                verticalLineTo(112.402f)
                horizontalLineTo(99.4893f)
                curveTo(99.4347f, 112.562f, 99.3481f, 112.717f, 99.2342f, 112.849f)
                lineTo(95.6402f, 117.008f)
                curveTo(95.1437f, 117.582f, 94.2737f, 117.645f, 93.6997f, 117.149f)
                lineTo(84.6395f, 109.309f)
                curveTo(84.4026f, 109.104f, 84.0291f, 109.218f, 83.9471f, 109.519f)
                lineTo(82.8175f, 113.687f)
                curveTo(82.3847f, 115.286f, 80.2074f, 115.495f, 79.474f, 114.01f)
                lineTo(69.0836f, 92.9745f)
                curveTo(68.7875f, 92.3733f, 68.8058f, 91.7492f, 69.029f, 91.2208f)
                horizontalLineTo(69.0153f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A white closed shape. It starts on the right at (95.2623, 92.656), runs down to a
            // lowest rounded corner near (95.6, 113.0), and reaches up to its upper-left point
            // near (70.4, 88.35).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each rounded corner is a single cubic curve between straight edges. For example,
                // the corner from (100.414, 106.285) to (100.555, 108.226) turns the right edge
                // toward the bottom.
                moveTo(95.2623f, 92.656f)
                curveTo(96.8338f, 93.1661f, 96.9386f, 95.3527f, 95.4217f, 96.0131f)
                lineTo(91.4633f, 97.7304f)
                curveTo(91.1718f, 97.858f, 91.1171f, 98.2406f, 91.354f, 98.4456f)
                lineTo(100.414f, 106.285f)
                curveTo(100.988f, 106.782f, 101.052f, 107.652f, 100.555f, 108.226f)
                lineTo(96.9613f, 112.384f)
                curveTo(96.4648f, 112.958f, 95.5948f, 113.022f, 95.0208f, 112.526f)
                lineTo(85.9607f, 104.686f)
                curveTo(85.7238f, 104.481f, 85.3503f, 104.595f, 85.2683f, 104.896f)
                lineTo(84.1386f, 109.064f)
                curveTo(83.7059f, 110.663f, 81.5285f, 110.872f, 80.7951f, 109.387f)
                lineTo(70.4048f, 88.3514f)
                curveTo(69.5758f, 86.6751f, 71.1746f, 84.8257f, 72.9511f, 85.4042f)
                lineTo(95.2623f, 92.6514f)
                // The step back from y 92.6514 to 92.656 closes the 0.0046 gap left by the last
                // straight edge.
                verticalLineTo(92.656f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // Retraces the white outline in near-black after the fill, so the edge is drawn over
            // the white interior's border.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(95.2623f, 92.656f)
                curveTo(96.8338f, 93.1661f, 96.9386f, 95.3527f, 95.4217f, 96.0131f)
                lineTo(91.4633f, 97.7304f)
                curveTo(91.1718f, 97.858f, 91.1171f, 98.2406f, 91.354f, 98.4456f)
                lineTo(100.414f, 106.285f)
                curveTo(100.988f, 106.782f, 101.052f, 107.652f, 100.555f, 108.226f)
                lineTo(96.9613f, 112.384f)
                curveTo(96.4648f, 112.958f, 95.5948f, 113.022f, 95.0208f, 112.526f)
                lineTo(85.9607f, 104.686f)
                curveTo(85.7238f, 104.481f, 85.3503f, 104.595f, 85.2683f, 104.896f)
                lineTo(84.1386f, 109.064f)
                curveTo(83.7059f, 110.663f, 81.5285f, 110.872f, 80.7951f, 109.387f)
                lineTo(70.4048f, 88.3514f)
                curveTo(69.5758f, 86.6751f, 71.1746f, 84.8257f, 72.9511f, 85.4042f)
                lineTo(95.2623f, 92.6514f)
                verticalLineTo(92.656f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A small near-black filled shape with four vertices, at roughly x 94.5 to 100 and y
            // 109.6 to 117.5. It sits over the corner where the grey and white shapes above end.
            path(
                fill = SolidColor(Color(0xFF101C20)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The last lineTo lands exactly on the start (94.5068, 117.477), so close() only
                // marks the contour as closed.
                moveTo(94.5068f, 117.477f)
                lineTo(95.1992f, 113.282f)
                lineTo(99.9639f, 109.597f)
                lineTo(99.226f, 112.845f)
                lineTo(94.5068f, 117.477f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A large near-black fill. It is the same outline as the orange fill below, moved
            // 4.2003 to the right (50.6992 − 46.4989 at the top, 48.8589 − 44.6586 at the tip). It
            // is drawn first, so after the orange covers it only a band on the right side stays
            // visible.
            path(
                fill = SolidColor(Color(0xFF101C20)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The top point (50.6992, 12.7946) and the rounded tip near (50.70, 84.02) span
                // about 71 units in height. The tip is the curve between (48.8589, 82.9258) and
                // (52.5395, 82.9258).
                moveTo(50.6992f, 12.7946f)
                curveTo(42.1765f, 12.7946f, 33.836f, 16.9398f, 28.6887f, 23.7498f)
                curveTo(22.0154f, 32.5777f, 21.3822f, 44.7263f, 26.9304f, 54.2375f)
                curveTo(30.7203f, 60.7377f, 36.0544f, 66.541f, 40.687f, 72.4672f)
                curveTo(43.411f, 75.9519f, 46.1258f, 79.4457f, 48.8589f, 82.9258f)
                curveTo(49.7973f, 84.1193f, 51.6012f, 84.1193f, 52.5395f, 82.9258f)
                lineTo(72.4f, 57.5081f)
                // The closing curve ends at y 12.79, 0.0046 above the start, which the vertical
                // step then covers.
                curveTo(86.5848f, 39.3649f, 73.6845f, 12.8037f, 50.6992f, 12.79f)
                verticalLineTo(12.7946f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // Strokes the same offset outline in near-black, adding a 2.54305-wide edge around the
            // visible band.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(50.6992f, 12.7946f)
                curveTo(42.1765f, 12.7946f, 33.836f, 16.9398f, 28.6887f, 23.7498f)
                curveTo(22.0154f, 32.5777f, 21.3822f, 44.7263f, 26.9304f, 54.2375f)
                curveTo(30.7203f, 60.7377f, 36.0544f, 66.541f, 40.687f, 72.4672f)
                curveTo(43.411f, 75.9519f, 46.1258f, 79.4457f, 48.8589f, 82.9258f)
                curveTo(49.7973f, 84.1193f, 51.6012f, 84.1193f, 52.5395f, 82.9258f)
                lineTo(72.4f, 57.5081f)
                curveTo(86.5848f, 39.3649f, 73.6845f, 12.8037f, 50.6992f, 12.79f)
                verticalLineTo(12.7946f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A small near-black triangle, (91.791, 98.1539), (95.2985, 96.6006), (94.2326,
            // 100.336). It sits in the corner between the white shape and the grey shape's
            // upper-right edge.
            path(
                fill = SolidColor(Color(0xFF101C20)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(91.791f, 98.1539f)
                lineTo(95.2985f, 96.6006f)
                lineTo(94.2326f, 100.336f)
                lineTo(91.791f, 98.1539f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A near-black rectangle 4.127 wide (46.627 to 50.754) and 5.4753 tall (79.04 to
            // 84.5153). It lies over the tips of the offset near-black shape and the orange shape,
            // which reach down to about y 84.
            path(
                fill = SolidColor(Color(0xFF101C20)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The rectangle is traced right edge to left and back to (50.754, 79.04). The
                // final verticalLineTo already returns to the start, so close() adds no length.
                moveTo(50.754f, 79.04f)
                horizontalLineTo(46.627f)
                verticalLineTo(84.5153f)
                horizontalLineTo(50.754f)
                verticalLineTo(79.04f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // An orange circle drawn after the rectangle, so it covers any overlap below y 86.36.
            path(
                fill = SolidColor(Color(0xFFFF7800)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Center (47.8938, 90.7434), radius 4.382 (52.2758 − 47.8938). Control points sit
                // 2.4201 from their end points, which matches the 0.5523 × radius spacing for a
                // quarter circle.
                moveTo(47.8938f, 95.1255f)
                curveTo(50.3139f, 95.1255f, 52.2758f, 93.1635f, 52.2758f, 90.7434f)
                curveTo(52.2758f, 88.3232f, 50.3139f, 86.3613f, 47.8938f, 86.3613f)
                curveTo(45.4736f, 86.3613f, 43.5117f, 88.3232f, 43.5117f, 90.7434f)
                curveTo(43.5117f, 93.1635f, 45.4736f, 95.1255f, 47.8938f, 95.1255f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // The main orange shape, using the even-odd rule. With a single contour, even-odd and
            // non-zero would differ only where the outline crosses itself.
            path(
                fill = SolidColor(Color(0xFFFF7800)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The rounded tip at (44.6586, 82.9307) to (48.3391, 82.9307) is the bottom. Two
                // straight edges run up to (24.7981, 57.5129) and (68.1997, 57.5129), and two
                // large curves meet at the top, (46.4989, 12.7949).
                moveTo(44.6586f, 82.9307f)
                curveTo(45.5969f, 84.1242f, 47.4008f, 84.1242f, 48.3391f, 82.9307f)
                lineTo(68.1997f, 57.5129f)
                // The left curve is almost the mirror image of the right one about x ≈ 46.5. For
                // example, the control points at x 10.6133 and 82.3844 are both about 35.9 from
                // 46.4989.
                curveTo(82.3844f, 39.3697f, 69.4842f, 12.8086f, 46.4989f, 12.7949f)
                curveTo(23.5135f, 12.7858f, 10.6133f, 39.3697f, 24.7981f, 57.5129f)
                lineTo(44.6586f, 82.9307f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A white filled circle inside the orange shape, also using even-odd on its single
            // contour.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The four end points are the corners of a square about 11.11 by 11.13 centered at
                // (46.4986, 40.2882). That center shares its x with the orange shape's top. Each
                // curve is a 90° arc of radius about 7.86, the distance from the center to each
                // corner, so the result is a circle.
                moveTo(52.0559f, 45.8523f)
                curveTo(55.1261f, 42.7775f, 55.1261f, 37.7988f, 52.0559f, 34.724f)
                curveTo(48.9857f, 31.6493f, 44.0069f, 31.6493f, 40.9413f, 34.724f)
                curveTo(37.8711f, 37.7988f, 37.8711f, 42.7775f, 40.9413f, 45.8523f)
                curveTo(44.0115f, 48.9179f, 48.9903f, 48.9179f, 52.0559f, 45.8523f)
                close()
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // White strokes drawn over the orange shape's upper left, at the same 2.54305 width as
            // the dark outlines.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Two separate short arcs. The second moveTo starts a new subpath without
                // connecting to the end of the first, so no line is drawn between (26.293,
                // 33.4755) and (38.6375, 21.459).
                moveTo(29.5772f, 28.023f)
                curveTo(28.2289f, 29.6765f, 27.122f, 31.5168f, 26.293f, 33.4755f)
                moveTo(38.6375f, 21.459f)
                curveTo(37.6262f, 21.8416f, 36.6605f, 22.2971f, 35.7404f, 22.8164f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // A near-black outline that follows the orange shape's edge 0.0043 to the left
            // (44.6543 versus 44.6586 at the tip). Because it is not closed and has two subpaths,
            // it leaves two gaps on the upper left.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF101C20)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.54305f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The first subpath is a short arc from (33.8358, 15.8104) to (29.5767, 18.5481).
                // It ends 4.2 units short of where the longer subpath finishes at (37.5664,
                // 14.2298).
                moveTo(33.8358f, 15.8104f)
                curveTo(32.3189f, 16.5939f, 30.8977f, 17.5141f, 29.5767f, 18.5481f)
                // The second subpath starts at (22.6893, 26.4969), leaving a gap of about 10.4
                // units after (29.5767, 18.5481). It runs around the bottom tip and back over the
                // top, ending at (37.5664, 14.2298).
                moveTo(22.6893f, 26.4969f)
                curveTo(17.3689f, 35.6709f, 17.2049f, 47.8013f, 24.7938f, 57.5129f)
                lineTo(44.6543f, 82.9307f)
                curveTo(45.5926f, 84.1242f, 47.3964f, 84.1242f, 48.3348f, 82.9307f)
                lineTo(68.1954f, 57.5129f)
                curveTo(82.3801f, 39.3697f, 69.4799f, 12.8086f, 46.4946f, 12.7949f)
                // The outline stops here instead of closing. The round cap ends the stroke 1.27
                // units past this point, and close() is left off so no straight edge is drawn
                // across the gap.
                curveTo(43.3105f, 12.7949f, 40.3223f, 13.3005f, 37.5664f, 14.2298f)
            }
        }
        group(
            name = "",
            clipPathData = PathBuilder()
                .apply { }
                .nodes,
        ) {
            // The last shape drawn, so nothing covers it: a small white dot.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Two cubic halves, each with control points offset 0.8792 from the dot's center x
                // of 57.1896, which bulge out about 0.66 to each side. That gives a dot about 1.32
                // wide and 1.3665 tall (62.305 − 60.9385).
                moveTo(57.1896f, 62.305f)
                curveTo(58.0688f, 62.305f, 58.0688f, 60.9385f, 57.1896f, 60.9385f)
                curveTo(56.3105f, 60.9385f, 56.3105f, 62.305f, 57.1896f, 62.305f)
                close()
            }
        }
    }.build()

    // The cache is written only after build() returns, so an exception while building leaves it
    // null and the next call tries again.
    cachedImage = image
    // Returns the instance just cached. Later calls get this same object from the early return at
    // the top.
    return image
}
