/*
 * A KitPolicy subtype with no members of its own, extended by KitMetadataProvider.
 */
package kit

import app.payment.kit.KitPolicy

interface KitListProvider: KitPolicy
