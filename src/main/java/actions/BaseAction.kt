/*
 * Root type for actions; ActionTracker reports its name as the Kmtx event name.
 */
package actions

abstract class BaseAction(val name: String)
