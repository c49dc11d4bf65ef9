/*
 * Drives a refreshable list screen from a view model's four States and three bindable variables.
 * Setters and observed-State callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and reruns only the view updates
 * whose mask overlaps them. Each State is re-registered in its own slot as it is read, so a change
 * to it returns through onFieldChange with that slot number.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.melrodor.ai.adapter.DrawWorksAdapter;
import com.melrodor.ai.ui.draw.DrawWorksViewModel;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Dirty bits: 0x1 vm.noData, 0x2 vm.successLoadData, 0x4 vm.submit, 0x8 vm.noMoreData, 0x10 vm,
 * 0x20 uiListener, 0x40 adapter, 0x80 full invalidation.
 */
public class FragmentDrawWorksBindingImpl extends FragmentDrawWorksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the single
     * full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentDrawWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array holds the views in slots 0..3; each tag is cleared after capture. The 4
     * passed to super gives one registration slot per observed State, and the closing
     * invalidateAll schedules the first full pass.
     */
    public FragmentDrawWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing into them; every mask in executeBindings
     * (0xc0, 0xa0, 0x91, 0x92, 0x94, 0x98) contains 0x80, so the next pass redoes all view
     * updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its binding id to the typed setter and returns false for an id this
     * layout does not use; the cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DrawWorksViewModel) variable);
        } else if (BR.uiListener == variableId) {
            setUiListener((OnRefreshLoadMoreListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((DrawWorksAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is part of all four State masks (0x91 to 0x98), so a new or null view model makes every
     * State be read and re-registered on the next pass.
     */
    public void setVm(@Nullable DrawWorksViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * 0x20 reaches only the listener mask 0xa0, so this rebinds just the refresh listener.
     */
    public void setUiListener(@Nullable OnRefreshLoadMoreListener UiListener) {
        this.mUiListener = UiListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uiListener);
        super.requestRebind();
    }

    /**
     * 0x40 reaches only the adapter mask 0xc0.
     */
    public void setAdapter(@Nullable DrawWorksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Only whole-object notifications (BR._all) count; a change reported for a single property id
     * marks nothing and returns false. For example, slot 2 gives 1 << 2 = 0x4, which only the
     * submit-list mask 0x94 picks up.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..3 are noData, successLoadData, submit, noMoreData: dirty bits 0x1..0x8.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set by a setter during this pass stay for the
        // next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawWorksViewModel vm = mVm;
        State<Boolean> noData = null;
        State<Boolean> successLoadData = null;
        State<java.util.ArrayList<com.norbevex.basal.model.DrawTaskDetailsBean>> submit = null;
        State<Boolean> noMoreData = null;
        // With no view model all four States stay null, which below hides the hint, passes false
        // to both refresh calls and submits a null list.
        if (vm != null) {
            noData = vm.getNoData();
            successLoadData = vm.getSuccessLoadData();
            submit = vm.getSubmit();
            noMoreData = vm.getNoMoreData();
        }
        // 0xc0 = adapter 0x40 | full 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mAdapter, false, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, mUiListener);
        }
        // 0x91 = full 0x80 | vm 0x10 | noData 0x1; for example, when only noData changed,
        // dirtyFlags is 0x1, and 0x1 & 0x91 is non-zero while the other State masks give 0, so
        // only this block runs.
        if ((dirtyFlags & 0x91L) != 0) {
            // Re-registering slot 0 moves the listener from the previous State to the current one;
            // passing null leaves the slot without a listener.
            updateRegistration(0, noData);
            // safeUnbox turns a null Boolean into false, so the hint shows only when noData holds
            // true.
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, noData != null && safeUnbox(noData.get()));
        }
        if ((dirtyFlags & 0x92L) != 0) {
            updateRegistration(1, successLoadData);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1,
                    successLoadData != null && safeUnbox(successLoadData.get()));
        }
        if ((dirtyFlags & 0x94L) != 0) {
            updateRegistration(2, submit);
            // The adapter block above runs earlier in the same pass, so on a full invalidation the
            // adapter is set before this list is submitted.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submit == null ? null : submit.get());
        }
        if ((dirtyFlags & 0x98L) != 0) {
            updateRegistration(3, noMoreData);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1,
                    noMoreData != null && safeUnbox(noMoreData.get()));
        }
    }
}
