/*
 * Marker type that adds no members beyond those inherited from UIModel.
 */
package de.lanvivex.shared.data

interface ItemAdapter : UIModel
