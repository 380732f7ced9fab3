/*
 * Fixed MultipleItem built only from an index, label and type, with no price, description or real
 * title.
 */
package de.lanvivex.core.models;

import unnamed.Listing;

@Deprecated()
public class PhantomProduct implements MultipleItem {

  public int index = -1;
  public int type = -1;
  public String label = "";
	
  public PhantomProduct(int index, String label, int type) {
  	this.index = index;
  	this.label = label;
  	this.type = type;
  }

  @Override
  public long getId() {
    // The int index widens to long, so the id always equals getIndex.
    return index;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public double getPrice() {
    // Always zero, whatever the index or label.
    return 0;
  }

  @Override
  public Listing<de.lanvivex.core.db.models.Description> getDescription() {
    return null;
  }

  @Override
  public String getTitleFormatted() {
    // A single space, not an empty string.
    return " ";
  }
}
