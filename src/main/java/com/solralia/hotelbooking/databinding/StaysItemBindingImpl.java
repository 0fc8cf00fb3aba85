/*
 * Concrete binding of a stays row that tracks two dirty flags in one word: 0x1 when a new
 * DestinationModel is set and 0x2 for a full invalidate. setViewModel or invalidateAll raises a
 * flag and requests a rebind. executeBindings later takes and clears the flags under the lock.
 * When either flag was raised, it writes the model's n value into mboundView1, the text view that
 * has no id. imageView28 and textView61 are only resolved and passed to the parent; they are never
 * written here.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralia.hotelbooking.R;

/**
 * Binds one destination row: the name text follows viewModel.n.
 */
public class StaysItemBindingImpl extends StaysItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is the text view without an id, so these two ids take
        // slots 2 and 3 and mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.imageView28, 2);
        sViewsWithIds.put(R.id.textView61, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public StaysItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StaysItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This starts with flag 0x2 set, so the first executeBindings writes the text even before
        // any model arrives. With no model, viewModelN stays null and the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is overwritten rather than ORed, which drops a pending 0x1. That
                // loses nothing, because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            // A value that is not a DestinationModel makes this cast throw ClassCastException.
            setViewModel((com.solralia.hotelbooking.dataprovider.DestinationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solralia.hotelbooking.dataprovider.DestinationModel ViewModel) {
        // The model is stored first, and then flag 0x1 is raised under the lock that
        // executeBindings also takes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A set that arrives during the pass
            // therefore raises a fresh flag for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solralia.hotelbooking.dataprovider.DestinationModel viewModel = mViewModel;
        java.lang.String viewModelN = null;

        // The 0x3 mask covers both flags. For example, after invalidateAll alone dirtyFlags is
        // 0x2, and 0x2 & 0x3 = 0x2, so the text is still rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves viewModelN null, and setText with null clears the text.
                if (viewModel != null) {
                    // read viewModel.n
                    viewModelN = viewModel.getN();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
