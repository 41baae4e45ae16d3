package com.bribetra.dot.mrzparser.td2;

import java.util.List;

public interface Td2MrzParser {

  Td2MachineReadableZone parse(List<String> lines);

}
