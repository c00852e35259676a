package app.reader;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import site.business.chishti_innovatives.qasasulanbiya.MainActivity;

/**
 * Dialog handler that closes the app (modes 0 and 2) or opens the store page (other modes).
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final MainActivity activity;

  public MainDialogClickListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

  @Override
  public void onClick(DialogInterface dialog, int v) {
    MainActivity activity = this.activity;
    // Modes 0 and 2 finish the task and remove it from recents. Mode 1 and the default open this
    // app's store page through a market URI; without an app store for that URI nothing opens.
    switch (mode) {
      case 0: {
        activity.finishAndRemoveTask();
        return;
      }
      case 1: {
        String packageName = activity.getApplicationContext().getPackageName();
        try {
          activity.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse("market://details?id=".concat(packageName))));
        } catch (ActivityNotFoundException e) {
          // No app store on the device: the dialog just closes.
        }
        return;
      }
      case 2: {
        activity.finishAndRemoveTask();
        return;
      }
      default: {
        String packageName = activity.getApplicationContext().getPackageName();
        try {
          activity.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse("market://details?id=".concat(packageName))));
        } catch (ActivityNotFoundException e) {
          // No app store on the device: the dialog just closes.
        }
        return;
      }
    }
  }
}
