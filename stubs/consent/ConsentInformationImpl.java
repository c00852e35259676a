// Stand-in for the ad-consent SDK's consent information, as the app gets it: see ConsentInfo.
package consent;

public final class ConsentInformationImpl extends ConsentInfo {
    ConsentInformationImpl(ConsentComponent component) {
        super(component);
    }
}
