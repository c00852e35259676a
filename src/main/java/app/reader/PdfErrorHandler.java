package app.reader;

import android.widget.Toast;

import site.business.chishti_innovatives.qasasulanbiya.ShowBookActivity;

  /**
   * Reports a page the PDF viewer failed to render with a long toast. Both switch branches build
   * the same text, so for page 5 the user sees "Error at page: 5" whatever the mode.
   */
  public final class PdfErrorHandler {

  public final int mode;
  public final ShowBookActivity activity;
  
  public PdfErrorHandler(ShowBookActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
  }

  public final void showPageError(int page) {
      ShowBookActivity activity = this.activity;
      switch (mode) {
        case 0: {
          Toast.makeText(activity,
            "Error at page: " +
            page,
            Toast.LENGTH_LONG
          )
          .show();
          return;
        }
        default: {
          Toast.makeText(activity,
            "Error at page: " +
            page,
            Toast.LENGTH_LONG
          )
          .show();
          return;
        }
      }
  }
}
