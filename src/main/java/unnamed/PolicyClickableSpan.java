/*
 * Styles a tappable run of text in the theme's primary fill colour with no underline, and passes
 * each tap on to a listener that the caller supplies. The context is kept only to look up that
 * colour each time the span is drawn.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.transsion.xuanniao.account.R;

/**
 * A policy title inside the agreement line: coloured, not underlined, tap handed to the listener.
 */
public class PolicyClickableSpan extends ClickableSpan {
    public final Context context;
    public final View.OnClickListener listener;

    public PolicyClickableSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // The listener gets the widget that holds the span, not a view of its own.
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.os_fill_primary_color));
        ds.setUnderlineText(false);
    }
}
