/*
 * Assembles one parser covering TD1, TD2 and TD3 documents. Each type is paired with an adapter
 * wrapping its default parser, and the three pairs go through t_2.T0 into the map that
 * MultiTypeMrzParser receives.
 */
package com.bribetra.dot.mrzadapter;

import Y4.h_2;
import Z4.t_2;

import com.bribetra.dot.mrz.TravelDocumentType;
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser;
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser;
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser;

import java.util.Map;

public final class MrzParserFactory {

  public static final MrzParserFactory instance = new MrzParserFactory();

  private MrzParserFactory() {
  }

  /**
   * Every call builds fresh parser and adapter instances; the singleton caches nothing.
   */
  public TravelDocumentMrzParser create() {
    final h_2[] parserEntries = new h_2[3];
    parserEntries[0] = new h_2(TravelDocumentType.TD1, new Td1MrzParserAdapter(new DefaultTd1MrzParser()));
    parserEntries[1] = new h_2(TravelDocumentType.TD2, new Td2MrzParserAdapter(new DefaultTd2MrzParser()));
    parserEntries[2] = new h_2(TravelDocumentType.TD3, new Td3MrzParserAdapter(new DefaultTd3MrzParser()));
    final Map parserMap = t_2.T0(parserEntries);
    return new MultiTypeMrzParser(parserMap);
  }

}
