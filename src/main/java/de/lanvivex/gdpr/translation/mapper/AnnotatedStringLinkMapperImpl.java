/*
 * Converts an AnnotatedStringUi into an AnnotatedStringUI by copying the text, mapping each
 * highlight field by field and mapping links through mapLinks with the click callback. Null input
 * gives null output at the string, list and element level.
 */
package de.lanvivex.gdpr.translation.mapper;

import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.data.HighlightUI;
import de.lanvivex.gdpr.common.domain.AnnotatedStringUi;
import de.lanvivex.gdpr.common.domain.HighlightUi;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.layout.FontStyle2;

public class AnnotatedStringLinkMapperImpl extends AnnotatedStringLinkMapper {

  public AnnotatedStringLinkMapperImpl() {
  }

  @Override
  public AnnotatedStringUI mapAnnotatedString(AnnotatedStringUi ui, Function1 linkClicked) {
    // A null input string yields null instead of an empty result.
    if ( ui == null ) {
      return null;
    }

    // The click callback is passed on to mapLinks; the text is copied unchanged.
    List links = mapLinks(ui.getLinks(), linkClicked);
    List<HighlightUI> highlights = mapHighlights(ui.getHighlights(), linkClicked);
    String text = ui.getText();

    AnnotatedStringUI annotatedStringUI = new AnnotatedStringUI( text, highlights, links );

    return annotatedStringUI;
  }

  /**
   * A null list gives null; otherwise the result keeps size and order, and a null element becomes
   * a null element.
   */
  public List mapHighlights(List list, Function1 linkClicked) {
    if ( list == null ) {
      return null;
    }

    // Presized to the source size since exactly one entry is added per source element.
    List<HighlightUI> list1 = new ArrayList<HighlightUI>( list.size() );
    for ( HighlightUi highlightUi : (List<HighlightUi>) list ) {
      list1.add( mapHighlight( highlightUi, linkClicked ) );
    }

    return list1;
  }

  public HighlightUI mapHighlight(HighlightUi highlightUi, Function1 linkClicked) {
    if ( highlightUi == null ) {
      return null;
    }

    int color = highlightUi.getColor();
    FontStyle2 font = highlightUi.getFont();
    int position = highlightUi.getPosition();
    int length = highlightUi.getLength();

    // All four values are copied as-is, so a highlight at position 4 with length 6 stays at
    // position 4 with length 6.
    HighlightUI highlightUI = new HighlightUI( color, font, position, length );

    return highlightUI;
  }
}
