/*
 * Declares a type exposing a PlusPlansInteractor via source.
 */
package app.source

import app.plus.PlusPlansInteractor

interface FlowSource {
    val source: PlusPlansInteractor
}
