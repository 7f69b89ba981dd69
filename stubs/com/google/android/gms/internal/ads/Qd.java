// Stand-in for an internal executor type of the Google Mobile Ads SDK (not served).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Qd extends Executor {
}
