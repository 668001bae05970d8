/*
 * Exposes a Surface together with a CountDownLatch, both supplied by implementers.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public interface SurfaceProvider {
    Surface getSurface();
    CountDownLatch getLatch();
}
