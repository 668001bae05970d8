/*
 * Renders one row from three inputs. The TrackInfoBean supplies the time and message texts;
 * highlighted picks black or grey_1 text color, hides the top line and is passed to bindSelected
 * for the ImageView in slot 4; firstItem hides the bottom line. Each setter stores its value, sets
 * its own dirty bit (firstItem 0x1, trackInfo 0x2, highlighted 0x4) and requests a rebind, while
 * invalidateAll sets 0x8, which every mask in executeBindings includes. executeBindings uses the
 * dirty bits to choose which derived values to recompute, then writes only the views whose inputs
 * changed. The ImageView's size depends on both flags, so it is refreshed when either one changes.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.order.TrackInfoBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.ViewBindingAdapters;

public class LayoutTrackInfoBindingImpl extends LayoutTrackInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rlStepView is found by id only and lands in slot 6, which the constructor passes as
        // stepLayout; it receives no bound value and its tag is not cleared.
        sViewsWithIds.put(R.id.rlStepView, 6);
    }


    public final RelativeLayout mboundView0;
    /**
     * The ImageView in slot 4 has no public field; executeBindings drives it through bindSelected
     * and bindSize.
     */
    public final ImageView mboundView4;

    public LayoutTrackInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutTrackInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.topLine.setTag(null);
        this.bottomLine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 overwrites any pending bits, which does no harm because every mask
                // in executeBindings includes 0x8, so all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item maps to trackInfo, and ids other than the three handled return false. Values are
        // cast without checks, so a wrong type under a handled id throws ClassCastException.
        if (BR.firstItem == variableId) {
            setFirstItem((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setTrackInfo((TrackInfoBean) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackInfo(TrackInfoBean trackInfo) {
        this.trackInfo = trackInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    @Override
    public void setFirstItem(Boolean FirstItem) {
        this.firstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // leaves its bit set for a later pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean firstItemBoolean = false;
        java.lang.String trackInfoTime = null;
        java.lang.String trackInfoMessage = null;
        int mboundView1AndroidColorBlack = 0;
        int viewItemTrackSizeI4I2 = 0;
        int firstItemSize = 0;
        int viewItemTrackColorBlackBlackGrey1 = 0;
        int mboundView3VISIBLE4 = 0;
        int viewItemTrackVISIBLE4 = 0;
        java.lang.Boolean firstItem = this.firstItem;
        boolean viewItemTrackHighlighted = false;
        java.lang.Boolean highlighted = this.highlighted;
        com.draletra.xpark.common.entity.order.TrackInfoBean trackInfo = this.trackInfo;

        // Mask 0x9 (firstItem or full refresh) covers the bottom line. safeUnbox turns a null
        // firstItem into false, so the line stays VISIBLE unless firstItem is true.
        if ((dirtyFlags & 0x9L) != 0) {
            // read firstItem
            firstItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(firstItem);
        if((dirtyFlags & 0x9L) != 0) {
            if(firstItemBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x40L) != 0) {
            if(firstItemBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


                // read firstItem ? View.INVISIBLE : View.VISIBLE
                mboundView3VISIBLE4 = ((firstItemBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa (trackInfo or full refresh); a null trackInfo leaves both texts null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (trackInfo != null) {
                // read trackInfo.time
                trackInfoTime = trackInfo.getTime();
                // read trackInfo.message
                trackInfoMessage = trackInfo.getMessage();
            }
        }
        // Mask 0xd (firstItem, highlighted or full refresh) unboxes highlighted, with null
        // counting as false. A false value sets derived bit 0x40 in the local copy, which later
        // requests the firstItem-based size. Colors and top-line visibility are recomputed only
        // under 0xc, because they depend on highlighted alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // read highlighted
            viewItemTrackHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewItemTrackHighlighted) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(viewItemTrackHighlighted) {
                    dirtyFlags |= 0xa800L;
            }
            else {
                    dirtyFlags |= 0x5400L;
            }
        }
        // Each color is resolved against its own text view's context: highlighted gives black and
        // otherwise grey_1, and the top line becomes INVISIBLE when highlighted.
        if((dirtyFlags & 0xcL) != 0) {
                // read highlighted ? @color/black : @color/grey_1
                mboundView1AndroidColorBlack = ((viewItemTrackHighlighted) ? (getColorFromResource(messageText, R.color.black)) : (getColorFromResource(messageText, R.color.grey_1)));
                // read highlighted ? @color/black : @color/grey_1
                viewItemTrackColorBlackBlackGrey1 = ((viewItemTrackHighlighted) ? (getColorFromResource(timeText, R.color.black)) : (getColorFromResource(timeText, R.color.grey_1)));
                // read highlighted ? View.INVISIBLE : View.VISIBLE
                viewItemTrackVISIBLE4 = ((viewItemTrackHighlighted) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        }
        // This block runs only when highlighted was false in this pass, since only then is 0x40
        // set; firstItemSize is then 12 for a first item and 8 otherwise.
        if ((dirtyFlags & 0x40L) != 0) {
            // read firstItem
            firstItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(firstItem);
        if((dirtyFlags & 0x9L) != 0) {
            if(firstItemBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x40L) != 0) {
            if(firstItemBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
                // read firstItem ? 12 : 8
                firstItemSize = ((firstItemBoolean) ? (12) : (8));
        }
        // Size example: highlighted true gives 12 whatever firstItem is; highlighted false with
        // firstItem true gives 12; both false gives 8. When highlighted is true, firstItemSize
        // keeps its 0 default but is not used.
        if ((dirtyFlags & 0xdL) != 0) {
                // read highlighted ? 12 : (firstItem ? 12 : 8)
                viewItemTrackSizeI4I2 = ((viewItemTrackHighlighted) ? (12) : (firstItemSize));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.topLine.setVisibility(viewItemTrackVISIBLE4);
            // highlighted is passed boxed, so a null value reaches bindSelected as null rather
            // than false.
            ViewBindingAdapters.bindSelected(this.mboundView4, highlighted);
            this.timeText.setTextColor(viewItemTrackColorBlackBlackGrey1);
            this.messageText.setTextColor(mboundView1AndroidColorBlack);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.bottomLine.setVisibility(mboundView3VISIBLE4);
        }
        // The size is pushed whenever either flag or a full refresh is dirty, because it combines
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.bindSize(this.mboundView4, viewItemTrackSizeI4I2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trackInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, trackInfoMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): trackInfo
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): null
    flag mapping end*/
}
