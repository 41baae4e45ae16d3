package com.bribetra.dot.mrzparser.checksum;

public interface ChecksumCalculator {

  int calculate(String input);

}
