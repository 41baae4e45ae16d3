package app.checks;

import androidx.core.util.Preconditions;

/** Stands for androidx.core.util.Preconditions.checkArgument, message first. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(Object errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
