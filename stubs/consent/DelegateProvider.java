// Stand-in for the ad-consent SDK's provider that gives a fixed value or, once set, what its
// delegate gives.
package consent;

import java.util.function.Supplier;

public final class DelegateProvider implements Supplier<Object> {
    public LazyProvider delegate;
    private final Object value;

    public DelegateProvider() {
        this(null, 0);
    }

    public DelegateProvider(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object get() {
        return delegate != null ? delegate.get() : value;
    }
}
