package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter: puts a row's nested adapter on its RecyclerView.
 */
public class RecyclerBindingAdapter {
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
