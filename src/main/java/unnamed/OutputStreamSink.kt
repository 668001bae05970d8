/*
 * Drains bytes from the head of a Buffer2 into an OutputStream, one segment slice at a time. It
 * checks the timeout before each write and recycles each segment once it is emptied.
 */
package unnamed

import java.io.OutputStream

class OutputStreamSink(
    private val sink: OutputStream,
    private val timeout: Timeout
) : Sink {
    override fun close() {
        sink.close()
    }

    override fun flush() {
        sink.flush()
    }

    override fun timeout() = timeout

    override fun toString() = "sink($sink)"

    override fun write(source: Buffer2, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var byteCount = byteCount
        while (byteCount > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Each pass copies the smaller of what remains and the head's readable bytes. With 250
            // requested and 100 readable, 100 are written, the drained head is recycled, and the
            // next segment supplies the rest.
            val toCopy: Int = Math.min(byteCount, (head.limit - head.pos).toLong()).toInt()
            sink.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            byteCount -= toCopy
            source.size -= toCopy.toLong()

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }
}
