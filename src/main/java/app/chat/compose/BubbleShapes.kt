package app.chat.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import color.adaptiveDp

/**
 * The chat bubbles' shapes: rounded all round, except the corner toward the sender on the first
 * bubble of a group (its tail), which stays nearly square.
 */
@Composable
fun incomingBubbleShape(hasTail: Boolean = true): Shape {
    val radius = adaptiveDp(20.dp, 30.dp)
    return RoundedCornerShape(topStart = if (hasTail) adaptiveDp(4.dp, 6.dp) else radius, topEnd = radius, bottomEnd = radius, bottomStart = radius)
}

@Composable
fun outgoingBubbleShape(hasTail: Boolean = true): Shape {
    val radius = adaptiveDp(20.dp, 30.dp)
    return RoundedCornerShape(topStart = radius, topEnd = if (hasTail) adaptiveDp(4.dp, 6.dp) else radius, bottomEnd = radius, bottomStart = radius)
}
