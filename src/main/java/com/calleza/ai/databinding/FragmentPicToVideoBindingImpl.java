/*
 * Binds the picture-to-video screen: a refreshable picture list, a music list, a seconds label and
 * four click targets. Setters and observed-State changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, then reruns only the blocks
 * whose mask overlaps them. Six view model States are re-registered in slots 0..5 as they are
 * read, and four fixed callbacks look up the click proxy only when tapped.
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
import com.melrodor.ai.adapter.MusicChooseAdapter;
import com.melrodor.ai.adapter.PicChooseAdapter;
import com.melrodor.ai.ui.video.PicToVideoFragment;
import com.melrodor.ai.ui.video.PicToVideoViewModel;
import com.norbevex.basal.reform.State;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Dirty bits: 0x1 submit, 0x2 successLoadData, 0x4 noMoreData, 0x8 noData, 0x10 picTimes,
 * 0x20 musicResult (the view model's States, registration slots 0..5), 0x40 viewModel,
 * 0x80 clickProxy, 0x100 uiState, 0x200 picAdapter, 0x400 musicAdapter, 0x800 full invalidation.
 */
public class FragmentPicToVideoBindingImpl extends FragmentPicToVideoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titleText has an id but no expression, so it sits in slot 10, after the bound views
        // 0..9, and is handed to the superclass; mapBindings is asked for 11 slots to cover 0..10.
        sViewsWithIds.put(R.id.titleText, 10);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Listener objects are made once in the constructor with source ids 1..4 and kept for the life
     * of this binding.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x800.
     */
    public long mDirtyFlags = -1L;

    public FragmentPicToVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentPicToVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give one registration slot per observed State.
        super(bindingComponent, root, 6, (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Each callback carries its source id, which _internalCallbackOnClick switches on: 1 for
        // mboundView4, 2 for mboundView5, 3 for mboundView7 and 4 for mboundView9, as attached in
        // executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800; every mask in executeBindings contains that bit, so the
     * next pass redoes all blocks, including attaching the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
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
     * Maps binding ids to setters: the click proxy is stored under BR.click and the refresh
     * listener under BR.loadState, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PicToVideoViewModel) variable);
        } else if (BR.click == variableId) {
            setClickProxy((PicToVideoFragment.ClickProxy) variable);
        } else if (BR.loadState == variableId) {
            setUiState((OnRefreshLoadMoreListener) variable);
        } else if (BR.picAdapter == variableId) {
            setPicAdapter((PicChooseAdapter) variable);
        } else if (BR.musicAdapter == variableId) {
            setMusicAdapter((MusicChooseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x40 is in all six State masks (0x841 to 0x860), so a new view model makes every State be
     * read and re-registered.
     */
    public void setViewModel(@Nullable PicToVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable PicToVideoFragment.ClickProxy ClickProxy) {
        // Read at click time, so no rebind is needed.
        this.mClickProxy = ClickProxy;
        notifyPropertyChanged(BR.click);
    }

    /**
     * 0x100 reaches only the refresh-listener mask 0x900.
     */
    public void setUiState(@Nullable OnRefreshLoadMoreListener UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadState);
        super.requestRebind();
    }

    /**
     * 0x200 reaches only the picture-adapter mask 0xa00.
     */
    public void setPicAdapter(@Nullable PicChooseAdapter PicAdapter) {
        this.mPicAdapter = PicAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.picAdapter);
        super.requestRebind();
    }

    /**
     * 0x400 reaches only the music-adapter mask 0xc00.
     */
    public void setMusicAdapter(@Nullable MusicChooseAdapter MusicAdapter) {
        this.mMusicAdapter = MusicAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.musicAdapter);
        super.requestRebind();
    }

    /**
     * Only whole-object notifications count, and slot n sets bit 1 << n. For example, picTimes in
     * slot 4 gives 1 << 4 = 0x10, which falls only in mask 0x850 and refreshes just the seconds
     * label. Slot 6 or above, or a specific property id, returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 6 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PicToVideoViewModel vm = mViewModel;
        State<java.util.ArrayList<com.norbevex.basal.model.DrawTaskDetailsBean>> submit = null;
        State<Boolean> successLoadData = null;
        State<Boolean> noMoreData = null;
        State<Boolean> noData = null;
        State<Integer> picTimes = null;
        State<java.util.ArrayList<com.norbevex.basal.model.MusicBean>> musicResult = null;
        // Without a view model every State stays null: both lists get a null list, the refresh
        // calls get false, the empty view is hidden and the label shows 0.
        if (vm != null) {
            submit = vm.getSubmit();
            successLoadData = vm.getSuccessLoadData();
            noMoreData = vm.getNoMoreData();
            noData = vm.getNoData();
            picTimes = vm.getPicTimes();
            musicResult = vm.getMusicResult();
        }
        // 0xa00 = full 0x800 | picAdapter 0x200; this block runs before the submit block, so on a
        // full pass mboundView2 has its adapter before the list is submitted.
        if ((dirtyFlags & 0xa00L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mPicAdapter, false, false);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView8, mMusicAdapter, false, false);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindRefreshLoadListener(this.mboundView1, mUiState);
        }
        // 0x841 = full 0x800 | viewModel 0x40 | submit 0x1; the same pattern holds for the next
        // five masks with bits 0x2 to 0x20.
        if ((dirtyFlags & 0x841L) != 0) {
            updateRegistration(0, submit);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, submit == null ? null : submit.get());
        }
        if ((dirtyFlags & 0x842L) != 0) {
            updateRegistration(1, successLoadData);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.mboundView1,
                    successLoadData != null && safeUnbox(successLoadData.get()));
        }
        if ((dirtyFlags & 0x844L) != 0) {
            updateRegistration(2, noMoreData);
            com.norbevex.basal.bind.SmartRefreshBindingAdapter.bindNoMoreData(this.mboundView1,
                    noMoreData != null && safeUnbox(noMoreData.get()));
        }
        if ((dirtyFlags & 0x848L) != 0) {
            updateRegistration(3, noData);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView3, noData != null && safeUnbox(noData.get()));
        }
        if ((dirtyFlags & 0x850L) != 0) {
            updateRegistration(4, picTimes);
            // video_seconds is formatted with the picTimes value, or with 0 when the State is
            // null; safeUnbox also gives 0 for a null Integer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources()
                    .getString(R.string.video_seconds, picTimes == null ? 0 : safeUnbox(picTimes.get())));
        }
        if ((dirtyFlags & 0x860L) != 0) {
            updateRegistration(5, musicResult);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView8, musicResult == null ? null : musicResult.get());
        }
        // Runs only on a full invalidation: the callbacks are fixed objects that read mClickProxy
        // when tapped, so a new proxy needs no reattaching.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
    }

    /**
     * Runs on the tap. It reads the current proxy, does nothing when none is set, and dispatches
     * by source id; an id outside 1..4 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PicToVideoFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickProxy.toDraw();
                break;
            case 2:
                clickProxy.toSubtract();
                break;
            case 3:
                clickProxy.toAdd();
                break;
            case 4:
                clickProxy.toSubmit();
                break;
        }
    }
}
