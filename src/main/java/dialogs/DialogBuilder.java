/*
 * Collects dialog settings in a mutable params object and turns them into an AlertDialog when
 * create is called. Callers fill params first, because create reads every field at that moment,
 * and each later create builds a fresh dialog from the same params.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import ui.DialogParams;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveText, params.positiveListener)
            .setNegativeButton(params.negativeText, params.negativeListener)
            .setNeutralButton(params.neutralText, params.neutralListener)
            .create();
    }
}
