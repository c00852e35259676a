package util;

import java.util.Objects;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    /**
     * Throws NullPointerException when the object is missing.
     */
    public static void verify(Object object) {
        Objects.requireNonNull(object);
    }
}
