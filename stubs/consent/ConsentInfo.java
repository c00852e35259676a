// Stand-in for the ad-consent SDK's consent information, as the app reads it; ConsentInformationImpl
// is the same object.
package consent;

public class ConsentInfo {
    public final Object lock = new Object();
    public boolean ready;
    public boolean requestStarted;
    public final ConsentComponent component;
    public final ConsentInfoStore store;

    ConsentInfo(ConsentComponent component) {
        this.component = component;
        store = component.consentInformationContainer;
    }
}
