package shared;

/**
 * Holds one object, which users may also lock on.
 */
public final class Holder {
    public final Object lock;

    public Holder(Object lock) {
        this.lock = lock;
    }
}
