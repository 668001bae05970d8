/*
 * Binds one pay method bean and its row index to a selectable row. Setters and bean change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and recomputes only the parts the bits affect. These parts are the
 * checked state, the logo, the title, the notes (hidden when empty) and the divider (hidden on the
 * row whose index is 0). The problem container, its info text and the learn-more view are looked
 * up by id and exposed, but no binding here writes to them.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.cart.R;
import com.draletra.xpark.common.entity.PayMethodBean;

import unnamed.IconBindingAdapter;
import com.zenvanix.library.mvvm.BR;

public class LayoutPayMethodBindingImpl extends LayoutPayMethodBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the problem container, its info text and the learn-more view into slots 6, 7 and 8 by
     * id, matching the casts in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPaymentProblem, 6);
        sViewsWithIds.put(R.id.tvPaymentProblemInfo, 7);
        sViewsWithIds.put(R.id.tvLearnMore, 8);
    }

    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View dividerView;

    /**
     * Bit 0x1 means a new bean was set or all of its properties changed, 0x2 a new index, 0x4 a
     * change in the selected property, and 0x8 a full rebind. The field starts fully set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the select box at 1, the logo at 2, the title at 3, the notes
        // at 4 and the divider at 5, followed by the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LayoutPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] goes to the learn-more parameter, which is third in the base constructor
        // even though its slot is last.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
        );
        this.selectBox.setTag(null);
        this.logoView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.notesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setPayMethod((PayMethodBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayMethod(PayMethodBean PayMethod) {
        // Moves the slot-0 observer to the new bean so that its selected changes reach
        // onPayMethodChanged.
        updateRegistration(0, PayMethod);
        this.payMethod = PayMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer Index) {
        this.index = Index;
        // The index is a plain Integer and is not observed, so the divider updates only through
        // this setter.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPayMethodChanged((PayMethodBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for a whole-bean change or a selected change. Any other property id of the bean
     * is ignored and causes no rebind.
     */
    public final boolean onPayMethodChanged(PayMethodBean PayMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Index = index;
        PayMethodBean PayMethod = payMethod;
        java.lang.String payMethodTitle = null;
        java.lang.String payMethodLogo = null;
        boolean payMethodSelected = false;
        int dividerViewVisibleGone = 0;
        boolean indexOBJInt = false;
        java.lang.String payMethodNotes = null;
        int tvPaymentDescVisibleGone = 0;

        // Runs for a new index or a full rebind. safeUnbox turns a null index into 0, so a missing
        // index hides the divider just as on the first row.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(index) == 0
            indexOBJInt = ViewDataBinding.safeUnbox(Index) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(indexOBJInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(index) == 0 ? View.GONE : View.VISIBLE
                dividerViewVisibleGone = ((ViewDataBinding.safeUnbox(Index) == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd covers a new bean, a selected change and a full rebind. The title, logo and notes
        // below need only 0x9, because a selected change leaves them as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {



                    // With a null bean these strings stay null, so the notes view is hidden and
                    // the title is set to null.
                    if (PayMethod != null) {
                        // read payMethod.title
                        payMethodTitle = PayMethod.getTitle();
                        // read payMethod.logo
                        payMethodLogo = PayMethod.getLogo();
                        // read payMethod.notes
                        payMethodNotes = PayMethod.getNotes();
                    }


                    // read TextUtils.isEmpty(payMethod.notes)
                    boolean payMethodNotesNotesEmpty = android.text.TextUtils.isEmpty(payMethodNotes);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(payMethodNotesNotesEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read TextUtils.isEmpty(payMethod.notes) ? View.GONE : View.VISIBLE
                    tvPaymentDescVisibleGone = ((android.text.TextUtils.isEmpty(payMethodNotes)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (PayMethod != null) {
                // read payMethod.selected
                payMethodSelected = PayMethod.getSelected();
            }
        }
        // The writes are applied in order: the box, then the logo and texts, then the divider.
        // Each block checks its own mask against the snapshot.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, payMethodSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The logo string is handed to IconBindingAdapter on each bean change or full rebind,
            // even when it has not changed.
            IconBindingAdapter.loadImage(this.logoView, payMethodLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, payMethodTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, payMethodNotes);
            this.notesView.setVisibility(tvPaymentDescVisibleGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dividerView.setVisibility(dividerViewVisibleGone);
        }
    }
}
