package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.viewpager.widget.ViewPager

class AutoScrollHandler (val viewPager: ViewPager, var delayMillis: Long) : Handler(Looper.getMainLooper())
{
    /**
     * Clearing first keeps repeated starts from stacking several delayed ticks.
     */
    fun start()
    {
        removeCallbacksAndMessages(null) // Verwijder alle bestaande berichten en callbacks
        sendEmptyMessageDelayed(1, delayMillis) // Verstuur een nieuw bericht na de opgegeven vertraging
    }

    fun stop()
    {
        removeCallbacksAndMessages(null) // Verwijder alle bestaande berichten en callbacks
    }

    /**
     * Each tick reschedules itself, so scrolling runs until stop clears the queue.
     */
    override fun handleMessage(msg: Message)
    {
        viewPager.currentItem = (viewPager.currentItem + 1)
        sendEmptyMessageDelayed(1, delayMillis) // Verstuur een nieuw bericht na de opgegeven vertraging
    }
}
