/*
 * Groups an Android Context, a Store and a Settings in one object whose fields are fixed once
 * constructed.
 */
package app.deps;

import android.content.Context;

import settings.Settings;

import storage.Store;

public final class AppDeps {
    public final Context context;
    public final Store store;
    public final Settings settings;

    /**
     * Keeps each argument as given, without null checks or copying.
     */
    public AppDeps(Context context, Store store, Settings settings) {
        this.context = context;
        this.store = store;
        this.settings = settings;
    }
}
