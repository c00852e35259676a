// Stand-in for the ad-consent SDK's form loader provider: a loader for the held form data.
package consent;

import android.app.Application;

import java.util.function.Supplier;

import shared.Holder;

/**
 * Keeps only formHolder and dependenciesProvider; each get builds a new FormLoader from them.
 */
public final class FormLoaderProvider implements Supplier<Object> {
    private final Holder formHolder;
    private final FormDependenciesProvider dependenciesProvider;

    public FormLoaderProvider(Holder requestDetails, LazyProvider dependencyProvider,
            LazyProvider requestDetailsProvider, LazyProvider executor, Holder formHolder,
            FormDependenciesProvider dependenciesProvider) {
        this.formHolder = formHolder;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        FormDependencies dependencies = dependenciesProvider.get();
        return new FormLoader((Application) dependencies.applicationContextProvider.get(),
                dependencies.store, (FormData) formHolder.lock);
    }
}
