/*
 * Runs the app's main screen: a two-tab pager under an action bar with an up icon, an options
 * menu, a close-confirmation dialog, a banner ad and a user-consent flow. onCreate sets the action
 * bar bits and icon, wires one title list to the pager and tabs, starts the ads SDK, queues a
 * consent-information update on the consent component's executor and then loads the ad.
 * showConsentForm, on the main thread, assembles the form loader from providers around the stored
 * form and loads it. Back press and onNavigateBack show the same YES/NO/Rate dialog with different
 * listener codes.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import adsupport.AdRequestData;
import adsupport.AdViewBase;

import checks.NullChecks;

import androidx.core.content.ContextCompat;

import consent.ConsentComponent;
import consent.ConsentDialogForm;
import consent.ConsentError;
import consent.ConsentFormManager;
import consent.ConsentInfoStore;
import consent.ConsentInformationImpl;
import consent.DelegateProvider;
import consent.FormBuilder;
import consent.FormData;
import consent.FormDependencies;
import consent.FormDependenciesProvider;
import consent.FormLoader;
import consent.FormLoaderProvider;
import consent.LazyProvider;
import consent.MainThread;

import dialogs.DialogBuilder;

import listeners.FailureListener;

import app.reader.ActivityHandler;
import app.reader.ConsentFormLoadListener;
import app.reader.MainDialogClickListener;
import app.reader.PageAdapter;

import requests.RequestOptions;

import androidx.appcompat.content.res.AppCompatResources;

import shared.Holder;

import com.google.android.material.tabs.TabLayoutMediator;

import tasks.ConsentUpdateTask;

import titles.TabTitleStrategy;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.material.tabs.TabLayout;

import ui.BaseActivity;
import ui.DecorActionBar;
import ui.DialogParams;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import widget.ToolbarWrapper;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Set in onCreate before the consent update is queued.
     */
    public ConsentInformationImpl consentInformation;
    public FormLoader formLoader;
    public ConsentDialogForm consentForm;
    /**
     * Set in onCreate from the layout and passed to the tab mediator.
     */
    public TabLayout tabLayout;
    /**
     * Set in onCreate from the layout and passed to both the adapter and the tab mediator.
     */
    public ViewPager2 viewPager;

    @Override
    public final void onNavigateBack() {
        // Same confirmation dialog as onBackPressed, but its YES and Rate listeners get codes 2
        // and 3 instead of 0 and 1.
        DialogBuilder alertDialog = new DialogBuilder(this);
        ((DialogParams) alertDialog.params).title = "Warning";
        ((DialogParams) alertDialog.params).message = "Do you want to close this app ?";
        MainDialogClickListener yesListener = new MainDialogClickListener(this, 2);
        ((DialogParams) alertDialog.params).positiveText = "YES";
        ((DialogParams) alertDialog.params).positiveListener = yesListener;
        ((DialogParams) alertDialog.params).negativeText = "NO";
        ((DialogParams) alertDialog.params).negativeListener = null;
        MainDialogClickListener rateListener = new MainDialogClickListener(this, 3);
        ((DialogParams) alertDialog.params).neutralText = "Rate";
        ((DialogParams) alertDialog.params).neutralListener = rateListener;
        // create() builds the dialog from the params set above and show() displays it at once.
        alertDialog.create().show();
    }

    /**
     * Builds a chain of providers around the stored form data and loads the consent form; it must
     * run on the main thread, or the check below throws.
     */
    public final void showConsentForm() {
        ConsentFormLoadListener innerLoadListener = new ConsentFormLoadListener(this);
        // The failure listener gets code 1 here, where onCreate's consent update uses code 0.
        FailureListener outerErrorCallback = new FailureListener(1);
        ConsentFormManager manager = (ConsentFormManager) ((LazyProvider) ConsentComponent.from(this).consentFormManagerProvider).get();
        Handler mainHandler = MainThread.handler;

        // The check comes after the listener and manager are made, so those are built even when it
        // throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formContainer = (FormData) manager.formReference.get();
        // Without stored form data nothing can be loaded: a ConsentError with code 3 is reported
        // and the method returns.
        if (formContainer == null) {
            new ConsentError(3, "No available form can be built.").report();
            return;
        }

        // The builder's component supplies the request details, context, executor and providers
        // that the chain below is built from.
        FormBuilder formBuilder = (FormBuilder) manager.builderProvider.get();

        ConsentComponent requestFetcherComponent = formBuilder.component;
        Holder requestDetails = (Holder) requestFetcherComponent.requestDetails;
        LazyProvider requestDetailsProvider = LazyProvider.of(new DelegateProvider(requestDetails, 2));
        Holder formHolder = new Holder(formContainer);
        // Created empty and handed to FormDependencies first, because the loader provider it will
        // delegate to is itself built on top of FormDependencies; the delegate is filled in below
        // to close that loop.
        DelegateProvider consentExecutorProvider = new DelegateProvider();
        Holder requestDetails2;
        LazyProvider applicationExecutor;
        FormDependencies formDependenciesComponent =
                new FormDependencies(
                        requestDetails2 = (Holder) requestFetcherComponent.requestDetails,
                        requestDetailsProvider,
                        (LazyProvider) requestFetcherComponent.applicationContextProvider,
                        (ConsentInfoStore) requestFetcherComponent.consentInformationContainer,
                        consentExecutorProvider,
                        applicationExecutor = (LazyProvider) requestFetcherComponent.applicationExecutor);
        FormDependenciesProvider formDependenciesProvider =
                new FormDependenciesProvider(requestDetailsProvider, formDependenciesComponent);
        LazyProvider formLoaderProvider =
                LazyProvider.of(
                        new FormLoaderProvider(
                                requestDetails2,
                                (LazyProvider) requestFetcherComponent.dependencyProvider,
                                requestDetailsProvider,
                                applicationExecutor,
                                formHolder,
                                formDependenciesProvider));

        // The delegate may only be set once.
        if (consentExecutorProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Must be set before the get() below, which reaches the FormLoader through this delegate.
        consentExecutorProvider.delegate = formLoaderProvider;

        ((FormLoader) consentExecutorProvider.get())
                .load(innerLoadListener, outerErrorCallback);
    }

    @Override
    public final void onBackPressed() {
        DialogBuilder alertDialog = new DialogBuilder(this);
        ((DialogParams) alertDialog.params).title = "Warning";
        ((DialogParams) alertDialog.params).message = "Do you want to close this app ?";
        MainDialogClickListener yesListener = new MainDialogClickListener(this, 0);
        ((DialogParams) alertDialog.params).positiveText = "YES";
        ((DialogParams) alertDialog.params).positiveListener = yesListener;
        ((DialogParams) alertDialog.params).negativeText = "NO";
        ((DialogParams) alertDialog.params).negativeListener = null;
        MainDialogClickListener rateListener = new MainDialogClickListener(this, 1);
        ((DialogParams) alertDialog.params).neutralText = "Rate";
        ((DialogParams) alertDialog.params).neutralListener = rateListener;
        alertDialog.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492893);
        DecorActionBar supportActionBar2 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar2);
        // Set display option bit 4 (home as up).
        ToolbarWrapper toolbar2 = (ToolbarWrapper) supportActionBar2.decorToolbar;
        int options = toolbar2.displayOptions;
        supportActionBar2.homeAsUpSet = true;
        // Other bits stay as they are, so options 8 becomes 12.
        toolbar2.setDisplayOptions(options & ~4 | 4);
        DecorActionBar supportActionBar3 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar3);
        // Set display option bit 2 (show home).
        ToolbarWrapper toolbar3 = (ToolbarWrapper) supportActionBar3.decorToolbar;
        // Only bit 2 changes, so bit 4 from above stays set; for example 12 becomes 14.
        toolbar3.setDisplayOptions(toolbar3.displayOptions & ~2 | 2);
        DecorActionBar supportActionBar4 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar4);
        supportActionBar4.containerView.setPrimaryBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.action_bar_background)));
        DecorActionBar supportActionBar5 = getDecorActionBar();
        NullChecks.checkNotNull(supportActionBar5);
        ToolbarWrapper toolbar5 = (ToolbarWrapper) supportActionBar5.decorToolbar;
        Drawable navIcon = AppCompatResources.getDrawable(toolbar5.toolbar.getContext(), R.drawable.ic_up);
        toolbar5.navIcon = navIcon;
        // The navigation icon is only shown while the home-as-up bit is set.
        int homeAsUp = 4 & toolbar5.displayOptions;
        Toolbar toolbar = toolbar5.toolbar;
        // Bit 4 was set above, so homeAsUp is 4 here and the icon is applied.
        if (homeAsUp != 0) {
            // A null drawable falls back to the wrapper's defaultNavIcon.
            toolbar.setNavigationIcon(navIcon == null ? toolbar5.defaultNavIcon : navIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
        setTitle("قصص الا نبیاء");
        // Each lookup is checked so that a missing view fails here, with the view's id name in the
        // message.
        View findViewById = findViewById(2131296720);
        NullChecks.checkExpressionNotNull(findViewById, "findViewById(R.id.tab_layout)");
        tabLayout = (TabLayout) findViewById;
        View findViewById2 = findViewById(2131296782);
        NullChecks.checkExpressionNotNull(findViewById2, "findViewById(R.id.view_pager2)");
        viewPager = (ViewPager2) findViewById2;
        TabLayout tabLayout2 = tabLayout;
        // tabLayout was just set from a checked, non-null view, so this test passes.
        if (tabLayout2 != null) {
            // Gravity 0 is TabLayout.GRAVITY_FILL, so the two tabs share the width.
            tabLayout2.setTabGravity(0);
            // One list feeds both the adapter and the tab titles, so its order is the page order:
            // index 0 is the first tab.
            final ArrayList tab_list = new ArrayList();
            tab_list.add("فہرست");
            tab_list.add("نشانیاں");
            ViewPager2 viewPager2 = viewPager;
            if (viewPager2 != null) {
                ViewPager2 viewPager22 = viewPager2;
                PageAdapter pageAdapter = new PageAdapter(this, tab_list, viewPager22);
                viewPager2.setAdapter(pageAdapter);

                TabLayout tabLayout3 = tabLayout;
                if (tabLayout3 != null) {
                    TabTitleStrategy titleStrategy = new TabTitleStrategy(tab_list, 3);
                    // Builds the tabs from the adapter's current pages and keeps tabs and pages in step.
                    new TabLayoutMediator(tabLayout3, viewPager2, titleStrategy).attach();
                    // ActivityHandler(0) is the listener that is called when the ads SDK finishes
                    // initializing.
                    MobileAds.initialize(this, new ActivityHandler(0));
                    y0_2 _requestConfiguration = new y0_2(5);
                    _requestConfiguration.n = false;
                    y0_2 requestConfiguration = new y0_2(_requestConfiguration);
                    ConsentInformationImpl consentInformation2 = (ConsentInformationImpl) ((LazyProvider) ConsentComponent.from(this).consentInformationProvider).get();
                    NullChecks.checkExpressionNotNull(consentInformation2, "getConsentInformation(this)");
                    consentInformation = consentInformation2;
                    ConsentFormLoadListener localInnerLoadListener = new ConsentFormLoadListener(this);
                    FailureListener localOuterErrorCallback = new FailureListener(0);
                    // requestStarted is set under the object's lock, before the update task is
                    // queued, so a reader holding that lock sees the request as begun.
                    synchronized (consentInformation2.lock) {
                        consentInformation2.requestStarted = true;
                    }
                    // The update task runs on the component's application executor rather than on
                    // the main thread, and the two listeners are handed to it.
                    ConsentComponent component = consentInformation2.component;
                    ((Executor) component.applicationExecutor).execute(
                        new ConsentUpdateTask(component, this, requestConfiguration, localInnerLoadListener, localOuterErrorCallback, 1, false)
                    );
                    View findViewById3 = findViewById(2131296327);
                    NullChecks.checkExpressionNotNull(findViewById3, "findViewById(R.id.adView)");
                    AdViewBase mAdView = (AdView) findViewById3;
                    RequestOptions builder = new RequestOptions(22);
                    // Runs as soon as the update is queued, without waiting for its result.
                    mAdView.load(new AdRequestData(builder));

                    return;
                } else {
                    NullChecks.throwUninitialized("tab_layout");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("view_pager2");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("tab_layout");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        NullChecks.checkParameterNotNull(menu, "menu");
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(2131623936, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkParameterNotNull(item, "item");

        Intent intent;
        switch (item.getItemId()) {
            case R.id.about_app:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;

            case R.id.marked_pages:
                intent = new Intent(this, ShowBookActivity.class);
                intent.putExtra("PageNumber", -10);
                startActivity(intent);
                break;

        }
        // Handled items still reach the superclass, and its result is returned rather than true.
        return super.onOptionsItemSelected(item);
    }
}
