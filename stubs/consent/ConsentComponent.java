// Stand-in for the ad-consent SDK's component: the shared objects of one application.
package consent;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import shared.Holder;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Application application;
    public final Holder requestDetails;
    public final LazyProvider applicationContextProvider;
    public final ConsentInfoStore consentInformationContainer;
    // Both a provider and an Executor: one background thread, which runs the tasks in order.
    public final LazyProvider applicationExecutor;
    public final LazyProvider dependencyProvider;
    public final LazyProvider consentInformationProvider;
    public final LazyProvider consentFormManagerProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        requestDetails = new Holder(application);
        applicationContextProvider = LazyProvider.of(() -> application);
        consentInformationContainer = new ConsentInfoStore(application);
        applicationExecutor = LazyProvider.of(() ->
                new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
        dependencyProvider = LazyProvider.of(() -> this);
        consentInformationProvider = LazyProvider.of(() -> new ConsentInformationImpl(this));
        consentFormManagerProvider = LazyProvider.of(() -> new ConsentFormManager(this));
    }

    /**
     * One component per application, so each new application (as in each Robolectric test) gets
     * its own.
     */
    public static synchronized ConsentComponent from(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
