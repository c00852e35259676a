// Stand-in for the ad-consent SDK's form manager: holds the form data once an update made it
// available.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<FormData> formReference = new AtomicReference<>();
    public final LazyProvider builderProvider;

    ConsentFormManager(ConsentComponent component) {
        builderProvider = LazyProvider.of(() -> new FormBuilder(component));
    }
}
