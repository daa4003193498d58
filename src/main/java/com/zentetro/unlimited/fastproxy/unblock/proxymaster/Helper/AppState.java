package com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper;

public class AppState {

    /**
     * The last choice connected through: "line1" or "line2" (a video line) or "server" (a region).
     * This is process-wide mutable state. It starts empty and is lost when the process ends.
     */
    public static String selectedLine = "";

}
