/*
 * Builds a vector image through a getter on FilledIcons and keeps it in a file-private variable,
 * so the path commands run only while that variable is null. The builder paints its 35 paths in
 * source order, and each later path covers earlier ones where they overlap. Many shapes appear
 * twice in a row, first as a fill and then as a stroke over the same or nearly the same
 * coordinates. Every stroked path uses width 2.56 with round caps and joins. Coordinates sit in a
 * 103 by 129 viewport that matches the default size in dp.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built image once the getter has run; it is null before the first access. This file
 * assigns it only inside the getter, and nothing here resets it.
 */
private var cache: ImageVector? = null

/**
 * Runs on every read of the property, but builds the paths only when cache is null; otherwise it
 * returns the stored instance.
 */
public val FilledIcons.notifications: ImageVector
    get() {
        // Once cache has been assigned, this branch returns it on every later read, so the builder
        // below does not run again.
        if (cache != null) {
            // The `!!` is needed because cache is a mutable top-level var, which Kotlin does not
            // smart-cast after a null check. The check on the line above ensures it is not null
            // here.
            return cache!!
        }
        // The viewport is the same size as the default dp size, so at default size one path unit
        // is one dp. If the image is drawn 206 dp wide, everything scales by 2, and a 2.56 stroke
        // renders at 5.12 dp. Changing only the viewport, and not the coordinates, would shift and
        // clip every path.
        cache = ImageVector.Builder(name = "notifications", defaultWidth = 103.0.dp, defaultHeight = 129.0.dp,
                viewportWidth = 103.0f, viewportHeight = 129.0f).apply {
            // Draws a stroke only, with no fill. The miter limit of 4 has no effect here, because
            // miters apply only to miter joins and this path uses round joins.
            path(fill = null, stroke = SolidColor(Color(0xFFFF7800)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Four cubic curves trace a closed loop around (98.1071, 70.2637). The horizontal
                // radius is 99.9174 − 98.1071 = 1.8103 and the vertical radius is 72.0724 −
                // 70.2637 = 1.8087, so the shape is almost a circle.
                moveTo(98.1071f, 72.0724f)
                curveTo(99.1069f, 72.0724f, 99.9174f, 71.2626f, 99.9174f, 70.2637f)
                curveTo(99.9174f, 69.2648f, 99.1069f, 68.4551f, 98.1071f, 68.4551f)
                curveTo(97.1073f, 68.4551f, 96.2969f, 69.2648f, 96.2969f, 70.2637f)
                curveTo(96.2969f, 71.2626f, 97.1073f, 72.0724f, 98.1071f, 72.0724f)
                close()
            }
            // Draws a fill only. A null stroke with width 0 means no outline is drawn. The outline
            // runs from x 15.48 to 90.65 and from y 39.80 to 111.17, with rounded corners made by
            // curveTo between straight edges.
            path(fill = SolidColor(Color(0xFF131C20)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(80.8919f, 39.7987f)
                lineTo(19.7262f, 45.7727f)
                curveTo(17.1296f, 46.0285f, 15.2279f, 48.335f, 15.4794f, 50.9338f)
                lineTo(20.0782f, 97.9404f)
                curveTo(20.3342f, 100.535f, 22.6428f, 102.435f, 25.2439f, 102.183f)
                // From this point the edge leaves the rounded rectangle. It runs through two line
                // segments down to y 111.172, turns through a curve, and rejoins the right side at
                // (81.7011, 96.6708). This adds an extension below the lower-right part of the
                // body.
                lineTo(55.7262f, 99.2056f)
                lineTo(66.8165f, 104.577f)
                lineTo(77.2622f, 111.172f)
                lineTo(80.6954f, 110.93f)
                curveTo(81.9297f, 110.82f, 82.9811f, 109.729f, 82.8439f, 108.345f)
                lineTo(81.7011f, 96.6708f)
                lineTo(86.4051f, 96.2095f)
                curveTo(89.0017f, 95.9537f, 90.9034f, 93.6472f, 90.6519f, 91.0484f)
                lineTo(86.0531f, 44.0417f)
                curveTo(85.7971f, 41.4475f, 83.4839f, 39.5475f, 80.8874f, 39.7987f)
                // This moves from 80.8874 to 80.8919 so that the path ends exactly on its start
                // point. close() therefore adds a zero-length segment. Without this step, close()
                // would draw the same 0.0045-unit gap on its own.
                horizontalLineTo(80.8919f)
                close()
            }
            // Strokes the outline of the fill above, moved by 0.0011 in x. The path is left open:
            // it starts at the left edge below the top-left curve and stops at (52.573, 42.5664).
            // As a result, the top-left corner and the top edge from x 19.73 to 52.57 are not
            // stroked.
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(15.4805f, 50.9338f)
                lineTo(20.0793f, 97.9404f)
                curveTo(20.3353f, 100.535f, 22.6439f, 102.435f, 25.245f, 102.183f)
                lineTo(55.7273f, 99.2056f)
                lineTo(66.8176f, 104.577f)
                lineTo(77.1353f, 111.277f)
                lineTo(80.6965f, 110.93f)
                curveTo(81.9308f, 110.82f, 82.9822f, 109.729f, 82.845f, 108.345f)
                lineTo(81.7022f, 96.6708f)
                lineTo(86.4062f, 96.2095f)
                curveTo(89.0028f, 95.9537f, 90.9045f, 93.6472f, 90.653f, 91.0484f)
                lineTo(86.0542f, 44.0417f)
                curveTo(85.7982f, 41.4475f, 83.485f, 39.5475f, 80.8885f, 39.7987f)
                lineTo(52.573f, 42.5664f)
            }
            // Fills an opaque shape over the dark fill from the second path. Its corners sit about
            // 3.59 units further left (80.8919 − 77.2995) and 0.35 units lower (40.1453 −
            // 39.7987). Because it is painted afterwards, a band of the earlier fill stays visible
            // along the right edge, about 3.59 wide.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(16.1383f, 46.1239f)
                curveTo(13.5417f, 46.3797f, 11.64f, 48.6862f, 11.8915f, 51.285f)
                lineTo(16.4903f, 98.2917f)
                curveTo(16.7463f, 100.886f, 19.0595f, 102.786f, 21.656f, 102.535f)
                lineTo(52.1383f, 99.5569f)
                lineTo(75.8732f, 111.048f)
                curveTo(77.5372f, 111.852f, 79.4389f, 110.528f, 79.256f, 108.691f)
                lineTo(78.1132f, 97.0175f)
                lineTo(82.8172f, 96.5562f)
                curveTo(85.4137f, 96.3004f, 87.3155f, 93.9939f, 87.064f, 91.3951f)
                lineTo(82.4652f, 44.3883f)
                curveTo(82.2092f, 41.7941f, 79.896f, 39.8941f, 77.2995f, 40.1453f)
                lineTo(16.1337f, 46.1194f)
                lineTo(16.1383f, 46.1239f)
                close()
            }
            // The outline of the shape above is stroked in two open pieces, this one and the next.
            // This piece covers the top-left corner down to y 59.1645. The next piece starts again
            // at y 72.3631, so the left edge between those heights is not stroked.
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(27.3109f, 45.0332f)
                lineTo(16.1383f, 46.1248f)
                curveTo(13.5417f, 46.3806f, 11.64f, 48.6871f, 11.8915f, 51.2859f)
                lineTo(12.664f, 59.1645f)
            }
            // Continues the outline from (13.957, 72.3631), around the bottom, the lower-right
            // extension and the right side, and stops at (40.6816, 43.7215). The top edge between
            // x 27.31, where the previous piece started, and x 40.68 is not stroked.
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(13.957f, 72.3631f)
                lineTo(16.4942f, 98.2917f)
                curveTo(16.7502f, 100.886f, 19.0633f, 102.786f, 21.6599f, 102.535f)
                lineTo(52.1422f, 99.5569f)
                lineTo(75.877f, 111.048f)
                curveTo(77.541f, 111.852f, 79.4427f, 110.528f, 79.2599f, 108.691f)
                lineTo(78.117f, 97.0175f)
                lineTo(82.821f, 96.5562f)
                curveTo(85.4176f, 96.3004f, 87.3193f, 93.9939f, 87.0679f, 91.3951f)
                lineTo(82.469f, 44.3883f)
                curveTo(82.213f, 41.7941f, 79.8999f, 39.8941f, 77.3033f, 40.1453f)
                lineTo(40.6816f, 43.7215f)
            }
            // One path carries both a fill and a stroke. The fill spans y 15.99 to 20.91. The next
            // path, painted later, starts at y 19.26, so the band from y 19.26 to 20.91 that
            // overlaps it is hidden below the next fill.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(43.987f, 20.4972f)
                curveTo(44.1378f, 18.0126f, 46.1858f, 16.0304f, 48.7184f, 15.9984f)
                curveTo(51.251f, 15.9665f, 53.3493f, 17.8984f, 53.5595f, 20.3785f)
                curveTo(52.1698f, 20.6982f, 50.5333f, 20.89f, 48.7778f, 20.9129f)
                curveTo(47.0224f, 20.9357f, 45.3813f, 20.7804f, 43.9824f, 20.5018f)
                lineTo(43.987f, 20.4972f)
                close()
            }
            // Builds a closed shape. Its bottom edge runs from (71.81, 57.5519) to (26.6717,
            // 58.1137), dropping 0.5618 over 45.14 units. From there a straight left side, an arc
            // over the top and a straight right side bring it back to the start. It is filled here
            // and stroked by the next path with identical coordinates.
            path(fill = SolidColor(Color(0xFFFF7800)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(71.81f, 57.5519f)
                lineTo(26.6717f, 58.1137f)
                lineTo(26.4705f, 42.0916f)
                curveTo(26.3151f, 29.6411f, 36.2945f, 19.4149f, 48.7563f, 19.2596f)
                curveTo(60.3905f, 19.1135f, 70.082f, 27.7959f, 71.4397f, 39.0817f)
                curveTo(71.5403f, 39.8855f, 71.5951f, 40.6986f, 71.6043f, 41.5253f)
                lineTo(71.7642f, 54.2315f)
                lineTo(71.8054f, 57.5473f)
                lineTo(71.81f, 57.5519f)
                close()
            }
            // Repeats the previous path's commands point for point with a stroke only, so the
            // outline lines up exactly with the fill. If either path's coordinates change, the
            // other must change too.
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(71.81f, 57.5519f)
                lineTo(26.6717f, 58.1137f)
                lineTo(26.4705f, 42.0916f)
                curveTo(26.3151f, 29.6411f, 36.2945f, 19.4149f, 48.7563f, 19.2596f)
                curveTo(60.3905f, 19.1135f, 70.082f, 27.7959f, 71.4397f, 39.0817f)
                curveTo(71.5403f, 39.8855f, 71.5951f, 40.6986f, 71.6043f, 41.5253f)
                lineTo(71.7642f, 54.2315f)
                lineTo(71.8054f, 57.5473f)
                lineTo(71.81f, 57.5519f)
                close()
            }
            // The top of this shape is two curves meeting near y 50.69. The bottom has straight
            // ends at y about 69.2 to 69.9 and a curved middle through (49.4057, 70.5957). Because
            // it is painted after the two paths above, it hides their bottom edge near y 57.8
            // where the shapes overlap.
            path(fill = SolidColor(Color(0xFFFF7800)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(62.1051f, 69.3763f)
                lineTo(77.6389f, 69.1799f)
                lineTo(77.5292f, 60.2919f)
                curveTo(77.4606f, 54.7929f, 64.7566f, 50.495f, 49.1589f, 50.6868f)
                curveTo(33.5566f, 50.8832f, 20.9669f, 55.4963f, 21.0354f, 60.9953f)
                lineTo(21.1451f, 69.8833f)
                lineTo(36.6789f, 69.6868f)
                curveTo(40.5097f, 70.3217f, 44.8297f, 70.6505f, 49.4057f, 70.5957f)
                curveTo(53.9817f, 70.5363f, 58.2926f, 70.0979f, 62.1051f, 69.3717f)
                // A vertical step of 0.0046 back to y 69.3763 puts the end point on the start
                // point before close(), the same pattern used in the other closed paths.
                verticalLineTo(69.3763f)
                close()
            }
            // Strokes only the left end of the previous shape's upper arc, from (44.5404, 50.8789)
            // down to (21.1393, 69.888). A later path strokes the right end. The middle of the
            // arc, between x 44.54 and 62.82, gets no outline.
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(44.5404f, 50.8789f)
                curveTo(31.1461f, 51.8243f, 20.9701f, 56.0537f, 21.0296f, 61.0001f)
                lineTo(21.1393f, 69.888f)
            }
            // The four curves close an ellipse whose extreme points are x 21.1936 and 77.692
            // (56.4984 wide) and y 59.5652 and 79.4772 (19.912 tall). It covers the lower part of
            // the shape from the path at the top of this group.
            path(fill = SolidColor(Color(0xFFD0D2D2)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(49.568f, 79.4772f)
                curveTo(65.1696f, 79.2813f, 77.7612f, 74.665f, 77.692f, 69.1665f)
                curveTo(77.6228f, 63.668f, 64.9191f, 59.3693f, 49.3175f, 59.5652f)
                curveTo(33.7159f, 59.7611f, 21.1244f, 64.3774f, 21.1936f, 69.8759f)
                curveTo(21.2628f, 75.3744f, 33.9664f, 79.6731f, 49.568f, 79.4772f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFF7800)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(49.568f, 79.4772f)
                curveTo(65.1696f, 79.2813f, 77.7612f, 74.665f, 77.692f, 69.1665f)
                curveTo(77.6228f, 63.668f, 64.9191f, 59.3693f, 49.3175f, 59.5652f)
                curveTo(33.7159f, 59.7611f, 21.1244f, 64.3774f, 21.1936f, 69.8759f)
                curveTo(21.2628f, 75.3744f, 33.9664f, 79.6731f, 49.568f, 79.4772f)
                close()
            }
            // Strokes the same ellipse as the two fills above, with identical coordinates, so the
            // outline matches them exactly.
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(49.568f, 79.4772f)
                curveTo(65.1696f, 79.2813f, 77.7612f, 74.665f, 77.692f, 69.1665f)
                curveTo(77.6228f, 63.668f, 64.9191f, 59.3693f, 49.3175f, 59.5652f)
                curveTo(33.7159f, 59.7611f, 21.1244f, 64.3774f, 21.1936f, 69.8759f)
                curveTo(21.2628f, 75.3744f, 33.9664f, 79.6731f, 49.568f, 79.4772f)
                close()
            }
            // Fills a closed shape spanning x 30.66 to 68.18 and y 66.51 to 75.57, which lies
            // inside the ellipse. Many short curve segments trace its edge, and the next path
            // strokes exactly the same commands.
            path(fill = SolidColor(Color(0xFF101C20)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(62.1666f, 74.1673f)
                curveTo(61.5312f, 74.318f, 60.8455f, 74.4596f, 60.1278f, 74.5875f)
                curveTo(57.106f, 75.131f, 53.426f, 75.4781f, 49.4626f, 75.5238f)
                curveTo(45.3118f, 75.574f, 41.4717f, 75.2954f, 38.3586f, 74.7839f)
                curveTo(37.7872f, 74.6925f, 37.2432f, 74.5921f, 36.7266f, 74.487f)
                curveTo(33.01f, 73.7151f, 30.6786f, 72.5642f, 30.6603f, 71.2579f)
                curveTo(30.642f, 70.1983f, 32.1506f, 69.2118f, 34.6877f, 68.408f)
                curveTo(34.9757f, 68.3166f, 35.2729f, 68.2298f, 35.5883f, 68.143f)
                curveTo(37.874f, 67.5127f, 40.8363f, 67.0286f, 44.178f, 66.7592f)
                curveTo(44.4066f, 66.7409f, 44.6352f, 66.7272f, 44.8683f, 66.7089f)
                curveTo(45.0283f, 66.6998f, 45.1929f, 66.6861f, 45.3529f, 66.6815f)
                curveTo(45.5175f, 66.6678f, 45.682f, 66.6541f, 45.8466f, 66.645f)
                curveTo(46.2169f, 66.6221f, 46.5917f, 66.6039f, 46.962f, 66.5902f)
                curveTo(47.1175f, 66.5856f, 47.2775f, 66.5765f, 47.4329f, 66.5719f)
                curveTo(48.0683f, 66.5445f, 48.7038f, 66.5308f, 49.3529f, 66.5262f)
                curveTo(49.9975f, 66.5171f, 50.6329f, 66.5125f, 51.2683f, 66.5262f)
                curveTo(51.4283f, 66.5262f, 51.5883f, 66.5308f, 51.7437f, 66.5354f)
                curveTo(52.114f, 66.5354f, 52.4935f, 66.549f, 52.8638f, 66.5627f)
                curveTo(56.722f, 66.6906f, 60.1643f, 67.1063f, 62.8066f, 67.7229f)
                curveTo(63.2455f, 67.8233f, 63.666f, 67.9329f, 64.0592f, 68.0471f)
                curveTo(66.6146f, 68.7825f, 68.146f, 69.737f, 68.1597f, 70.7921f)
                curveTo(68.178f, 72.0983f, 65.874f, 73.3087f, 62.1758f, 74.1719f)
                lineTo(62.1666f, 74.1673f)
                close()
            }
            // Copies the previous path's coordinates exactly. Editing one without the other would
            // leave the outline out of line with the fill.
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(62.1666f, 74.1673f)
                curveTo(61.5312f, 74.318f, 60.8455f, 74.4596f, 60.1278f, 74.5875f)
                curveTo(57.106f, 75.131f, 53.426f, 75.4781f, 49.4626f, 75.5238f)
                curveTo(45.3118f, 75.574f, 41.4717f, 75.2954f, 38.3586f, 74.7839f)
                curveTo(37.7872f, 74.6925f, 37.2432f, 74.5921f, 36.7266f, 74.487f)
                curveTo(33.01f, 73.7151f, 30.6786f, 72.5642f, 30.6603f, 71.2579f)
                curveTo(30.642f, 70.1983f, 32.1506f, 69.2118f, 34.6877f, 68.408f)
                curveTo(34.9757f, 68.3166f, 35.2729f, 68.2298f, 35.5883f, 68.143f)
                curveTo(37.874f, 67.5127f, 40.8363f, 67.0286f, 44.178f, 66.7592f)
                curveTo(44.4066f, 66.7409f, 44.6352f, 66.7272f, 44.8683f, 66.7089f)
                curveTo(45.0283f, 66.6998f, 45.1929f, 66.6861f, 45.3529f, 66.6815f)
                curveTo(45.5175f, 66.6678f, 45.682f, 66.6541f, 45.8466f, 66.645f)
                curveTo(46.2169f, 66.6221f, 46.5917f, 66.6039f, 46.962f, 66.5902f)
                curveTo(47.1175f, 66.5856f, 47.2775f, 66.5765f, 47.4329f, 66.5719f)
                curveTo(48.0683f, 66.5445f, 48.7038f, 66.5308f, 49.3529f, 66.5262f)
                curveTo(49.9975f, 66.5171f, 50.6329f, 66.5125f, 51.2683f, 66.5262f)
                curveTo(51.4283f, 66.5262f, 51.5883f, 66.5308f, 51.7437f, 66.5354f)
                curveTo(52.114f, 66.5354f, 52.4935f, 66.549f, 52.8638f, 66.5627f)
                curveTo(56.722f, 66.6906f, 60.1643f, 67.1063f, 62.8066f, 67.7229f)
                curveTo(63.2455f, 67.8233f, 63.666f, 67.9329f, 64.0592f, 68.0471f)
                curveTo(66.6146f, 68.7825f, 68.146f, 69.737f, 68.1597f, 70.7921f)
                curveTo(68.178f, 72.0983f, 65.874f, 73.3087f, 62.1758f, 74.1719f)
                lineTo(62.1666f, 74.1673f)
                close()
            }
            // Strokes the right end of the arc from the shape drawn earlier in this group. It ends
            // at (77.5247, 60.2922), within 0.005 of that shape's corner at (77.5292, 60.2919).
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(62.8184f, 51.7559f)
                curveTo(71.5452f, 53.3453f, 77.4789f, 56.5379f, 77.5247f, 60.2922f)
            }
            // Two curves with control points 0.8823 to each side of x 34.1266 close a small oval,
            // 1.3702 tall (47.8233 − 46.4531). It lies inside the white fill and is painted over
            // the shapes before it.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(34.1266f, 47.8233f)
                curveTo(35.0088f, 47.8233f, 35.0088f, 46.4531f, 34.1266f, 46.4531f)
                curveTo(33.2443f, 46.4531f, 33.2443f, 47.8233f, 34.1266f, 47.8233f)
                close()
            }
            // Fills a sliver along the inner right edge of the closed shape at the top of this
            // group. Its right side repeats that shape's points at 39.08, 41.52 and 54.23, shifted
            // about 0.008 in x. It is painted after that shape's stroke, so it covers part of the
            // stroke on that side.
            path(fill = SolidColor(Color(0xFF101C20)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(71.7726f, 54.2314f)
                curveTo(70.1681f, 53.3271f, 67.2149f, 51.893f, 64.8789f, 52.1716f)
                lineTo(71.448f, 39.0771f)
                curveTo(71.5486f, 39.881f, 71.6035f, 40.694f, 71.6126f, 41.5206f)
                lineTo(71.7726f, 54.2269f)
                verticalLineTo(54.2314f)
                close()
            }
            // The fill spans y 68.07 to 80.74, so it reaches 1.27 units below the ellipse's lowest
            // point at 79.4772. Because it is painted after the ellipse stroke, it covers that
            // stroke near the bottom centre.
            path(fill = SolidColor(Color(0xFFFFAF00)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(60.4988f, 74.2816f)
                curveTo(60.2337f, 74.7474f, 59.9411f, 75.195f, 59.6211f, 75.6198f)
                curveTo(57.3217f, 78.689f, 53.6691f, 80.6941f, 49.5319f, 80.7443f)
                curveTo(45.3628f, 80.7946f, 41.6371f, 78.8534f, 39.26f, 75.8025f)
                curveTo(38.9491f, 75.4051f, 38.6657f, 74.9895f, 38.4005f, 74.5602f)
                curveTo(37.5f, 73.0758f, 36.8965f, 71.395f, 36.668f, 69.5955f)
                curveTo(38.8074f, 69.0063f, 41.5731f, 68.5542f, 44.7f, 68.2984f)
                curveTo(44.9148f, 68.2801f, 45.1297f, 68.2664f, 45.3445f, 68.2482f)
                curveTo(45.4954f, 68.239f, 45.6462f, 68.2253f, 45.7971f, 68.2207f)
                curveTo(45.9525f, 68.207f, 46.1034f, 68.1979f, 46.2588f, 68.1888f)
                curveTo(46.6017f, 68.166f, 46.9537f, 68.1476f, 47.3011f, 68.1385f)
                curveTo(47.4474f, 68.1339f, 47.5937f, 68.1294f, 47.74f, 68.1203f)
                curveTo(48.3342f, 68.0974f, 48.9285f, 68.0837f, 49.5319f, 68.0746f)
                curveTo(50.1354f, 68.07f, 50.7297f, 68.0655f, 51.324f, 68.0746f)
                curveTo(51.4748f, 68.0746f, 51.6211f, 68.0791f, 51.7674f, 68.0837f)
                curveTo(52.1148f, 68.0837f, 52.4668f, 68.0974f, 52.8143f, 68.1111f)
                curveTo(56.4211f, 68.2299f, 59.644f, 68.6181f, 62.1125f, 69.1936f)
                curveTo(61.9342f, 71.0296f, 61.3674f, 72.7561f, 60.4943f, 74.2816f)
                horizontalLineTo(60.4988f)
                close()
            }
            // Strokes the previous fill's outline, shifted by about 0.004. The stroke starts at
            // (39.2561, 75.7976) and ends at (49.5235, 80.7394) without close(), so the lower-left
            // arc between those two points gets no outline.
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(39.2561f, 75.7976f)
                curveTo(38.9452f, 75.4002f, 38.6618f, 74.9846f, 38.3966f, 74.5553f)
                curveTo(37.4961f, 73.0709f, 36.8926f, 71.3901f, 36.6641f, 69.5906f)
                curveTo(38.8035f, 69.0014f, 41.5692f, 68.5493f, 44.6961f, 68.2935f)
                curveTo(44.9109f, 68.2753f, 45.1258f, 68.2616f, 45.3406f, 68.2433f)
                curveTo(45.4915f, 68.2342f, 45.6423f, 68.2204f, 45.7932f, 68.2159f)
                curveTo(45.9486f, 68.2022f, 46.0995f, 68.193f, 46.2549f, 68.1839f)
                curveTo(46.5978f, 68.1611f, 46.9498f, 68.1428f, 47.2972f, 68.1337f)
                curveTo(47.4435f, 68.1291f, 47.5898f, 68.1245f, 47.736f, 68.1154f)
                curveTo(48.3303f, 68.0926f, 48.9246f, 68.0789f, 49.5281f, 68.0697f)
                curveTo(50.1315f, 68.0652f, 50.7258f, 68.0606f, 51.3201f, 68.0697f)
                curveTo(51.4709f, 68.0697f, 51.6172f, 68.0743f, 51.7635f, 68.0789f)
                curveTo(52.1109f, 68.0789f, 52.4629f, 68.0925f, 52.8104f, 68.1062f)
                curveTo(56.4172f, 68.225f, 59.6401f, 68.6132f, 62.1086f, 69.1887f)
                curveTo(61.9303f, 71.0248f, 61.3635f, 72.7512f, 60.4903f, 74.2767f)
                curveTo(60.2252f, 74.7425f, 59.9326f, 75.1902f, 59.6126f, 75.6149f)
                curveTo(57.3132f, 78.6842f, 53.6606f, 80.6892f, 49.5235f, 80.7394f)
            }
            // This path and the next two are separate open strokes spread out below y 85.7. The
            // right stroke goes 2.2446 right and 1.9639 down, about 2.98 long. The middle one is
            // about 5.21 long, and the left one goes 1.856 left and 1.7904 down, about 2.58 long.
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(53.6504f, 85.7686f)
                lineTo(55.895f, 87.7325f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(49.2344f, 87.3037f)
                lineTo(49.2984f, 92.515f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF101C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(44.7779f, 85.8779f)
                lineTo(42.9219f, 87.6683f)
            }
            // An open stroke traces a loop of curves around roughly (80.7, 15.7), with a short
            // straight jog at (73.2057, 23.9815) near its lower left. It starts at (72.2586,
            // 15.0352) and ends at (77.6724, 7.86028). The next path fills part of the gap between
            // those two ends.
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(72.2586f, 15.0352f)
                curveTo(72.2164f, 15.5255f, 72.219f, 16.0264f, 72.2639f, 16.5324f)
                curveTo(72.4063f, 18.0666f, 72.9498f, 19.4662f, 73.7809f, 20.6392f)
                lineTo(73.2057f, 23.9815f)
                curveTo(73.1319f, 24.4086f, 73.5487f, 24.7565f, 73.9577f, 24.6063f)
                lineTo(77.1421f, 23.4306f)
                curveTo(78.448f, 24.0343f, 79.9255f, 24.311f, 81.461f, 24.1713f)
                curveTo(86.1123f, 23.7443f, 89.5342f, 19.6296f, 89.1068f, 14.9825f)
                curveTo(88.6793f, 10.3354f, 84.561f, 6.91662f, 79.9097f, 7.34364f)
                curveTo(79.1234f, 7.41481f, 78.3742f, 7.59405f, 77.6724f, 7.86028f)
            }
            // A short arc from (74.3456, 10.1641) to (73.3984, 11.4688), lying in the opening left
            // between the previous stroke's two ends. Both ends of the arc are separated from the
            // loop, so small breaks remain on either side.
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(74.3456f, 10.1641f)
                curveTo(73.9894f, 10.5674f, 73.6728f, 11.0049f, 73.3984f, 11.4688f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The segment is 7.6959 long. Round caps add 1.28, which is half of 2.56, at each
                // end, so it renders 10.2559 units wide.
                moveTo(76.4902f, 17.5254f)
                horizontalLineTo(84.1861f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The segment is 4.1105 long. It ends at x 80.6007, and the next stroke on the
                // same y starts at 82.8184.
                moveTo(76.4902f, 13.6006f)
                horizontalLineTo(80.6007f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFF131C20)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The gap from the previous segment is 2.2177, which is less than the 2.56 taken
                // up by the two facing round caps. The drawn ends therefore overlap by about 0.34,
                // and the two strokes render as one continuous line.
                moveTo(82.8184f, 13.6006f)
                horizontalLineTo(85.4012f)
            }
            // Builds a small oval with the same two-curve construction and size as the oval
            // earlier in this group, centred at x 70.859. The next path repeats it at (22.1168,
            // about 91.45).
            path(fill = SolidColor(Color(0xFFFF7800)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(70.859f, 99.7725f)
                curveTo(71.7413f, 99.7725f, 71.7413f, 98.4023f, 70.859f, 98.4023f)
                curveTo(69.9767f, 98.4023f, 69.9767f, 99.7725f, 70.859f, 99.7725f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFF7800)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                    DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(22.1168f, 92.1309f)
                curveTo(22.9991f, 92.1309f, 22.9991f, 90.7607f, 22.1168f, 90.7607f)
                curveTo(21.2345f, 90.7607f, 21.2345f, 92.1309f, 22.1168f, 92.1309f)
                close()
            }
            // This path and the next three place four short arms around (15.8457, 33.1309). The
            // vertical arms stop 1.4797 and 1.4843 from that centre. After the 1.28 cap on each,
            // the visible gap between opposite arms is 2.964 − 2.56 = 0.404.
            path(fill = null, stroke = SolidColor(Color(0xFFFF7800)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(15.8457f, 29.3447f)
                verticalLineTo(31.6512f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFFFF7800)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(15.8457f, 34.6152f)
                verticalLineTo(36.9217f)
            }
            // The horizontal arms run from x 19.6348 to 17.3262 and from 14.3594 to 12.0508. Their
            // inner ends are 2.9668 apart, leaving 0.4068 visible after the two caps, close to the
            // vertical gap.
            path(fill = null, stroke = SolidColor(Color(0xFFFF7800)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(19.6348f, 33.1309f)
                horizontalLineTo(17.3262f)
            }
            path(fill = null, stroke = SolidColor(Color(0xFFFF7800)),
                    strokeLineWidth = 2.56f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(14.3594f, 33.1309f)
                horizontalLineTo(12.0508f)
            }
        }
        .build()
        // Reached only on the first build; the `!!` is needed for the same smart-cast reason as
        // the early return above.
        return cache!!
    }
