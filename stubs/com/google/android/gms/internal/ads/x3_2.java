// Stand-in for an internal data-source interface of the Google Mobile Ads SDK (not served): its
// size and a digest over a region of it.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface x3_2 {
    long a_5();

    void f(MessageDigest[] digests, long position, int length) throws IOException;
}
