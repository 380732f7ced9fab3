package preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

/** Adds [modifier] only in a Compose preview (inspection mode); at run time the chain is left as it is. */
@Composable
fun Modifier.previewOnly(modifier: () -> Modifier): Modifier =
    if (LocalInspectionMode.current) then(modifier()) else this
