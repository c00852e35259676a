/*
 * Acts as the fallback when the consent dialog closes or cannot be shown: it reads the consent
 * info's ready flag under its lock and then, whatever it finds, asks MainActivity to show its
 * consent form.
 */
package app.reader;

import consent.ConsentInfo;

import site.business.chishti_innovatives.qasasulanbiya.MainActivity;

public final class ConsentFallback {

  public final MainActivity activity;

  public ConsentFallback(MainActivity activity) {
      this.activity = activity;
    }

  public final void checkConsentStatus() {
    MainActivity activity = this.activity;
    ConsentInfo consentInformation = activity.consentInformation;
    boolean ready;
    synchronized (consentInformation.lock) {
        ready = consentInformation.ready;
    }
    if (ready) {
        consentInformation.store.preferences.getInt("consent_status", 0);
    }

    activity.showConsentForm();
  }
}
