package unnamed;

import java.nio.ByteBuffer;

/**
 * Every rewind sets position to 0 but leaves the limit alone, so each reader sees the same bytes
 * of one shared buffer.
 */
public class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override public void cleanup() {
    // Do nothing.
  }

  @Override
  public ByteBuffer rewindAndGet() {
    // Reset the position field so the ByteBuffer is read again from its start.
    buffer.position(0);
    return buffer;
  }

  /**
   * Data fetcher 获取工厂，用于从一个数据流创建新的 fetchers。
   */
  public static class ByteBufferFetcherFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {

    @Override
    public Class getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public com.bumptech.glide.load.data.DataRewinder build(Object data) {
      return build((ByteBuffer) data);
    }

    /**
     * Each call wraps the given buffer itself, without copying it.
     */
    public com.bumptech.glide.load.data.DataRewinder build(ByteBuffer data) {
      return new ByteBufferFetcher(data);
    }
  }
}
