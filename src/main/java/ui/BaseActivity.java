package ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity with the support action bar. Up runs onNavigateBack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void onNavigateBack();

    /**
     * Null when the theme gives no action bar.
     */
    public final DecorActionBar getDecorActionBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new DecorActionBar(this, actionBar);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onNavigateBack();
        return true;
    }
}
