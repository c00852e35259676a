package app.reader;

import startup.StartupResult;

public final class ActivityHandler {

  public final int mode;

  public ActivityHandler(int mode) {
      this.mode = mode;
  }

  /**
   * No mode uses the result, so any StartupResult is accepted, including null.
   */
  public final void handleItem(StartupResult item) {
    switch (mode) {
                case 0: {
                    // Started from MainActivity; nothing else to do
                    return;
                }
                default: {
                    // Started from ShowBookActivity; nothing else to do
                    return;
                }
            }
    }

}
