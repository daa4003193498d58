/*
 * Holds LoginHelper, which MainActivity implements to save login settings and log in.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.dialog;

public class LoginDialog {

    public interface LoginHelper {
        void setLoginParams(String hostUrl, String carrierId);

        void login();
    }
}
