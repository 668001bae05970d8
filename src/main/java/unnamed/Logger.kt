/*
 * Stores a tag and an enabled flag set through configure, while log writes nothing.
 */
package unnamed

object Logger {
    private var tag: String = "log"
    private var enabled = false

    fun configure(enabled: Boolean, logTag: String) {
        this.tag = logTag
        this.enabled = enabled
    }
    
    fun log(msg: String) {
        // 不输出任何内容
    }
}
