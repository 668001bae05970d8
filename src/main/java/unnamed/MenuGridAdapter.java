/*
 * An adapter for a grid of menu entries. Each cell shows an entry's title and loads its image with
 * Glide, and recycled cells are reused.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The home menu row: one icon with its title per entry.
 */
public class MenuGridAdapter extends BaseAdapter {
    /**
     * Held weakly so the adapter does not keep a closed fragment in memory.
     */
    private final WeakReference<Fragment> fragmentRef;
    private final List<HomeBean.ImageBean> images;

    public MenuGridAdapter(WeakReference<Fragment> fragmentRef, List<HomeBean.ImageBean> images) {
        this.fragmentRef = fragmentRef;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty grid.
        return images == null ? 0 : images.size();
    }

    @Override
    public HomeBean.ImageBean getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. Its title and image are both set again below, so
        // nothing from the previous entry remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
        HomeBean.ImageBean item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_menu_title)).setText(item.getTitle());
        ImageView icon = view.findViewById(R.id.img_menu_icon);
        // Glide bound to the fragment follows its lifecycle. When the fragment is gone, or
        // detached and without a context, the request is bound to the image view instead.
        Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        (fragment != null && fragment.getContext() != null ? Glide.with(fragment) : Glide.with(icon))
                .load(item.getImage()).placeholder(R.drawable.default_img_bg).into(icon);
        return view;
    }
}
