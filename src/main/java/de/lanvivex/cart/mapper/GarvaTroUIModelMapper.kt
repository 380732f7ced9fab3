/*
 * Empty abstract base that only marks a GarvaTro mapper as a Mapper.
 */
package de.lanvivex.cart.mapper

import app.data.mapping.Mapper

abstract class GarvaTroUIModelMapper : Mapper
