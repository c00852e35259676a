package exceptions;

/**
 * Thrown when an initializer cannot be found or created.
 */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
