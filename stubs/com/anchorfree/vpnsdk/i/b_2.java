// Stand-in for the VPN SDK's callback (not served on any registry): a(T) on success, a(l) on failure.
package com.anchorfree.vpnsdk.i;

import com.anchorfree.vpnsdk.k.l;

public interface b_2<T> {
    void a(T result);

    void a(l error);
}
