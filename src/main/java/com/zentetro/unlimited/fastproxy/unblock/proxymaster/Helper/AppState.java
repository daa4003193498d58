package com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper;

public class AppState {

    /**
     * This is process-wide mutable state. It starts empty and is lost when the process ends.
     */
    public static String cachedValue = "";

}
