// Stand-in for the ad-consent SDK's form dependencies provider.
package consent;

public final class FormDependenciesProvider {
    private final FormDependencies dependencies;

    public FormDependenciesProvider(LazyProvider requestDetailsProvider, FormDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public FormDependencies get() {
        return dependencies;
    }
}
