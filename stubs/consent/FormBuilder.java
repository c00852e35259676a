// Stand-in for the ad-consent SDK's form builder: only its component is used.
package consent;

public final class FormBuilder {
    public final ConsentComponent component;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
