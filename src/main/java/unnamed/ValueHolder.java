/*
 * Animation value holder. compute packs the frame and progress values into a reused FrameInfo and
 * passes it to resolve. The base resolve ignores that data and returns the fixed value; subclasses
 * can override it.
 */
package unnamed;

public class ValueHolder<T> {
    public T value;
    /**
     * One FrameInfo is reused by every compute call, so each call overwrites the previous
     * contents.
     */
    public final FrameInfo calculator = new FrameInfo();
    public BaseKeyframeAnimation callback;

    public ValueHolder(T value) {
        this.value = value;
    }

    public final void setCallback(BaseKeyframeAnimation callback) {
        this.callback = callback;
    }

    public final T compute(float startFrame, float endFrame, T s, T e, float startProgress, float endProgress, float progress) {
        return resolve(
                calculator.set(startFrame, endFrame, s, e, startProgress, endProgress, progress));
    }

    public T resolve(FrameInfo animationContext) {
        return value;
    }
}
