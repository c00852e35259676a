package font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * The one font lookup; it stays out of a package named fonts, because Robolectric finds its native
 * fonts as the class path resource fonts/.
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
