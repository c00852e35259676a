package runtime;

public final class ClassReferences {
    private ClassReferences() {
    }

    /**
     * The lock object for a class: the class itself.
     */
    public static Object of(Class clazz) {
        return clazz;
    }
}
