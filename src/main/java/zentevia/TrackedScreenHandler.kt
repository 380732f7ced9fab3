package zentevia

import navigation.LaunchTarget

/** A screen handler that also reports the opening to the trophy tracker. */
interface TrackedScreenHandler : LaunchTarget
