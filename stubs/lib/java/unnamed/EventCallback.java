// Stand-in for the analytics tracker SDK (the athena tracker): told how many events a call of its event
// store changed.
package unnamed;

public interface EventCallback {
    void onResult(int count);
}
