package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * An item click by position, handed to an adapter as its item click listener.
 */
public interface ItemClickListener extends OnItemClickListener {
    void onItemClick(int position, View v);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClick(position, view);
    }
}
