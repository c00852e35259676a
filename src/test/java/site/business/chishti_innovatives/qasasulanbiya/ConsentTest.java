/*
 * Tests consent handling on the main screen. With no stored status, the banner ad loads and no
 * form appears. With consent_status 2, a form dialog shows, and answering it stores 3 and closes
 * it. Showing a form twice logs an error, and a new form is shown in its place. A missing form is
 * logged. Every start waits for the consent update that onCreate queued before anything is
 * checked.
 */
package site.business.chishti_innovatives.qasasulanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.reader.ConsentFormLoadListener;

import com.google.android.gms.ads.AdView;

import consent.ConsentComponent;
import consent.ConsentDialogForm;
import consent.ConsentFormManager;
import consent.FormView;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class ConsentTest extends AppTest {
    private static SharedPreferences preferences() {
        Context app = RuntimeEnvironment.getApplication();
        // The file named after the package with "_preferences", which the tests seed with
        // consent_status.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Waits for the consent update that onCreate queued, then for what it posted back. */
    private static MainActivity startAndUpdate() throws InterruptedException {
        MainActivity main = startMain();
        CountDownLatch done = new CountDownLatch(1);
        ((Executor) ConsentComponent.from(main).applicationExecutor).execute(done::countDown);
        // The latch task runs after the update that is already queued on the same executor,
        // provided that executor runs tasks in order; five seconds bounds the wait.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Then runs whatever the update posted back to the main looper.
        idle();
        return main;
    }

    private static List<String> errors() {
        // Messages logged under the Consent tag, in logging order.
        return ShadowLog.getLogsForTag("Consent").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void freshStartLoadsTheBannerAndShowsNoForm() throws Exception {
        MainActivity main = startAndUpdate();
        // Exactly one ad request was made.
        assertEquals(1, ((AdView) main.findViewById(R.id.adView)).requests.size());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.consentInformation.ready);
    }

    @Test
    public void formShowsForStatus2AndItsAnswerIsStored() throws Exception {
        // commit writes synchronously, so the value is in place before the screen starts.
        preferences().edit().putInt("consent_status", 2).commit();
        MainActivity main = startAndUpdate();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppTest.find(dialog.getWindow().getDecorView(), FormView.class) != null);

        main.consentForm.answer();
        idle();
        assertEquals(3, preferences().getInt("consent_status", 0));
        assertFalse(dialog.isShowing());
        // No second dialog appeared after answering.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void secondShowOfAFormFailsAndRunsTheFallback() throws Exception {
        preferences().edit().putInt("consent_status", 2).commit();
        MainActivity main = startAndUpdate();
        ConsentDialogForm shown = main.consentForm;
        // Handing the form that is already shown back to the load listener shows it a second time.
        new ConsentFormLoadListener(main).onFormLoaded(shown);
        assertTrue(errors().contains("Error 3: ConsentForm#show can only be invoked once."));
        idle();
        // The fallback replaced the form with a new one and showed it.
        assertNotSame(shown, main.consentForm);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noFormAvailableIsReported() throws Exception {
        MainActivity main = startAndUpdate();
        ((ConsentFormManager) ConsentComponent.from(main).consentFormManagerProvider.get()).formReference.set(null);
        // With the manager's form reference cleared, there is nothing to build.
        main.showConsentForm();
        assertTrue(errors().contains("Error 3: No available form can be built."));
    }
}
