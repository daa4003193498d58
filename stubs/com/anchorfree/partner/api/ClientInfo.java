// Stand-in for the VPN SDK's client info: the backend host and the carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {
    private final String host;
    private final String carrierId;

    private ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    // the backend host
    public String c() {
        return host;
    }

    // the carrier id
    public String d() {
        return carrierId;
    }

    // the builder
    public static class b_2 {
        private String host;
        private String carrierId;

        // sets the backend host
        public b_2 a(String host) {
            this.host = host;
            return this;
        }

        // sets the carrier id
        public b_2 b(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        // builds the client info
        public ClientInfo a() {
            return new ClientInfo(host, carrierId);
        }
    }
}
