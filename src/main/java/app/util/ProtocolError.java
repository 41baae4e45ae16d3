/*
 * Unchecked exception built from a message, a cause or both; constructors taking only an int leave
 * the message null.
 */
package app.util;

@SuppressWarnings("serial")
public class ProtocolError extends RuntimeException {
    public ProtocolError() {
    }

    public ProtocolError(final int detailMessage) {
    }

    public ProtocolError(final String detailMessage) {
        // Calling toString makes a null message throw NullPointerException.
        super(detailMessage.toString());
    }

    public ProtocolError(final String message, final int detail) {
        super(message);
    }

    public ProtocolError(final String s, final Throwable cause) {
        super(s, cause);
    }

    public ProtocolError(final Throwable cause) {
        super(cause);
    }
}
