/*
 * Binds the stays screen to a StaysViewModel: a back click on imageView4, and text changes from
 * the textView11 EditText. The constructor maps eight slots, creates a callback with id 1, and
 * schedules a first bind. executeBindings clears the flags under the lock. When either flag is
 * set, it rewraps the current view model in an OnTextChangedImpl and installs it on textView11
 * through TextViewBindingAdapter.setTextWatcher; flag 0x2 also attaches the click listener. Unlike
 * a binding that ignores flag 0x1, setting the view model here does update a view, because the
 * watcher is rebuilt to point at it.
 */
package com.solralia.hotelbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;
import com.solralia.hotelbooking.generated.callback.OnClickListener;
import com.solralia.hotelbooking.ui.stays.StaysViewModel;

public class ActivityStaysBindingImpl extends ActivityStaysBinding implements com.solralia.hotelbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0, 1 and 2 (the root, imageView4 and textView11) are
        // read by the constructor without an entry here.
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.imageView27, 4);
        sViewsWithIds.put(R.id.textView59, 5);
        sViewsWithIds.put(R.id.dealsep, 6);
        sViewsWithIds.put(R.id.staysrecycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback22;
    /**
     * One wrapper instance, created lazily and then reused across binds. Each bind points it at
     * the current view model through setValue.
     */
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public ActivityStaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three views taken from slots 0 to 2 have their tags cleared.
        this.imageView4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Comes after mCallback22 is assigned, so the first bind attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which also matches the 0x3 mask, so a full invalidation refreshes both
                // the watcher and the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag is set, which includes the time before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; anything else returns false and is ignored.
        if (1 == variableId) {
            setViewModel((com.solralia.hotelbooking.ui.stays.StaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solralia.hotelbooking.ui.stays.StaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Unlike a binding that ignores 0x1, this flag is caught by the 0x3 mask in
            // executeBindings, so the text watcher is rebuilt for the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solralia.hotelbooking.ui.stays.StaysViewModel viewModel = mViewModel;
        // Stays null when the view model is null, and null is then what setTextWatcher receives
        // for OnTextChanged.
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // 0x3 means either flag is set. For example, after setViewModel only 0x1 is set: the
        // watcher is refreshed, but the click listener is left as it was, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // The wrapper is created on the first non-null view model and reused afterwards.
                // setValue with a non-null value returns the wrapper itself.
                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // Runs only on the first bind and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView4.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The before-change, after-change and inverse-binding slots are passed as null, so
            // only onTextChanged events reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solralia.hotelbooking.ui.stays.StaysViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any click on imageView4 calls backPress; a null view model makes the click do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.backPress();
        }
    }
    /**
     * Forwards each onTextChanged call, with the same text, start, before and count arguments, to
     * the view model it currently holds.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private StaysViewModel value;
        public OnTextChangedImpl setValue(StaysViewModel value) {
            this.value = value;
            // Returns null for a null value, so a caller gets no handler instead of a wrapper with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // value must be non-null when this runs, or it throws NullPointerException. The
            // binding only installs the wrapper after a setValue with a non-null view model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
