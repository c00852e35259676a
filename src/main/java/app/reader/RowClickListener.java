/*
 * Handles taps in the bookmark and contents tables. Each instance holds the fragment and a Holder
 * whose value is the row or delete icon it was attached to, and it acts only when the clicked
 * view's id equals that view's id. Row taps build an Intent for ShowBookActivity with a PageNumber
 * extra and launch it through a result launcher. Icon taps build a YES/NO dialog whose YES runs
 * DialogClickListener in mode 0 to delete the bookmark.
 */
package app.reader;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;

import dialogs.DialogBuilder;
import ui.DialogParams;
import runtime.Holder;

import site.business.chishti_innovatives.qasasulanbiya.ShowBookActivity;

/**
 * Click handler for the bookmark rows (mode 0), the bookmark delete icons (mode 1)
 * and the table of contents rows (any other mode).
 */
public final class RowClickListener implements View.OnClickListener {

    public final int mode;
    public final Holder row;
    public final Fragment fragment;

    public RowClickListener(Holder row, Fragment fragment, int mode) {
        this.mode = mode;
        this.row = row;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The mode decides both the fragment cast and the view in the holder: modes 0 and 1 need a
        // BookmarksFragment, and any other mode needs a TocFragment.
        switch (mode) {
            case 0: {
                BookmarksFragment bookmarks = (BookmarksFragment) fragment;
                // populateTable set this id to the bookmark's index in dataSet, so the same id
                // also picks the bookmark below.
                if (v.getId() == ((TableRow) row.value).getId()) {
                    // The stored page string must parse as an int, or parseInt throws; for a
                    // stored page "20" the extra is 12.
                    Intent intent = new Intent(
                        bookmarks.getActivity(),
                        ShowBookActivity.class
                    );
                    // Stored page numbers are shifted by 8 to get the PDF page
                    intent.putExtra(
                        "PageNumber",
                        Integer.parseInt(bookmarks.getDataSet().get(v.getId()).page) - 8
                    );
                    // The static launcher is the one registered by the most recent
                    // BookmarksFragment view, so its result reaches that fragment's
                    // ResultCallback.
                    ActivityResultLauncher<Intent> launcher = BookmarksFragment.resultLauncherForBookmarkClick;
                    launcher.launch(intent);
                }
                return;
            }
            case 1: {
                BookmarksFragment bookmarks = (BookmarksFragment) fragment;
                if (v.getId() == ((ImageView) row.value).getId()) {
                    DialogBuilder alertConfirmation = new DialogBuilder(
                        bookmarks.getRootView().getContext()
                    );
                    DialogParams params = alertConfirmation.params;
                    params.title = "Warning";
                    params.message =
                        "Do you want to delete this Bookmark at Page " +
                        bookmarks.getDataSet().get(v.getId()).page +
                        " ?";
                    // The dialog listener gets the fragment and the tapped icon, and uses the
                    // icon's id again to find and delete the same bookmark.
                    DialogClickListener lambda =
                        new DialogClickListener(
                            bookmarks,
                            v,
                            0
                        );
                    params.positiveText = "YES";
                    params.positiveListener = lambda;
                    params.negativeText = "NO";
                    params.negativeListener = null;
                    alertConfirmation.create().show();
                }
                return;
            }
            default: {
                TocFragment contents = (TocFragment) fragment;
                if (v.getId() == ((TableRow) row.value).getId()) {
                    Context context;
                    Intent intent = new Intent(
                        (context = contents.getActivity()) != null
                            ? context.getApplicationContext() : null,
                        ShowBookActivity.class
                    );
                    // Unlike a bookmark row, a contents row sends its own id as the page number,
                    // with no offset applied.
                    intent.putExtra(
                        "PageNumber",
                        ((TableRow) row.value).getId()
                    );
                    // The contents fragment supplies its own launcher through its resultLauncher
                    // field, not the static one.
                    ActivityResultLauncher<Intent> launcher = contents.resultLauncher;
                    launcher.launch(intent);
                }
                return;
            }
        }
    }
}
