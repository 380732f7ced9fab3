/*
 * Builds one vector image from 24 paths on a 102 by 128 viewport and exposes it through an
 * extension property whose getter caches the result in a private top-level variable. On first read
 * the getter runs ImageVector.Builder, adds each path inside its own group in source order, builds
 * the image and stores it, and every later read returns that same instance. The groups neither
 * clip nor transform, so paint order is the only layering: later paths cover earlier ones. Several
 * dark shapes are drawn first and then mostly hidden by lighter fills offset a few units from
 * them, leaving dark margins on one side. Nine paths are stroked outlines and fifteen are solid
 * fills.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the image once built, and null means no build has completed yet. The getter is the only
 * writer and only ever stores a non-null result, so once set the image is never rebuilt while the
 * process lives.
 */
private var cookiesVector: ImageVector? = null

/**
 * Silences the naming inspection for this property. The getter never reads its receiver, so every
 * receiver of this extension gets the same cached image.
 */
@Suppress("ObjectPropertyName")
val FilledIcons.cookies: ImageVector
    get() {
        // The elvis operator returns the cached image when present, and otherwise the builder
        // chain runs and its result is stored before being returned. defaultWidth and
        // defaultHeight equal viewportWidth and viewportHeight, so at default size one viewport
        // unit is one dp. Drawn at 51 by 64 dp instead, every coordinate below is halved, so the
        // point (44.94, 52.12) lands at (22.47, 26.06).
        return cookiesVector ?: ImageVector.Builder(
            name = "cookies",
            defaultWidth = 102.dp,
            defaultHeight = 128.dp,
            viewportWidth = 102f,
            viewportHeight = 128f,
        ).apply {
            // Each group here holds exactly one path and passes an empty clip list and no
            // transform arguments. The group therefore adds no clipping or offset, and what
            // decides which shape covers which is purely the order of the groups.
            group(
                clipPathData = emptyList(),
            ) {
                // Stroke-only style shared by the outline paths: no fill, and an opaque 1.6 unit
                // line with round caps and joins. Because the joins are round, the miter limit of
                // 4 is never consulted. Each stroke spreads 0.8 units to either side of its path.
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Four cubic arcs make a circle centred on (20.7153, 88.9962) with a radius of
                    // about 1.80, from 22.5185 - 20.7153 = 1.8032 across and 90.8 - 88.9962 =
                    // 1.8038 down. Each control point sits 0.9959 from its end point, about 0.552
                    // of the radius, which is the usual factor that makes a cubic follow a quarter
                    // circle closely. The last arc ends exactly at the start, so close() adds no
                    // visible edge.
                    moveTo(20.7153f, 90.8f)
                    curveTo(21.7112f, 90.8f, 22.5185f, 89.9924f, 22.5185f, 88.9962f)
                    curveTo(22.5185f, 88.0f, 21.7112f, 87.1924f, 20.7153f, 87.1924f)
                    curveTo(19.7194f, 87.1924f, 18.9121f, 88.0f, 18.9121f, 88.9962f)
                    curveTo(18.9121f, 89.9924f, 19.7194f, 90.8f, 20.7153f, 90.8f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                // Same stroke style as the other outlines, except for the colour. Its value is
                // 0xFF131C20, while every other stroke in this image uses 0xFF101C20; the two
                // differ only in the byte right after the alpha byte.
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF131C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // A second circle built the same way, centred on (76.3955, 11.9893) with
                    // radius 83.2031 - 76.3955 = 6.8076. Its control offset of 3.7597 is 0.5523 of
                    // that radius. Unlike the small circle, it starts at its rightmost point and
                    // runs upward first.
                    moveTo(83.2031f, 11.9893f)
                    curveTo(83.2031f, 8.22952f, 80.1552f, 5.18164f, 76.3955f, 5.18164f)
                    curveTo(72.6357f, 5.18164f, 69.5879f, 8.22952f, 69.5879f, 11.9893f)
                    curveTo(69.5879f, 15.7491f, 72.6357f, 18.797f, 76.3955f, 18.797f)
                    curveTo(80.1552f, 18.797f, 83.2031f, 15.7491f, 83.2031f, 11.9893f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // An open polyline of two straight segments, with no close(), so its two free
                    // ends get round caps. The first segment moves 2.69 right and 2.15 down (y
                    // grows downward), and the second turns sharply at (76.0772, 13.4536) to go
                    // 6.15 right and 7.38 up. It starts 3.08 from the centre of the circle above,
                    // inside its radius of 6.81, and ends about 8.3 from that centre, so it
                    // crosses the circle's outline.
                    moveTo(73.3906f, 11.299f)
                    lineTo(76.0772f, 13.4536f)
                    lineTo(82.2246f, 6.07422f)
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // A single straight stroke 3.69 units long, running 3.611 left and 0.752 up
                    // from (22.5231, 19.0788). Two points and no close() give one segment with a
                    // round cap at each end.
                    moveTo(22.5231f, 19.0788f)
                    lineTo(18.9121f, 18.3271f)
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Another lone segment, from (26.3352, 14.7246) to (23.084, 9.1582). It runs
                    // 3.25 left and 5.57 up, for a length of about 6.45.
                    moveTo(26.3352f, 14.7246f)
                    lineTo(23.084f, 9.1582f)
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Third lone segment, 0.906 right and 3.061 up, about 3.19 long. With the two
                    // above it forms three separate short strokes in the upper-left, none of which
                    // touch each other.
                    moveTo(31.9941f, 13.5454f)
                    lineTo(32.9003f, 10.4844f)
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                // Dark solid backing painted before the main fill. Its round edges repeat that
                // fill's circle shifted 3.5332 units right: the right edge is at 80.4796 against
                // 76.9464, and the left edge at 16.4746 against 12.9414. Once the fill covers it,
                // only a crescent along the right side stays visible. Stroke is null and width is
                // 0, so the cap, join and miter settings here are unused.
                path(
                    fill = SolidColor(Color(0xFF101C20)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Starts at the rightmost point and sweeps clockwise on screen, down to the
                    // bottom at (48.6365, 84.1272).
                    moveTo(80.4796f, 52.1182f)
                    curveTo(80.4796f, 69.7512f, 66.2406f, 84.0407f, 48.6365f, 84.1272f)
                    // Straight pieces replace the arc across the bottom: a run of 6.0016 units
                    // left along y of about 84.13, then a 0.5375 step up before the edge curves
                    // toward the left side.
                    lineTo(42.6349f, 84.1318f)
                    verticalLineTo(83.5943f)
                    curveTo(36.5012f, 82.4601f, 30.9777f, 79.5812f, 26.6109f, 75.4861f)
                    curveTo(20.3725f, 69.6555f, 16.4746f, 61.3424f, 16.4746f, 52.1182f)
                    curveTo(16.4746f, 52.0635f, 16.4746f, 52.0134f, 16.4792f, 51.9587f)
                    curveTo(16.4883f, 49.5672f, 16.7615f, 47.2396f, 17.2715f, 45.003f)
                    // From (17.2715, 45.003) to (35.1078, 23.0334), this edge follows the same
                    // points as the inward bite of the main fill, to within 0.0004. That stretch
                    // of the two shapes therefore coincides and shows no dark margin.
                    curveTo(17.6403f, 45.0349f, 18.0137f, 45.0531f, 18.3962f, 45.0531f)
                    curveTo(18.8561f, 45.0531f, 19.3115f, 45.0303f, 19.7623f, 44.9802f)
                    curveTo(26.1509f, 44.2969f, 31.128f, 38.8854f, 31.128f, 32.3123f)
                    curveTo(31.128f, 31.4468f, 31.046f, 30.6041f, 30.8821f, 29.7888f)
                    curveTo(33.2818f, 29.0554f, 35.0486f, 26.8826f, 35.1761f, 24.277f)
                    curveTo(35.1807f, 24.1723f, 35.1852f, 24.0766f, 35.1852f, 23.9764f)
                    curveTo(35.1852f, 23.653f, 35.1579f, 23.3386f, 35.1078f, 23.0334f)
                    // Leaves the bite and rises to (42.6349, 20.6465). A 0.542 vertical step and a
                    // 6.0016 horizontal run then form a short flat top before the final arc
                    // returns to the start.
                    curveTo(37.4757f, 21.9402f, 40.0029f, 21.1339f, 42.6349f, 20.6465f)
                    verticalLineTo(20.1045f)
                    horizontalLineTo(48.6365f)
                    curveTo(66.2406f, 20.191f, 80.4796f, 34.4897f, 80.4796f, 52.1182f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                // Stroked outline of the dark backing. It is drawn before the main fill, so
                // whatever part of this line lies inside that fill is painted over, and mainly its
                // right-hand stretch, outside the fill, stays visible.
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(48.6378f, 20.1038f)
                    horizontalLineTo(45.1224f)
                    lineTo(42.6362f, 20.6413f)
                    // Instead of following the bite, this curve cuts from (42.6362, 20.6413) to
                    // (16.4805, 51.9535) through the control points (39.1481, 37.3314) and
                    // (31.8533, 49.4755). Its midpoint, near (34.0, 41.6), lies well inside the
                    // area the main fill later covers, so this edge is mostly hidden.
                    curveTo(39.1481f, 37.3314f, 31.8533f, 49.4755f, 16.4805f, 51.9535f)
                    curveTo(16.4805f, 52.0082f, 16.4805f, 52.0583f, 16.4805f, 52.113f)
                    curveTo(16.4805f, 61.3326f, 20.3783f, 69.6457f, 26.6167f, 75.4809f)
                    curveTo(30.9882f, 79.576f, 36.5116f, 82.4503f, 42.6407f, 83.5845f)
                    verticalLineTo(84.1221f)
                    horizontalLineTo(48.6423f)
                    curveTo(66.2465f, 84.031f, 80.49f, 69.7414f, 80.49f, 52.1084f)
                    curveTo(80.49f, 34.4754f, 66.251f, 20.1813f, 48.6423f, 20.0947f)
                    // A lineTo of about 0.01 units returns to the exact start point (48.6378,
                    // 20.1038) before close().
                    lineTo(48.6378f, 20.1038f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                // Main solid fill, painted over the dark backing and its outline. The 0xFFFFAF00
                // and 0xFFFFFFFF shapes that follow are drawn on top of it, and its edge is traced
                // again later by a matching stroke.
                path(
                    fill = SolidColor(Color(0xFFFF7800)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // The round edges lie on a circle of radius about 32 around (44.9439,
                    // 52.1182): 76.9464 - 44.9439 = 32.0025 to the right, and 84.1318 - 52.1182 =
                    // 32.0136 to the bottom. The path runs clockwise from the rightmost point.
                    moveTo(76.9464f, 52.1182f)
                    curveTo(76.9464f, 69.7421f, 62.7165f, 84.0407f, 45.1215f, 84.1272f)
                    curveTo(45.0623f, 84.1318f, 45.0031f, 84.1318f, 44.9439f, 84.1318f)
                    curveTo(44.1652f, 84.1318f, 43.3957f, 84.1045f, 42.6352f, 84.0498f)
                    curveTo(35.0945f, 83.5123f, 28.2687f, 80.3601f, 23.0731f, 75.4861f)
                    curveTo(16.8347f, 69.6555f, 12.9414f, 61.3424f, 12.9414f, 52.1182f)
                    // From (12.9414, 51.9587) to (34.7667, 21.758), the edge turns inward. Points
                    // on this stretch such as (18.3966, 45.0531) and (31.1284, 32.3123) lie 27.5
                    // and 24.2 units from the centre, inside the radius of 32, so a scalloped bite
                    // is cut out of the upper-left of the disc.
                    verticalLineTo(51.9587f)
                    curveTo(12.946f, 51.4895f, 12.9596f, 51.0158f, 12.9824f, 50.5512f)
                    curveTo(15.0406f, 49.5764f, 16.4659f, 47.481f, 16.4659f, 45.0531f)
                    curveTo(16.4659f, 45.003f, 16.4659f, 44.9529f, 16.4613f, 44.9028f)
                    curveTo(16.73f, 44.9438f, 16.9986f, 44.9802f, 17.2718f, 45.003f)
                    curveTo(17.6407f, 45.0349f, 18.0141f, 45.0531f, 18.3966f, 45.0531f)
                    curveTo(18.8565f, 45.0531f, 19.3118f, 45.0303f, 19.7627f, 44.9802f)
                    curveTo(26.1513f, 44.2969f, 31.1284f, 38.8854f, 31.1284f, 32.3123f)
                    curveTo(31.1284f, 31.4468f, 31.0464f, 30.6041f, 30.8825f, 29.7888f)
                    curveTo(33.2822f, 29.0554f, 35.049f, 26.8826f, 35.1765f, 24.277f)
                    curveTo(35.181f, 24.1723f, 35.1856f, 24.0766f, 35.1856f, 23.9764f)
                    curveTo(35.1856f, 23.653f, 35.1583f, 23.3386f, 35.1082f, 23.0334f)
                    curveTo(35.0444f, 22.5916f, 34.9261f, 22.1634f, 34.7667f, 21.758f)
                    // Leaves the bite at (34.7667, 21.758) and rejoins the circle near the top,
                    // passing (42.6352, 20.1865) on the way to the top point (44.9439, 20.1045).
                    curveTo(37.2666f, 20.9199f, 39.9031f, 20.3823f, 42.6352f, 20.1865f)
                    curveTo(43.4002f, 20.1318f, 44.1698f, 20.1045f, 44.9439f, 20.1045f)
                    curveTo(45.0031f, 20.1045f, 45.0623f, 20.1045f, 45.1215f, 20.1045f)
                    curveTo(62.7165f, 20.191f, 76.9464f, 34.4897f, 76.9464f, 52.1136f)
                    // A vertical step of 0.0046 takes the arc's end (76.9464, 52.1136) back to the
                    // exact start before close().
                    verticalLineTo(52.1182f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFAF00)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Filled circle centred on (65.6501, 48.8884) with radius 71.6517 - 65.6501 =
                    // 6.0016. Its control offset of 3.3146 is again 0.552 of the radius. Its
                    // centre is 20.96 from the disc's centre, and 20.96 + 6.0 = 26.96 is below 32,
                    // so the whole circle lies inside the disc.
                    moveTo(65.6501f, 54.8922f)
                    curveTo(68.9647f, 54.8922f, 71.6517f, 52.2042f, 71.6517f, 48.8884f)
                    curveTo(71.6517f, 45.5727f, 68.9647f, 42.8848f, 65.6501f, 42.8848f)
                    curveTo(62.3355f, 42.8848f, 59.6484f, 45.5727f, 59.6484f, 48.8884f)
                    curveTo(59.6484f, 52.2042f, 62.3355f, 54.8922f, 65.6501f, 54.8922f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFAF00)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Filled shape whose left boundary reuses the disc's own rim. The arc from
                    // (23.0777, 75.487) to (12.9414, 52.119) repeats the disc's points to within
                    // 0.005, so this shape fills that part of the disc right out to its edge. The
                    // rest of it curves back through (18.9339, 50.4746) and round to (31.7795,
                    // 63.3247).
                    moveTo(31.7795f, 63.3247f)
                    curveTo(31.7795f, 68.9731f, 28.1367f, 73.7697f, 23.0777f, 75.487f)
                    curveTo(16.8393f, 69.6518f, 12.9414f, 61.3387f, 12.9414f, 52.119f)
                    curveTo(12.9414f, 52.0644f, 12.9414f, 52.0142f, 12.9414f, 51.9595f)
                    curveTo(14.731f, 51.0121f, 16.7664f, 50.4746f, 18.9339f, 50.4746f)
                    curveTo(26.0284f, 50.4746f, 31.775f, 56.2278f, 31.775f, 63.3201f)
                    // A lineTo of about 0.0064 units returns to the exact start before close().
                    lineTo(31.7795f, 63.3247f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFAF00)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Another filled circle, with its four on-curve points rotated rather than
                    // aligned to the axes. Both pairs of opposite points, (53.8901, 70.2469) with
                    // (46.24, 69.0047) and (50.6859, 65.7994) with (49.4442, 73.4522), average to
                    // (50.065, 69.6258). Each point lies about 3.875 from that centre.
                    moveTo(53.8901f, 70.2469f)
                    curveTo(54.233f, 68.1337f, 52.7985f, 66.1425f, 50.6859f, 65.7994f)
                    curveTo(48.5734f, 65.4564f, 46.5829f, 66.8915f, 46.24f, 69.0047f)
                    curveTo(45.8971f, 71.1179f, 47.3317f, 73.1091f, 49.4442f, 73.4522f)
                    curveTo(51.5567f, 73.7952f, 53.5472f, 72.3601f, 53.8901f, 70.2469f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFAF00)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // A larger rotated circle of the same kind. The opposite points (48.5541,
                    // 38.3835) and (37.2885, 35.7236) average to a centre near (42.92, 37.05), and
                    // the radius is about 5.79.
                    moveTo(48.5541f, 38.3835f)
                    curveTo(49.2884f, 35.2715f, 47.3617f, 32.1533f, 44.2508f, 31.4188f)
                    curveTo(41.1399f, 30.6843f, 38.0227f, 32.6116f, 37.2885f, 35.7236f)
                    curveTo(36.5542f, 38.8356f, 38.4809f, 41.9538f, 41.5918f, 42.6883f)
                    curveTo(44.7028f, 43.4228f, 47.8199f, 41.4955f, 48.5541f, 38.3835f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Stroke that traces the disc again, including its bite, after all the shapes
                    // that sit on the disc. Because it is painted after them, its 1.6 unit line
                    // lies on top, so the shape that reaches the rim is edged by this line rather
                    // than covering it.
                    moveTo(76.9471f, 52.1182f)
                    curveTo(76.9471f, 69.8013f, 62.6215f, 84.1318f, 44.9446f, 84.1318f)
                    curveTo(36.4886f, 84.1318f, 28.793f, 80.8475f, 23.0737f, 75.4861f)
                    curveTo(16.8354f, 69.6509f, 12.9375f, 61.3378f, 12.9375f, 52.1182f)
                    curveTo(12.9375f, 52.0635f, 12.9375f, 52.0134f, 12.9375f, 51.9587f)
                    curveTo(12.9375f, 51.485f, 12.9512f, 51.0158f, 12.9785f, 50.5512f)
                    curveTo(15.0367f, 49.5764f, 16.462f, 47.481f, 16.462f, 45.0531f)
                    curveTo(16.462f, 45.003f, 16.462f, 44.9574f, 16.462f, 44.9028f)
                    curveTo(17.0949f, 44.9984f, 17.737f, 45.0531f, 18.3972f, 45.0531f)
                    curveTo(25.4325f, 45.0531f, 31.129f, 39.3455f, 31.129f, 32.3168f)
                    curveTo(31.129f, 31.4514f, 31.0425f, 30.6087f, 30.8786f, 29.7933f)
                    curveTo(33.3694f, 29.0326f, 35.1817f, 26.7186f, 35.1817f, 23.9764f)
                    // Where the fill uses two curves to reach (34.7667, 21.758), this stroke uses
                    // a single curve. The end points of the two versions still agree within 0.004.
                    curveTo(35.1817f, 23.1929f, 35.0314f, 22.4458f, 34.7628f, 21.758f)
                    curveTo(37.9639f, 20.683f, 41.3837f, 20.1045f, 44.94f, 20.1045f)
                    curveTo(62.617f, 20.1045f, 76.9425f, 34.4396f, 76.9425f, 52.1227f)
                    // A final lineTo of about 0.0064 units returns to the start before close().
                    lineTo(76.9471f, 52.1182f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(38.0283f, 58.0892f)
                    // A small dot made of two cubics. The first runs from (38.0283, 58.0892) up
                    // 1.3665 units with both control points 0.8788 to the right, and the second
                    // returns with both 0.8788 to the left. A cubic whose two controls share an
                    // offset d bulges 0.75 d at its middle, which makes the dot about 1.32 wide
                    // and 1.37 tall.
                    curveTo(38.9071f, 58.0892f, 38.9071f, 56.7227f, 38.0283f, 56.7227f)
                    curveTo(37.1494f, 56.7227f, 37.1494f, 58.0892f, 38.0283f, 58.0892f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // The same two-cubic dot moved to start at (65.0478, 72.4662). Its height of
                    // 72.4662 - 71.0996 = 1.3666 and its control offsets of 0.8788 match the first
                    // dot.
                    moveTo(65.0478f, 72.4662f)
                    curveTo(65.9266f, 72.4662f, 65.9266f, 71.0996f, 65.0478f, 71.0996f)
                    curveTo(64.169f, 71.0996f, 64.169f, 72.4662f, 65.0478f, 72.4662f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Third identical dot, starting at (61.2646, 33.0912). Like the other two it
                    // lies inside the disc's radius; this one is about 25.6 from the disc's
                    // centre.
                    moveTo(61.2646f, 33.0912f)
                    curveTo(62.1434f, 33.0912f, 62.1434f, 31.7246f, 61.2646f, 31.7246f)
                    curveTo(60.3858f, 31.7246f, 60.3858f, 33.0912f, 61.2646f, 33.0912f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFF101C20)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Dark ring made of two contours in one path. Under the default non-zero fill
                    // rule, this outer contour runs anticlockwise on screen (right, top, left,
                    // bottom) while the inner one runs clockwise. Their windings cancel inside the
                    // inner contour, leaving it unfilled; if both ran the same way, the hole would
                    // fill solid.
                    moveTo(88.9491f, 66.3524f)
                    curveTo(88.6485f, 65.6782f, 88.3161f, 65.0132f, 87.9473f, 64.3664f)
                    curveTo(87.196f, 63.0454f, 86.3126f, 61.7744f, 85.2926f, 60.5764f)
                    curveTo(84.5685f, 59.7292f, 83.799f, 58.9457f, 82.9885f, 58.2214f)
                    horizontalLineTo(82.9794f)
                    curveTo(79.933f, 55.502f, 76.3311f, 53.6754f, 72.538f, 52.7734f)
                    curveTo(72.5289f, 52.7734f, 72.5198f, 52.7689f, 72.5061f, 52.7689f)
                    curveTo(65.266f, 51.0516f, 57.3291f, 52.6914f, 51.2455f, 57.8843f)
                    curveTo(49.7064f, 59.2008f, 48.3768f, 60.6676f, 47.252f, 62.2436f)
                    curveTo(45.5217f, 64.6761f, 44.2877f, 67.3727f, 43.5636f, 70.1878f)
                    curveTo(43.3997f, 70.8255f, 43.2585f, 71.4678f, 43.1493f, 72.1146f)
                    curveTo(42.3205f, 76.8748f, 42.917f, 81.8581f, 44.9889f, 86.3678f)
                    curveTo(45.4078f, 87.2742f, 45.886f, 88.158f, 46.4233f, 89.0189f)
                    curveTo(47.0517f, 90.0301f, 47.762f, 91.0049f, 48.5589f, 91.9387f)
                    curveTo(50.0889f, 93.7334f, 51.8238f, 95.2458f, 53.6999f, 96.4711f)
                    curveTo(55.1343f, 97.414f, 56.6551f, 98.1838f, 58.2261f, 98.7897f)
                    curveTo(58.258f, 98.7988f, 58.2853f, 98.8124f, 58.3172f, 98.8215f)
                    curveTo(59.7243f, 99.3591f, 61.1768f, 99.7599f, 62.6522f, 100.02f)
                    curveTo(68.2895f, 101.031f, 74.2456f, 100.042f, 79.3593f, 96.9676f)
                    curveTo(80.484f, 96.2889f, 81.5677f, 95.51f, 82.6014f, 94.6308f)
                    curveTo(83.7034f, 93.6879f, 84.7006f, 92.6676f, 85.5885f, 91.5834f)
                    curveTo(91.4353f, 84.4728f, 92.6648f, 74.6291f, 88.9491f, 66.3524f)
                    close()
                    // The close() above ends the outer contour, and this moveTo begins the inner
                    // one at (82.146, 63.2686). It runs right, down, left, then up. It passes
                    // (59.4829, 94.8358) and (71.2949, 56.7319), within 0.005 of points on the
                    // white ring's hole, so the two holes share those stretches of edge.
                    moveTo(82.146f, 63.2686f)
                    curveTo(82.3601f, 63.5191f, 82.5695f, 63.7787f, 82.7699f, 64.0383f)
                    curveTo(82.7699f, 64.0383f, 82.7744f, 64.0384f, 82.7744f, 64.0429f)
                    curveTo(83.5622f, 65.0633f, 84.2361f, 66.1337f, 84.7962f, 67.2498f)
                    curveTo(85.1013f, 67.8465f, 85.37f, 68.4569f, 85.6068f, 69.0809f)
                    curveTo(88.5575f, 76.7792f, 86.5311f, 85.8348f, 79.9148f, 91.4878f)
                    curveTo(74.0726f, 96.4757f, 66.1676f, 97.5051f, 59.4829f, 94.8358f)
                    curveTo(56.6734f, 93.7198f, 54.0778f, 91.9433f, 51.9468f, 89.5336f)
                    curveTo(51.9468f, 89.5336f, 51.9422f, 89.5336f, 51.9422f, 89.5291f)
                    curveTo(51.8602f, 89.438f, 51.7783f, 89.3468f, 51.7009f, 89.2557f)
                    curveTo(51.0224f, 88.4586f, 50.4122f, 87.6204f, 49.8794f, 86.7549f)
                    curveTo(47.12f, 82.2818f, 46.314f, 76.9978f, 47.3659f, 72.0691f)
                    curveTo(48.2493f, 67.9102f, 50.4577f, 63.9974f, 53.9321f, 61.032f)
                    curveTo(58.9001f, 56.7911f, 65.3616f, 55.4109f, 71.2949f, 56.7319f)
                    curveTo(75.384f, 57.6429f, 79.2226f, 59.8385f, 82.146f, 63.264f)
                    // A 0.0046 vertical step returns to the inner contour's start before close().
                    verticalLineTo(63.2686f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // White ring painted over the dark one, using the same pairing of an
                    // anticlockwise outer contour with a clockwise inner one. Its outer edge sits
                    // up and to the left of the dark ring's. At x of about 62.6 the dark ring
                    // reaches y 100.02 while this one reaches only 99.42, so a dark margin stays
                    // visible along the lower right.
                    moveTo(87.8509f, 73.0298f)
                    curveTo(87.8236f, 72.7429f, 87.7917f, 72.4559f, 87.7553f, 72.1735f)
                    curveTo(87.7371f, 72.0277f, 87.7189f, 71.882f, 87.6961f, 71.7362f)
                    curveTo(87.687f, 71.6724f, 87.6779f, 71.6086f, 87.6642f, 71.5448f)
                    curveTo(87.6414f, 71.39f, 87.6141f, 71.2351f, 87.5868f, 71.0803f)
                    curveTo(87.3728f, 69.864f, 87.0677f, 68.6615f, 86.6624f, 67.4817f)
                    curveTo(86.5987f, 67.2813f, 86.5304f, 67.0899f, 86.4575f, 66.8986f)
                    curveTo(85.6789f, 64.7896f, 84.5951f, 62.7671f, 83.1972f, 60.8904f)
                    horizontalLineTo(83.1926f)
                    curveTo(82.8739f, 60.4576f, 82.5369f, 60.0385f, 82.1863f, 59.624f)
                    curveTo(81.8174f, 59.1913f, 81.4395f, 58.7768f, 81.0388f, 58.3805f)
                    curveTo(80.9295f, 58.2666f, 80.8156f, 58.1573f, 80.7064f, 58.0434f)
                    lineTo(80.3648f, 57.7154f)
                    curveTo(80.251f, 57.6106f, 80.1372f, 57.5013f, 80.0188f, 57.3965f)
                    curveTo(79.9004f, 57.2918f, 79.7865f, 57.187f, 79.6636f, 57.0822f)
                    curveTo(79.4632f, 56.9046f, 79.2583f, 56.7315f, 79.0489f, 56.563f)
                    curveTo(78.2383f, 55.8979f, 77.3777f, 55.283f, 76.467f, 54.7318f)
                    curveTo(76.3349f, 54.6452f, 76.2029f, 54.5678f, 76.0708f, 54.4904f)
                    curveTo(75.8841f, 54.3765f, 75.6974f, 54.2717f, 75.5062f, 54.167f)
                    curveTo(75.1282f, 53.9574f, 74.7457f, 53.757f, 74.3496f, 53.5702f)
                    curveTo(74.1538f, 53.4745f, 73.958f, 53.3835f, 73.7622f, 53.2969f)
                    curveTo(73.3478f, 53.1101f, 72.9289f, 52.937f, 72.5054f, 52.773f)
                    curveTo(68.7441f, 51.3291f, 64.6687f, 50.8462f, 60.6843f, 51.361f)
                    curveTo(60.5113f, 51.3837f, 60.3382f, 51.4065f, 60.1652f, 51.4339f)
                    curveTo(59.9056f, 51.4703f, 59.6506f, 51.5158f, 59.3956f, 51.5659f)
                    curveTo(59.1589f, 51.6069f, 58.9312f, 51.6525f, 58.6989f, 51.7026f)
                    curveTo(58.4758f, 51.7527f, 58.2527f, 51.8028f, 58.0296f, 51.8575f)
                    curveTo(57.9021f, 51.8893f, 57.77f, 51.9258f, 57.638f, 51.9577f)
                    curveTo(54.241f, 52.8459f, 50.9852f, 54.4995f, 48.1392f, 56.9319f)
                    curveTo(47.1784f, 57.7518f, 46.2996f, 58.631f, 45.5027f, 59.5602f)
                    curveTo(42.7387f, 62.7716f, 40.9446f, 66.5752f, 40.1522f, 70.5564f)
                    curveTo(40.0475f, 71.0575f, 39.9656f, 71.5631f, 39.8972f, 72.0733f)
                    curveTo(39.6149f, 74.1823f, 39.6058f, 76.3232f, 39.879f, 78.4414f)
                    curveTo(39.8972f, 78.578f, 39.9155f, 78.7147f, 39.9382f, 78.8513f)
                    curveTo(39.9382f, 78.9242f, 39.9564f, 78.9925f, 39.9701f, 79.0654f)
                    curveTo(40.002f, 79.2613f, 40.0339f, 79.4526f, 40.0703f, 79.6485f)
                    curveTo(40.5803f, 82.5f, 41.6094f, 85.2787f, 43.1758f, 87.8432f)
                    curveTo(43.5674f, 88.4946f, 43.9955f, 89.1278f, 44.4599f, 89.7473f)
                    curveTo(44.7741f, 90.1664f, 45.102f, 90.5809f, 45.4481f, 90.9863f)
                    curveTo(45.8169f, 91.419f, 46.1948f, 91.8335f, 46.591f, 92.2298f)
                    curveTo(46.8096f, 92.4531f, 47.0372f, 92.6762f, 47.2695f, 92.8949f)
                    curveTo(47.3833f, 92.9997f, 47.4972f, 93.109f, 47.6156f, 93.2138f)
                    curveTo(47.734f, 93.3185f, 47.8478f, 93.4233f, 47.9707f, 93.5281f)
                    curveTo(48.1711f, 93.7057f, 48.376f, 93.8788f, 48.5855f, 94.0474f)
                    curveTo(49.355f, 94.6805f, 50.1701f, 95.2636f, 51.0307f, 95.8011f)
                    curveTo(51.2038f, 95.9104f, 51.3814f, 96.0152f, 51.5635f, 96.12f)
                    curveTo(51.7684f, 96.243f, 51.9733f, 96.3614f, 52.1873f, 96.4753f)
                    curveTo(52.5471f, 96.6757f, 52.9114f, 96.8625f, 53.2847f, 97.0401f)
                    curveTo(53.4805f, 97.1358f, 53.6809f, 97.2314f, 53.8813f, 97.318f)
                    curveTo(54.0771f, 97.4045f, 54.2683f, 97.4911f, 54.4641f, 97.573f)
                    curveTo(54.4732f, 97.573f, 54.4823f, 97.5822f, 54.496f, 97.5867f)
                    curveTo(55.7072f, 98.0878f, 56.9549f, 98.4932f, 58.2254f, 98.7938f)
                    curveTo(59.6461f, 99.1309f, 61.0941f, 99.3405f, 62.5467f, 99.4179f)
                    curveTo(64.359f, 99.509f, 66.185f, 99.4043f, 67.9837f, 99.0945f)
                    curveTo(68.4618f, 99.0125f, 68.9445f, 98.9123f, 69.4181f, 98.7984f)
                    curveTo(69.5547f, 98.762f, 69.6913f, 98.7301f, 69.8279f, 98.6982f)
                    curveTo(69.9964f, 98.6527f, 70.1603f, 98.6071f, 70.3242f, 98.5615f)
                    curveTo(73.6028f, 97.6551f, 76.7402f, 96.0289f, 79.4951f, 93.6784f)
                    curveTo(79.9277f, 93.3094f, 80.3421f, 92.9314f, 80.7382f, 92.5351f)
                    curveTo(80.9614f, 92.3164f, 81.1845f, 92.0932f, 81.3985f, 91.8609f)
                    curveTo(81.5032f, 91.747f, 81.6125f, 91.6331f, 81.7172f, 91.5147f)
                    curveTo(81.822f, 91.3963f, 81.9267f, 91.2824f, 82.0314f, 91.1594f)
                    curveTo(82.2455f, 90.9225f, 82.4504f, 90.6811f, 82.6416f, 90.4351f)
                    lineTo(82.9148f, 90.0935f)
                    curveTo(83.1152f, 89.8339f, 83.311f, 89.5651f, 83.5023f, 89.2964f)
                    curveTo(83.5979f, 89.1643f, 83.689f, 89.0367f, 83.7755f, 88.9046f)
                    curveTo(83.8665f, 88.7725f, 83.9576f, 88.6404f, 84.0441f, 88.5038f)
                    curveTo(84.1306f, 88.3717f, 84.2172f, 88.235f, 84.3037f, 88.0983f)
                    curveTo(84.7636f, 87.3604f, 85.1916f, 86.586f, 85.5741f, 85.7843f)
                    curveTo(85.6606f, 85.6112f, 85.7426f, 85.4336f, 85.82f, 85.2559f)
                    curveTo(86.0022f, 84.8596f, 86.1706f, 84.4542f, 86.33f, 84.0397f)
                    curveTo(86.4029f, 83.8484f, 86.4757f, 83.657f, 86.544f, 83.4612f)
                    curveTo(86.6169f, 83.2562f, 86.6852f, 83.0558f, 86.7535f, 82.8508f)
                    curveTo(86.7626f, 82.8235f, 86.7717f, 82.8007f, 86.7808f, 82.7733f)
                    curveTo(86.8218f, 82.6458f, 86.8628f, 82.5183f, 86.8992f, 82.3907f)
                    curveTo(86.9447f, 82.2358f, 86.9903f, 82.081f, 87.0358f, 81.9306f)
                    curveTo(87.0768f, 81.7803f, 87.1178f, 81.63f, 87.1588f, 81.4797f)
                    curveTo(87.2043f, 81.3202f, 87.2453f, 81.1562f, 87.2817f, 80.9968f)
                    curveTo(87.9056f, 78.3913f, 88.1014f, 75.6946f, 87.8509f, 73.0298f)
                    close()
                    // Inner contour of the white ring. It runs clockwise on screen (lower right,
                    // bottom, left, top) against the anticlockwise outer contour, so the area
                    // inside it stays unfilled.
                    moveTo(76.8085f, 90.5353f)
                    curveTo(71.8497f, 94.7671f, 65.4064f, 96.1518f, 59.4822f, 94.8399f)
                    curveTo(55.3794f, 93.938f, 51.5271f, 91.7379f, 48.5946f, 88.3033f)
                    curveTo(48.4989f, 88.194f, 48.4079f, 88.0801f, 48.3168f, 87.9662f)
                    curveTo(48.1529f, 87.7704f, 48.0026f, 87.5745f, 47.8523f, 87.374f)
                    horizontalLineTo(47.8478f)
                    lineTo(47.8432f, 87.365f)
                    curveTo(47.8432f, 87.365f, 47.8417f, 87.3634f, 47.8387f, 87.3604f)
                    curveTo(44.4508f, 82.8736f, 43.2305f, 77.3481f, 44.0683f, 72.1234f)
                    curveTo(44.2004f, 71.2852f, 44.3871f, 70.4608f, 44.6284f, 69.6454f)
                    curveTo(45.2477f, 67.5181f, 46.2267f, 65.4911f, 47.5473f, 63.6462f)
                    curveTo(48.4762f, 62.3525f, 49.5645f, 61.1546f, 50.8258f, 60.0795f)
                    curveTo(56.6772f, 55.0825f, 64.6049f, 54.0576f, 71.2941f, 56.7361f)
                    curveTo(74.1993f, 57.9022f, 76.8722f, 59.7652f, 79.0397f, 62.307f)
                    curveTo(80.1781f, 63.6462f, 81.1116f, 65.0902f, 81.8402f, 66.6025f)
                    curveTo(82.0223f, 66.9851f, 82.1908f, 67.3723f, 82.3502f, 67.7595f)
                    curveTo(82.8238f, 68.9257f, 83.1835f, 70.1282f, 83.4248f, 71.349f)
                    curveTo(84.8046f, 78.2364f, 82.5187f, 85.6568f, 76.804f, 90.5353f)
                    // A 0.0045 horizontal step returns to the inner contour's start before
                    // close().
                    horizontalLineTo(76.8085f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = null,
                    stroke = SolidColor(Color(0xFF101C20)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 1.6f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Open stroke with no close(). It closely follows the white ring's outer edge
                    // from (39.9215, 71.8235) down round the bottom, up the right side and over
                    // the top. The upper-left stretch between its two ends is never drawn, so the
                    // outline has a gap there, finished with round caps.
                    moveTo(39.9215f, 71.8235f)
                    curveTo(39.9079f, 71.9055f, 39.8987f, 71.992f, 39.8896f, 72.074f)
                    curveTo(39.5937f, 74.2195f, 39.6028f, 76.3558f, 39.8805f, 78.4421f)
                    curveTo(39.8987f, 78.5788f, 39.917f, 78.7154f, 39.9397f, 78.8521f)
                    curveTo(39.9443f, 78.925f, 39.9579f, 78.9933f, 39.9716f, 79.0662f)
                    curveTo(40.0035f, 79.262f, 40.0353f, 79.4534f, 40.0718f, 79.6492f)
                    curveTo(40.6091f, 82.5554f, 41.6701f, 85.3341f, 43.1864f, 87.8394f)
                    horizontalLineTo(43.191f)
                    curveTo(43.5871f, 88.4953f, 44.0152f, 89.1331f, 44.4705f, 89.748f)
                    curveTo(45.1217f, 90.6181f, 45.8275f, 91.4471f, 46.5925f, 92.2306f)
                    curveTo(46.8111f, 92.4538f, 47.0387f, 92.677f, 47.271f, 92.8956f)
                    curveTo(47.3848f, 93.0004f, 47.4987f, 93.1097f, 47.617f, 93.2145f)
                    curveTo(47.7354f, 93.3193f, 47.8493f, 93.424f, 47.9722f, 93.5288f)
                    curveTo(48.1726f, 93.7064f, 48.3775f, 93.8795f, 48.587f, 94.0481f)
                    curveTo(49.3565f, 94.6812f, 50.1716f, 95.2643f, 51.0322f, 95.8018f)
                    curveTo(51.2053f, 95.9111f, 51.3828f, 96.0159f, 51.565f, 96.1207f)
                    curveTo(51.7699f, 96.2437f, 51.9748f, 96.3621f, 52.1888f, 96.476f)
                    curveTo(52.5486f, 96.6764f, 52.9128f, 96.8632f, 53.2862f, 97.0409f)
                    curveTo(53.482f, 97.1365f, 53.6824f, 97.2322f, 53.8828f, 97.3187f)
                    curveTo(54.074f, 97.4098f, 54.2698f, 97.4918f, 54.4656f, 97.5738f)
                    curveTo(54.4747f, 97.5783f, 54.4838f, 97.5829f, 54.4975f, 97.5874f)
                    curveTo(55.0986f, 97.8425f, 55.7224f, 98.0749f, 56.3554f, 98.2798f)
                    curveTo(57.0065f, 98.4894f, 57.6622f, 98.6761f, 58.3179f, 98.8264f)
                    curveTo(59.7295f, 99.159f, 61.1457f, 99.3594f, 62.5482f, 99.4277f)
                    curveTo(64.3833f, 99.528f, 66.2093f, 99.4141f, 67.9852f, 99.0952f)
                    curveTo(68.4633f, 99.0132f, 68.946f, 98.913f, 69.4195f, 98.7991f)
                    curveTo(69.5562f, 98.7627f, 69.6928f, 98.7308f, 69.8294f, 98.6989f)
                    curveTo(69.9978f, 98.6534f, 70.1618f, 98.6078f, 70.3257f, 98.5623f)
                    curveTo(74.2327f, 97.4599f, 77.8254f, 95.3919f, 80.7397f, 92.5358f)
                    curveTo(80.9628f, 92.3171f, 81.186f, 92.094f, 81.4f, 91.8616f)
                    curveTo(81.5047f, 91.7478f, 81.614f, 91.6339f, 81.7187f, 91.5154f)
                    curveTo(81.8235f, 91.397f, 81.9282f, 91.2831f, 82.0329f, 91.1601f)
                    curveTo(82.2424f, 90.9233f, 82.4428f, 90.6818f, 82.6431f, 90.4359f)
                    lineTo(82.9163f, 90.0942f)
                    curveTo(83.1167f, 89.8346f, 83.3125f, 89.5658f, 83.5037f, 89.2971f)
                    curveTo(83.5994f, 89.165f, 83.6904f, 89.0374f, 83.777f, 88.9053f)
                    curveTo(83.868f, 88.7732f, 83.9591f, 88.6411f, 84.0456f, 88.5045f)
                    curveTo(84.1321f, 88.3724f, 84.2187f, 88.2357f, 84.3052f, 88.0991f)
                    curveTo(84.7651f, 87.3611f, 85.1931f, 86.5867f, 85.5756f, 85.785f)
                    curveTo(85.6621f, 85.6119f, 85.7441f, 85.4343f, 85.8215f, 85.2567f)
                    curveTo(86.0036f, 84.8604f, 86.1721f, 84.4549f, 86.3315f, 84.0404f)
                    curveTo(86.4044f, 83.8491f, 86.4772f, 83.6578f, 86.5455f, 83.4619f)
                    curveTo(86.6184f, 83.2615f, 86.6912f, 83.0565f, 86.755f, 82.8515f)
                    curveTo(86.7641f, 82.8242f, 86.7732f, 82.8014f, 86.7823f, 82.7741f)
                    curveTo(86.8233f, 82.6465f, 86.8643f, 82.519f, 86.9007f, 82.3914f)
                    curveTo(86.9508f, 82.2411f, 86.9963f, 82.0862f, 87.0373f, 81.9314f)
                    curveTo(87.0829f, 81.781f, 87.1238f, 81.6307f, 87.1603f, 81.4804f)
                    curveTo(87.2058f, 81.321f, 87.2468f, 81.157f, 87.2832f, 80.9975f)
                    curveTo(87.9344f, 78.3282f, 88.1074f, 75.6407f, 87.8524f, 73.0306f)
                    curveTo(87.8251f, 72.7436f, 87.7932f, 72.4566f, 87.7568f, 72.1742f)
                    curveTo(87.7386f, 72.0284f, 87.7203f, 71.8827f, 87.6976f, 71.7369f)
                    curveTo(87.6885f, 71.6732f, 87.6794f, 71.6094f, 87.6657f, 71.5456f)
                    curveTo(87.6429f, 71.3907f, 87.6156f, 71.2359f, 87.5883f, 71.081f)
                    curveTo(87.3697f, 69.8602f, 87.0555f, 68.6622f, 86.6594f, 67.4961f)
                    curveTo(86.5911f, 67.2911f, 86.5182f, 67.0998f, 86.4453f, 66.9039f)
                    curveTo(85.6485f, 64.7675f, 84.5556f, 62.745f, 83.1986f, 60.9093f)
                    curveTo(83.1986f, 60.9093f, 83.1971f, 60.9078f, 83.1941f, 60.9047f)
                    curveTo(82.5384f, 60.0165f, 81.8189f, 59.1738f, 81.0403f, 58.3812f)
                    curveTo(80.931f, 58.2673f, 80.8171f, 58.158f, 80.7078f, 58.0441f)
                    lineTo(80.3663f, 57.7161f)
                    curveTo(80.2525f, 57.6114f, 80.1387f, 57.5021f, 80.0203f, 57.3973f)
                    curveTo(79.9019f, 57.2925f, 79.788f, 57.1877f, 79.6651f, 57.083f)
                    curveTo(79.4647f, 56.9053f, 79.2598f, 56.7323f, 79.0503f, 56.5637f)
                    curveTo(78.2398f, 55.8987f, 77.3792f, 55.2837f, 76.4685f, 54.7325f)
                    curveTo(76.3364f, 54.646f, 76.2044f, 54.5685f, 76.0723f, 54.4911f)
                    curveTo(75.8856f, 54.3772f, 75.6989f, 54.2725f, 75.5077f, 54.1677f)
                    curveTo(75.1297f, 53.9582f, 74.7472f, 53.7577f, 74.3511f, 53.5709f)
                    curveTo(74.1598f, 53.4753f, 73.964f, 53.3796f, 73.7636f, 53.2976f)
                    curveTo(73.3629f, 53.1109f, 72.9577f, 52.9423f, 72.5387f, 52.7784f)
                    curveTo(72.1289f, 52.6189f, 71.71f, 52.4686f, 71.282f, 52.332f)
                    curveTo(67.7484f, 51.1841f, 64.1419f, 50.8971f, 60.6858f, 51.3617f)
                    curveTo(60.5128f, 51.3799f, 60.3397f, 51.4027f, 60.1667f, 51.4346f)
                    curveTo(59.9071f, 51.471f, 59.6521f, 51.5166f, 59.3971f, 51.5667f)
                    curveTo(59.1603f, 51.6077f, 58.9327f, 51.6532f, 58.7004f, 51.7033f)
                    curveTo(58.4773f, 51.7535f, 58.2542f, 51.8035f, 58.0311f, 51.8582f)
                    curveTo(57.9036f, 51.8901f, 57.7715f, 51.9265f, 57.6394f, 51.9584f)
                    // The stroke ends here at (50.8501, 54.9421). The undrawn gap back to the
                    // start spans 10.93 across and 16.88 down, about 20.1 units.
                    curveTo(55.2352f, 52.6007f, 52.9447f, 53.6119f, 50.8501f, 54.9421f)
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFF101C20)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Dark tilted square. The first edge runs 6.26 left and 5.35 down, and the
                    // second runs 5.34 right and 6.26 down; the two are perpendicular and both
                    // about 8.23 long. The last lineTo returns to the first point explicitly, so
                    // close() adds no extra edge.
                    moveTo(84.2212f, 90.0158f)
                    lineTo(77.959f, 95.3623f)
                    lineTo(83.3036f, 101.627f)
                    lineTo(89.5658f, 96.2802f)
                    lineTo(84.2212f, 90.0158f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFD0D2D2)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Grey band. Its long sides, from (80.9354, 102.239) to (92.2055, 115.449) and
                    // from (101.777, 107.277) back to (90.507, 94.0668), run 11.27 across for
                    // every 13.21 down, the same direction as the square's second edge (5.34 by
                    // 6.26). Its curved near end reaches past (84.1183, 96.2715), close to the
                    // square's centre at (83.76, 95.82). Because the square is painted first, part
                    // of it ends up under the band.
                    moveTo(90.507f, 94.0622f)
                    curveTo(89.6236f, 93.0237f, 86.7594f, 94.0121f, 84.1183f, 96.2715f)
                    curveTo(81.4773f, 98.5308f, 80.0474f, 101.2f, 80.9354f, 102.239f)
                    lineTo(92.2055f, 115.449f)
                    lineTo(101.777f, 107.277f)
                    lineTo(90.507f, 94.0668f)
                    // A 0.0046 vertical step returns to the exact start before close().
                    verticalLineTo(94.0622f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFF101C20)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Dark closed cap on the band's far end. Two of its on-curve points, (101.783,
                    // 107.271) and (92.2064, 115.448), lie within 0.01 of the band's far corners
                    // (101.777, 107.277) and (92.2055, 115.449). It is painted after the band, so
                    // it sits on top across that end.
                    moveTo(98.5359f, 113.166f)
                    curveTo(101.182f, 110.906f, 102.634f, 108.269f, 101.783f, 107.271f)
                    curveTo(100.931f, 106.274f, 98.0988f, 107.294f, 95.4531f, 109.553f)
                    curveTo(92.8075f, 111.813f, 91.3549f, 114.45f, 92.2064f, 115.448f)
                    curveTo(93.058f, 116.445f, 95.8903f, 115.425f, 98.5359f, 113.166f)
                    close()
                }
            }
            group(
                clipPathData = emptyList(),
            ) {
                path(
                    fill = SolidColor(Color(0xFFFF7800)),
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType,
                ) {
                    // Four-pointed star. Straight edges alternate with short curves that round
                    // both the tips and the inner corners. The top tip's curve, from (14.7133,
                    // 25.2833) to (15.4555, 25.2742), peaks near y 24.99. Tracing the other tip
                    // curves the same way gives a bottom near y 37.58, a left near x 9.05 and a
                    // right near x 21.89, so the star is about 12.6 tall and 12.8 wide.
                    moveTo(15.4555f, 25.2787f)
                    lineTo(16.4846f, 28.932f)
                    curveTo(16.521f, 29.055f, 16.6121f, 29.1551f, 16.7351f, 29.1916f)
                    lineTo(21.6302f, 30.7677f)
                    curveTo(21.999f, 30.8861f, 21.9808f, 31.4145f, 21.6028f, 31.5056f)
                    lineTo(16.94f, 32.6581f)
                    curveTo(16.8034f, 32.6899f, 16.6986f, 32.7947f, 16.6622f, 32.9268f)
                    lineTo(15.4555f, 37.2998f)
                    curveTo(15.3508f, 37.6824f, 14.8044f, 37.6733f, 14.7133f, 37.2861f)
                    lineTo(13.6796f, 32.936f)
                    curveTo(13.6477f, 32.7948f, 13.5385f, 32.6899f, 13.4018f, 32.6535f)
                    lineTo(9.34462f, 31.6241f)
                    curveTo(8.97123f, 31.5284f, 8.95301f, 31.0046f, 9.32185f, 30.8861f)
                    lineTo(13.4246f, 29.5606f)
                    curveTo(13.5476f, 29.5196f, 13.6432f, 29.4194f, 13.6796f, 29.2918f)
                    lineTo(14.7133f, 25.2833f)
                    curveTo(14.8135f, 24.9052f, 15.3462f, 24.8961f, 15.4555f, 25.2742f)
                    // A 0.0045 vertical step returns to the exact start before close().
                    verticalLineTo(25.2787f)
                    close()
                }
            }
        }.build().also { cookiesVector = it }
    }
