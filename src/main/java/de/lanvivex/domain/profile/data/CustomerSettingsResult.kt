/*
 * A Result subclass that carries one AnnotatedStringUI as its data.
 */
package de.lanvivex.domain.profile.data

import de.lanvivex.domain.system.data.AnnotatedStringUI

import unnamed.Result

class CustomerSettingsResult(val data: AnnotatedStringUI) : Result()
