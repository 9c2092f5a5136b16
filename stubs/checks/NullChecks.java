package checks;

/** Stand-in for Guava's Preconditions.checkNotNull with a formatted message. */
public final class NullChecks {

    public static void checkNotNull(Object value, Object messageArg, String messageFormat) {
        if (value == null) {
            // Guava fills in only %s and returns the value; this stub uses String.format and
            // returns nothing.
            throw new NullPointerException(String.format(messageFormat, messageArg));
        }
    }
}
