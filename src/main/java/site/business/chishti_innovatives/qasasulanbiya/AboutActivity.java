/*
 * Shows the About screen with a home-as-up action bar and handlers for three taps: a VIEW intent
 * to a developer store page, one to this app's market page, and a plain-text share of an install
 * link.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import checks.NullChecks;

import androidx.core.content.ContextCompat;

import ui.BaseActivity;
import ui.DecorActionBar;

import widget.ToolbarWrapper;

public final class AboutActivity extends BaseActivity {
    @Override
    public final void onNavigateBack() {
        // Up navigation just closes this screen, returning to the screen that started it.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);
        DecorActionBar supportActionBar2 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar2);
        // Set display option bit 4 (home as up).
        ToolbarWrapper toolbar2 = (ToolbarWrapper) supportActionBar2.decorToolbar;
        int options = toolbar2.displayOptions;
        // Records on the action bar that home-as-up was set explicitly.
        supportActionBar2.homeAsUpSet = true;
        // & binds tighter than |, so this is (options & ~4) | 4: with options 8 it gives 12,
        // keeping the other bits and setting 4.
        toolbar2.setDisplayOptions(options & ~4 | 4);
        DecorActionBar supportActionBar3 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar3);
        // Set display option bit 2 (show home).
        ToolbarWrapper toolbar3 = (ToolbarWrapper) supportActionBar3.decorToolbar;
        toolbar3.setDisplayOptions(toolbar3.displayOptions & ~2 | 2);
        DecorActionBar supportActionBar4 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar4);
        supportActionBar4.containerView.setPrimaryBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.action_bar_background)));
        setTitle("About");
    }

    public final void onClick_More_Apps(View view) {
        NullChecks.checkParameterNotNull(view, "v");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    public final void onClick_Rate_App(View view) {
        NullChecks.checkParameterNotNull(view, "v");
        String packageName = getApplicationContext().getPackageName();
        NullChecks.checkExpressionNotNull(packageName, "applicationContext.getPackageName()");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app store on the device: the tap opens nothing.
        }
    }

    public final void onClick_Share_App(View view) {
        NullChecks.checkParameterNotNull(view, "v");
        String packageName = getApplicationContext().getPackageName();
        NullChecks.checkExpressionNotNull(packageName, "applicationContext.getPackageName()");
        Intent intent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the share target starts in a new task.
        intent.addFlags(268435456);
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "Please install this app in your device\n https://play.google.com/store/apps/details?id=".concat(packageName));
        // The text/plain type limits the offered targets to apps that accept plain text.
        intent.setType("text/plain");
        // No chooser wraps the intent, so the system's usual resolution for SEND applies.
        startActivity(intent);
    }
}
