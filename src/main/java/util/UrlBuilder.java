package util;

/** Folds a field number into a running message hash, as generated hashCode() does. */
public abstract class UrlBuilder {
    public static int mixHash(int hash, int prime, int fieldNumber, int secondPrime) {
        return (prime * hash + fieldNumber) * secondPrime;
    }
}
