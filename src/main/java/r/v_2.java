/*
 * Name that stands for the stdlib string concatenation used by the MRZ date parser.
 */
package r;

public final class v_2 {

  private v_2() {
  }

  public static String d(final String first, final Object second) {
    return first + second;
  }

}
