/*
 * Name that stands for the stdlib substring call used by the MRZ date parser.
 */
package d6;

public final class c_2 {

  private c_2() {
  }

  public static String b(final int startIndex, final int endIndex, final String value) {
    return value.substring(startIndex, endIndex);
  }

}
