/*
 * Binds the guest-selection screen's views to a GuestsViewModel and sends two click targets to it.
 * The constructor maps the inflated view tree into an array indexed by the slot numbers in
 * sViewsWithIds and hands those views to the superclass. It then builds two OnClickListener
 * callbacks with ids 1 and 2, and calls invalidateAll so a first bind is scheduled.
 * executeBindings reads and clears mDirtyFlags under the object lock, and attaches the listeners
 * only when the 0x2 flag is set. Clicks come back through _internalCallbackOnClick, which picks
 * backPress or applyClick by id on whatever view model is current at click time.
 */
package com.solralia.hotelbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;
import com.solralia.hotelbooking.generated.callback.OnClickListener;

public class ActivityGuestSelectionBindingImpl extends ActivityGuestSelectionBinding implements com.solralia.hotelbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 2 are not listed here;
        // the constructor reads them as the root, imageView9 and cardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.textView56, 4);
        sViewsWithIds.put(R.id.guests_recycler, 5);
        sViewsWithIds.put(R.id.addroom, 6);
        sViewsWithIds.put(R.id.textView90, 7);
        sViewsWithIds.put(R.id.btnbot, 8);
        sViewsWithIds.put(R.id.appCompatImageView5, 9);
        sViewsWithIds.put(R.id.textView17, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;

    public ActivityGuestSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot (10) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuestSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to. Each cast's index must match the slot that sViewsWithIds or the tag lookup
        // assigned to that view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only the views taken from slots 0 to 2 have their tags cleared after they are picked up;
        // the others were found by id.
        this.imageView9.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        // Records this binding on the root view so later bind lookups on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Id 1 (this listener, set on imageView9) leads to backPress, and id 2 (mCallback5, set on
        // cardView) leads to applyClick. These ids must stay in step with the cases in
        // _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 1);
        // Comes after both listeners are assigned, so the first bind has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing, which drops any pending 0x1. For
                // example, 0x1 becomes 0x2, and 0x2 is the only flag executeBindings acts on here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag is set. The all-ones starting value and every setter keep this
        // true until executeBindings clears the flags.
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
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing. A value of the wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.solralia.hotelbooking.ui.guest.GuestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solralia.hotelbooking.ui.guest.GuestsViewModel ViewModel) {
        // Marks flag 0x1, but executeBindings here only acts on 0x2, so a new view model updates
        // no view. Clicks still reach it because the callback reads mViewModel when the click
        // happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // flag and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solralia.hotelbooking.ui.guest.GuestsViewModel viewModel = mViewModel;
        // Set only by the starting value and by invalidateAll, so the listeners are attached on
        // the first bind and after a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView9.setOnClickListener(mCallback4);
            this.cardView.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solralia.hotelbooking.ui.guest.GuestsViewModel viewModel = mViewModel;



        // sourceId 2 comes from the cardView listener and 1 from the imageView9 listener. When the
        // view model is null, either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
