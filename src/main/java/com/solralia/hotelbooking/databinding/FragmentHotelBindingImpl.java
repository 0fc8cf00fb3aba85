package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solralia.hotelbooking.BR;
import com.solralia.hotelbooking.R;

/**
 * Binds the hotel search form to a HotelViewModel. Five LiveData strings feed five TextViews, and
 * the destination, dates and guests rows, the search button and the settings icon call
 * viewModel.clickedItem with 1, 2, 3, 4 and 5.
 */
public class FragmentHotelBindingImpl extends FragmentHotelBinding implements com.solralia.hotelbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-10 are the bound views (tags binding_1 to binding_10), slots 11-22 have only an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.imageView10, 17);
        sViewsWithIds.put(R.id.textView12, 18);
        sViewsWithIds.put(R.id.textView14, 19);
        sViewsWithIds.put(R.id.constraintLayout4, 20);
        sViewsWithIds.put(R.id.appCompatImageView5, 21);
        sViewsWithIds.put(R.id.textView17, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0-4 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.constraintLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.constraintLayout3.setTag(null);
        this.imageView3.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.solralia.hotelbooking.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask of executeBindings, so it forces every read,
                // LiveData registration, text setter and listener.
                mDirtyFlags = 0x40L;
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
        if (1 == variableId) {
            setViewModel((com.solralia.hotelbooking.ui.hotel.HotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solralia.hotelbooking.ui.hotel.HotelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) re-reads and re-registers all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0-4 are the LiveData fields of the flag mapping below; each marks its own bit. Only a
        // BR._all change marks the field dirty.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solralia.hotelbooking.ui.hotel.HotelViewModel viewModel = mViewModel;

        bindText(dirtyFlags, 0, viewModel == null ? null : viewModel.getLocation_txt(), this.textView7);
        bindText(dirtyFlags, 1, viewModel == null ? null : viewModel.getDate_txt(), this.textView9);
        bindText(dirtyFlags, 2, viewModel == null ? null : viewModel.getDate_txt2(), this.textView11);
        bindText(dirtyFlags, 3, viewModel == null ? null : viewModel.getGuest_txt(), this.textView13);
        bindText(dirtyFlags, 4, viewModel == null ? null : viewModel.getAlerttxt(), this.textView15);
        // Listeners are attached only on full invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            this.constraintLayout.setOnClickListener(mCallback23);
            this.constraintLayout2.setOnClickListener(mCallback24);
            this.constraintLayout3.setOnClickListener(mCallback25);
            this.materialCardView.setOnClickListener(mCallback26);
            this.imageView3.setOnClickListener(mCallback27);
        }
    }

    /**
     * Re-registers LiveData field localFieldId and writes its value when its own bit, the view model
     * bit (0x20) or the full invalidation bit (0x40) is dirty.
     */
    private void bindText(long dirtyFlags, int localFieldId, @Nullable androidx.lifecycle.MutableLiveData<java.lang.String> liveData, android.widget.TextView view) {
        if ((dirtyFlags & ((1L << localFieldId) | 0x60L)) != 0) {
            updateLiveDataRegistration(localFieldId, liveData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, liveData == null ? null : liveData.getValue());
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solralia.hotelbooking.ui.hotel.HotelViewModel viewModel = mViewModel;
        // sourceId is the code clickedItem takes; a click before a view model is set is dropped.
        if (viewModel != null) {
            viewModel.clickedItem(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.location_txt
        flag 1 (0x2L): viewModel.date_txt
        flag 2 (0x4L): viewModel.date_txt2
        flag 3 (0x8L): viewModel.guest_txt
        flag 4 (0x10L): viewModel.alerttxt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
