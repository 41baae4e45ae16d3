/*
 * Assembles one parser covering TD1, TD2 and TD3 documents. Each type is paired with an adapter
 * wrapping its default parser, and the three pairs go through mapOf into the map that
 * MultiTypeMrzParser receives.
 */
package com.bribetra.dot.mrzadapter;

import com.bribetra.dot.mrz.TravelDocumentType;
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser;
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser;
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MrzParserFactory {

  public static final MrzParserFactory instance = new MrzParserFactory();

  private MrzParserFactory() {
  }

  /**
   * Every call builds fresh parser and adapter instances; the singleton caches nothing.
   */
  public TravelDocumentMrzParser create() {
    final Pair[] parserEntries = new Pair[3];
    parserEntries[0] = new Pair(TravelDocumentType.TD1, new Td1MrzParserAdapter(new DefaultTd1MrzParser()));
    parserEntries[1] = new Pair(TravelDocumentType.TD2, new Td2MrzParserAdapter(new DefaultTd2MrzParser()));
    parserEntries[2] = new Pair(TravelDocumentType.TD3, new Td3MrzParserAdapter(new DefaultTd3MrzParser()));
    final Map parserMap = MapsKt.mapOf(parserEntries);
    return new MultiTypeMrzParser(parserMap);
  }

}
