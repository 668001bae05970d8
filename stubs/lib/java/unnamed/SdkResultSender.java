// Stand-in for the analytics tracker SDK (the athena tracker): one event with its parameters, handed
// to TrackerSdk. Only the members the app calls.
package unnamed;

import android.os.Bundle;

public class SdkResultSender {
    private final String name;
    private final int tid;
    private Bundle params = new Bundle();

    public SdkResultSender(String name, int tid) {
        this.name = name;
        this.tid = tid;
    }

    public SdkResultSender withParams(Bundle bundle, Object extra) {
        if (bundle != null) params = bundle;
        return this;
    }

    public SdkResultSender setParams(Bundle bundle, Object extra) {
        return withParams(bundle, extra);
    }

    public SdkResultSender withBundle(Bundle bundle, Object extra) {
        return withParams(bundle, extra);
    }

    public void submit() {
        TrackerSdk.track(tid, name, params);
    }

    public void send() {
        submit();
    }
}
