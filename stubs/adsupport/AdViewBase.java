// Stand-in for the ads SDK's base banner view: it keeps the load requests and fetches nothing.
package adsupport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdViewBase extends View {
    public final List<AdRequestData> requests = new ArrayList<>();

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(AdRequestData request) {
        requests.add(request);
    }
}
