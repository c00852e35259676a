// Stand-in for the ad-consent SDK's form dependencies: only the application and the store are
// used.
package consent;

import shared.Holder;

public final class FormDependencies {
    public final LazyProvider applicationContextProvider;
    public final ConsentInfoStore store;

    public FormDependencies(Holder requestDetails, LazyProvider requestDetailsProvider,
            LazyProvider applicationContextProvider, ConsentInfoStore store,
            DelegateProvider loaderProvider, LazyProvider executor) {
        this.applicationContextProvider = applicationContextProvider;
        this.store = store;
    }
}
