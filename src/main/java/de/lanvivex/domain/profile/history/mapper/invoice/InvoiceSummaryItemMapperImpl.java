/*
 * Concrete subclass of InvoiceSummaryItemMapper that adds no members of its own.
 */
package de.lanvivex.domain.profile.history.mapper.invoice;

public class InvoiceSummaryItemMapperImpl
extends InvoiceSummaryItemMapper {
}
