/*
 * Subclass of SpringSpec that gives each of its four constructor parameters a default value.
 */
package app.motion

class SpringConfig(
    startValue:Float = 0f,
    dampingRatio: Float = 1.1f,
    stiffness:Float = 1.1f,
    finalValue: Int = -2,
    ):SpringSpec(startValue, dampingRatio, stiffness, finalValue)
