/*
 * The name field split at the first double filler into the primary and the secondary identifier;
 * either part is null when it is empty.
 */
package com.bribetra.dot.mrzparser.element;

public final class NameElement {

  private final Element primaryIdentifier;

  private final Element secondaryIdentifier;

  public NameElement(final Element primaryIdentifier, final Element secondaryIdentifier) {
    this.primaryIdentifier = primaryIdentifier;
    this.secondaryIdentifier = secondaryIdentifier;
  }

  public Element getPrimaryIdentifier() {
    return primaryIdentifier;
  }

  public Element getSecondaryIdentifier() {
    return secondaryIdentifier;
  }

  @Override
  public String toString() {
    return "NameElement{primaryIdentifier=" + primaryIdentifier + ", secondaryIdentifier=" + secondaryIdentifier + '}';
  }

}
