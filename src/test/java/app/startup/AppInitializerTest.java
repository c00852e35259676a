/*
 * Exercises AppInitializer with small Initializer classes: dependency order and once-only
 * creation, creation from two threads at once, filtering of metadata entries, and failures for a
 * missing class and for a dependency cycle. Before each test the singleton is cleared so that a
 * fresh one is made. The static created list records creation order and is cleared at the same
 * time.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so that initializer instances, which the library constructs on its own, can record
     * into it.
     */
    static final List<Class<?>> created = new ArrayList<>();

    public static class A implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add(A.class);
            return "a";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            // A needs B, so B has to be created before A.
            return Collections.singletonList(B.class);
        }
    }

    public static class B implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add(B.class);
            return "b";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    /** Cycle and CycleBack depend on each other. */
    public static class Cycle extends B {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleBack.class);
        }
    }

    public static class CycleBack extends B {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Cycle.class);
        }
    }

    /** Waits up to a second in create for a second thread to create it too. */
    public static class Slow extends B {
        /**
         * Static so that both threads and the test see the same counter and latch; creates counts
         * how many times create actually ran.
         */
        static final AtomicInteger creates = new AtomicInteger();
        static final CountDownLatch both = new CountDownLatch(2);

        @Override
        public String create(Context context) {
            creates.incrementAndGet();
            both.countDown();
            try {
                // With a single caller the latch never reaches zero, so the wait times out after
                // one second; if both threads got in, creates would read 2.
                both.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return "slow";
        }
    }

    private AppInitializer initializer;

    @Before
    public void newInitializer() {
        created.clear();
        // Clearing the singleton field makes getInstance build a new one, so values initialized in
        // earlier tests do not carry over.
        AppInitializer.sInstance = null;
        initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Bundle metadata(String... entries) {
        Bundle bundle = new Bundle();
        // Entries alternate key and value, so the count must be even.
        for (int i = 0; i < entries.length; i += 2) {
            bundle.putString(entries[i], entries[i + 1]);
        }
        return bundle;
    }

    @Test
    public void createsEachOnceDependenciesFirst() {
        // Both are listed under androidx.startup, yet B runs only once although it is both listed
        // and a dependency of A.
        initializer.discoverAndInitialize(metadata(A.class.getName(), "androidx.startup", B.class.getName(), "androidx.startup"));
        assertEquals(List.of(B.class, A.class), created);
        // A second discovery finds A already initialized, so nothing is created again and the list
        // stays at two.
        initializer.discoverAndInitialize(metadata(A.class.getName(), "androidx.startup"));
        assertEquals(2, created.size());
        // doInitialize returns the cached value instead of calling create again.
        assertSame(initializer.mInitialized.get(A.class), initializer.doInitialize(A.class, new HashSet()));
    }

    @Test
    public void twoThreadsCreateOnce() throws InterruptedException {
        // Both threads enter Slow at about the same time; a count of 1 shows that one waited for
        // the other's result instead of creating its own.
        Thread other = new Thread(() -> initializer.doInitialize(Slow.class, new HashSet()));
        other.start();
        initializer.doInitialize(Slow.class, new HashSet());
        other.join();
        assertEquals(1, Slow.creates.get());
    }

    @Test
    public void skipsOtherValuesAndOtherClasses() {
        // Only the androidx.startup value selects an entry, and String is not an Initializer, so
        // neither entry creates anything.
        initializer.discoverAndInitialize(metadata(A.class.getName(), "other", String.class.getName(), "androidx.startup"));
        assertTrue(created.isEmpty());
        // A null bundle is accepted and initializes nothing.
        initializer.discoverAndInitialize(null);
        assertTrue(initializer.mInitialized.isEmpty());
    }

    @Test
    public void missingClassFails() {
        // A class name that cannot be loaded comes out as a StartupException.
        assertThrows(StartupException.class, () -> initializer.discoverAndInitialize(metadata("app.startup.Missing", "androidx.startup")));
    }

    @Test
    public void cycleFails() {
        StartupException failure = assertThrows(StartupException.class,
            () -> initializer.discoverAndInitialize(metadata(Cycle.class.getName(), "androidx.startup")));
        Throwable cause = failure;
        // The cycle error can be wrapped in several StartupException layers, so the cause chain is
        // walked down to the IllegalStateException.
        while (!(cause instanceof IllegalStateException)) {
            cause = cause.getCause();
        }
        assertEquals("Cannot initialize " + Cycle.class.getName() + ". Cycle detected.", cause.getMessage());
    }
}
