/*
 * Holds one ViewAnimator in a public final field named converter, built when the mapper is
 * constructed.
 */
package de.lanvivex.domain.pdf.mapper;

import mappers.ViewAnimator;

public  class PdfEntityMapperImpl implements PdfEntityMapper {

    public final ViewAnimator converter = new ViewAnimator();
}
