package runtime;

/**
 * A mutable slot that a listener reads back later.
 */
public final class Holder {
    public Object value;
}
