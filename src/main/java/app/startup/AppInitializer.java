/*
 * Runs initializer classes named in a metadata Bundle, each once and after its dependencies.
 * discoverAndInitialize collects the matching classes and passes each to doInitialize, which
 * recurses through dependencies, tracks the current chain to catch cycles and caches each create()
 * result in mInitialized. getInstance lazily builds one shared instance in a static field.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import site.business.chishti_innovatives.qasasulanbiya.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer sInstance;
    public final Context mContext;
    public final HashSet mDiscovered = new HashSet();
    /**
     * Maps each initializer class to the object its create() returned; having a key means that
     * class is done.
     */
    public final HashMap mInitialized = new HashMap();

    public AppInitializer(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Collects the initializer classes registered in the metadata under the startup
     * value and initializes each of them.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        String startupValue = mContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    // getString(key, null) gives null for absent or non-string values, so those
                    // entries never match and are skipped.
                    if (startupValue.equals(metadata.getString(key, null))) {
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }

                // The whole set is walked, including classes found by earlier calls; those come
                // back from the cache.
                final Iterator iterator = mDiscovered.iterator();
                while (iterator.hasNext()) {
                    doInitialize((Class) iterator.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for clazz, or builds it after its dependencies. hashSet holds the
     * classes on the current build path.
     * Threads take turns, so each class is created once.
     */
    public final synchronized Object doInitialize(Class clazz, HashSet hashSet) {
        boolean tracing = Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // The class is already on the chain being built: for A depending on B and B on A, A
            // and B are added, then B's dependency A is found here.
            if (hashSet.contains(clazz)) {
                StringBuilder stringBuilder = new StringBuilder("Cannot initialize ");
                stringBuilder.append(clazz.getName());
                stringBuilder.append(". Cycle detected.");
                throw new IllegalStateException(stringBuilder.toString());
            }
            Object result;
            if (!mInitialized.containsKey(clazz)) {
                // Added before the dependencies are visited so that a chain leading back here is
                // caught by the check above.
                hashSet.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!mInitialized.containsKey(dependency)) {
                                // The same thread re-enters this synchronized method and shares
                                // hashSet, so the chain spans the whole recursion.
                                doInitialize(dependency, hashSet);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // Removed once created, since the set is reused by later top-level calls from
                    // discoverAndInitialize.
                    hashSet.remove(clazz);
                    mInitialized.put(clazz, result);
                } catch (Throwable throwable) {
                    // Also wraps a cycle or failure thrown by a nested call, so callers see a
                    // StartupException.
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(clazz);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            Object object2 = LOCK;
            synchronized (object2) {
                if (sInstance == null) {
                    AppInitializer.sInstance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.sInstance;
    }
}
