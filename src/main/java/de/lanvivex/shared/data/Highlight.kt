/*
 * Describes a highlight by position, length, colour and an optional font.
 */
package de.lanvivex.shared.data

import app.layout.FontStyle2

interface Highlight : UIModel {
 val position: Int
 val length: Int
 val color: Int
 val font: FontStyle2?
}
