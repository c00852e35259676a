// Stand-in for the ads SDK's initialization status: nothing to tell, as nothing is initialized.
package startup;

public final class StartupResult {
}
