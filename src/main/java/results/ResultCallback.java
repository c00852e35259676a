package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.reader.BookmarksFragment;

/**
 * Mode 1: when the reader returns to the bookmarks tab, the table is rebuilt, whatever the result.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final Fragment fragment;

    public ResultCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (mode == 1) {
            ((BookmarksFragment) fragment).populateTable();
        }
    }
}
