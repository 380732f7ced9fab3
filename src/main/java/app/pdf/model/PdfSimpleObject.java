/*
 * Another empty abstract PdfToken implementation, declaring nothing beyond the interface.
 */
package app.pdf.model;

import app.pdf.token.PdfToken;

public abstract class PdfSimpleObject implements PdfToken {}
