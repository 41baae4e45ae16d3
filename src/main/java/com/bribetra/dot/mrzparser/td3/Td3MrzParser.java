package com.bribetra.dot.mrzparser.td3;

import java.util.List;

public interface Td3MrzParser {

  Td3MachineReadableZone parse(List<String> lines);

}
