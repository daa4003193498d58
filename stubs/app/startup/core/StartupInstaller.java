// Stand-in for the startup library that MainApplication installs first: installing does nothing.
package app.startup.core;

import android.app.Application;

public class StartupInstaller {
    public static void install(Application application) {
    }
}
