// Stand-in for the ad-consent SDK's form-loaded callback.
package callbacks;

import consent.ConsentDialogForm;

public interface FormLoadedListener {
    void onFormLoaded(ConsentDialogForm form);
}
