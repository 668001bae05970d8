package unnamed

import java.io.IOException
import java.util.zip.Deflater

/**
 * A sink that uses [DEFLATE][Deflater] to compress data written to a
 * sink.
 */
class DeflaterSink internal constructor(
  private val sink: BufferedSink,
  private val deflater: Deflater
) : Sink {

  constructor(sink: Sink, deflater: Deflater) : this(sink.buffer(), deflater)

  private var closed: Boolean = false

  /**
   * @param syncFlush If true this performs a Z_SYNC_FLUSH, which will flush all pending data
   *     into the output and align the output to a byte boundary. If false, this performs a
   *     Z_NO_FLUSH.
   */
  @Throws(IOException::class)
  private fun deflate(syncFlush: Boolean) {
    val buffer = sink.buffer()
    while (true) {
      // This guarantees at least one free byte at the tail, so deflate always has room to write.
      val s = buffer.writableSegment(1)

      val result: Int
      val offset = s.limit
      val toDeflate = Segment.SIZE - s.limit
      if (syncFlush) {
        result = deflater.deflate(s.data, offset, toDeflate, Deflater.SYNC_FLUSH)
      } else {
        result = deflater.deflate(s.data, offset, toDeflate)
      }

      // The loop ends only once the deflater wants input and produces nothing more. Until then it
      // keeps taking fresh tail segments.
      if (result > 0) {
        s.limit += result
        buffer.size += result.toLong()
        sink.emitCompleteSegments()
      } else if (deflater.needsInput()) {
        if (s.pos == s.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          buffer.head = s.pop()
          SegmentPool.recycle(s)
        }
        return
      }
    }
  }

  /** Finishes the deflate stream and writes out the remaining compressed data. */
  @Throws(IOException::class)
  fun finish() {
    deflater.finish()
    // After finish(), deflate drains the remaining compressed bytes and the stream trailer.
    deflate(false)
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return

    // All three steps run even if an earlier one fails, and only the first error is rethrown.
    // closed is set first, so a second close does nothing.
    var thrown: Throwable? = null
    try {
      finish()
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    closed = true

    if (thrown != null) throw thrown
  }

  @Throws(IOException::class)
  override fun flush() {
    // SYNC_FLUSH pushes out pending compressed bytes before the downstream sink is flushed.
    deflate(true)
    sink.flush()
  }

  override fun timeout(): Timeout {
    return sink.timeout()
  }

  override fun toString(): String {
    return "DeflaterSink($sink)"
  }

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      // Share bytes from the head segment of 'source' with the deflater.
      val head = source.head!!
      val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      deflater.setInput(head.data, head.pos, toDeflate)

      // Deflate those bytes into sink.
      deflate(false)

      // Mark those bytes as read.
      source.size -= toDeflate.toLong()
      // deflate returned only after needsInput, so every byte handed over was consumed and can be
      // released from source.
      head.pos += toDeflate
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }

      remaining -= toDeflate.toLong()
    }
  }
}
