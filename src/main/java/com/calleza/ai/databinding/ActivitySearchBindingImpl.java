/*
 * Binds the search screen: the history block, results list and empty text take their visibility
 * from the view model's searchLoaded and noData states, and three views forward clicks to the
 * click proxy. setViewModel and the two observed State fields set dirty bits. executeBindings
 * reads both states, registers them as observed slots 0 and 1 so later changes come back through
 * onFieldChange, and recomputes all three visibilities together. Listeners are attached only on
 * the initial pass, and each click reads the current proxy.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.ui.search.SearchActivity;
import com.melrodor.ai.ui.search.SearchViewModel;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

/**
 * Search screen: the history shows until a search is made (searchLoaded), then the results, or
 * the empty text when noData; back, search and clear-history go to the click proxy.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no expression, so they are located by id: editText, view and
        // flowLayout land at binding positions 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.flowLayout, 9);
    }

    // dirty flags: 0x1 searchLoaded, 0x2 noData, 0x4 clickProxy, 0x8 viewModel, 0x10 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding positions: 0 to 6 are tagged views whose tags the constructor clears, and 7
        // to 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields, matching the two State slots registered in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[7]
                , (com.norbevex.basal.widget.FlowLayout) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (View) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // This runs after every view and callback exists, so the first executeBindings can attach
        // all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-pass bit 0x10, which the 0x1b mask includes, so the first pass
            // also evaluates the visibilities.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            // The layout variable named click is routed to setClickProxy.
            setClickProxy((SearchActivity.ClickProxy) variable);
        } else if (BR.vm == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickProxy(@Nullable SearchActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Bit 0x4 is tested by no branch of executeBindings, so the requested rebind changes
            // no view; the callbacks read mClickProxy when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) on slots 0 and 1 count, and the slot number becomes
        // the bit, so slot 1 (noData) sets 0x2.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        State<Boolean> viewModelSearchLoaded = null;
        State<Boolean> viewModelNoData = null;
        boolean searchLoaded = false;
        boolean noData = false;

        // 0x1b covers searchLoaded, noData, viewModel and the initial pass; any one of them
        // re-reads both states, because the empty text depends on both.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.searchLoaded, viewModel.noData
                viewModelSearchLoaded = viewModel.getSearchLoaded();
                viewModelNoData = viewModel.getNoData();
            }
            // This is called even with null states, which drops an earlier registration when the
            // view model is cleared.
            updateRegistration(0, viewModelSearchLoaded);
            updateRegistration(1, viewModelNoData);
            // safeUnbox turns a missing state or null value into false, so with no view model the
            // history block shows and the other two hide.
            searchLoaded = safeUnbox(viewModelSearchLoaded != null ? viewModelSearchLoaded.get() : null);
            noData = safeUnbox(viewModelNoData != null ? viewModelNoData.get() : null);
            DataBindUtils.visible(this.mboundView3, !searchLoaded);
            DataBindUtils.visible(this.recyclerView, searchLoaded);
            // The empty text needs both flags. With searchLoaded true and noData false only the
            // results show; with searchLoaded false it stays hidden whatever noData holds.
            DataBindUtils.visible(this.mboundView6, searchLoaded && noData);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SearchActivity.ClickProxy clickProxy = mClickProxy;
        // With no proxy every click is ignored, and source ids outside 1 to 3 match no case.
        if (clickProxy == null) {
            return;
        }
        // Ids follow the constructor: 1 is the image at position 1, 2 is textView and 3 is
        // imageView.
        switch (sourceId) {
            case 1:
                clickProxy.back();
                break;
            case 2:
                clickProxy.searchResult();
                break;
            case 3:
                clickProxy.removeHistory();
                break;
        }
    }
}
