/*
 * Binds the clip-picking screen. The vm feeds five observable States: product cover and title,
 * copy text, storyboard sections, clip choices and picked clips. The three adapter variables are
 * attached to their RecyclerViews, and seven views send clicks to the ClickProxy. Setters and
 * onFieldChange only raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * the bits, re-attaches changed adapters first, then re-reads each State whose mask matched,
 * re-registers it in its observable slot and pushes its value to the views. Click listeners go on
 * in the full pass the constructor starts.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.ai.BR;
import com.calleza.ai.R;
import com.calleza.ai.generated.callback.OnClickListener;
import com.melrodor.ai.adapter.AddVideoAdapter;
import com.melrodor.ai.adapter.DataVideoAdapter;
import com.melrodor.ai.adapter.TitleAdapter;
import com.melrodor.ai.ui.video.VideoMaterialDetailsActivity2;
import com.melrodor.ai.ui.video.VideoMaterialDetailsVm;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.model.VideoCommodityBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 vm.videosBeanData, 0x2 vm.cTitle, 0x4 vm.videoStoryboard,
 * 0x8 vm.videoListCenterData, 0x10 vm.videoListAllData, 0x20 vm, 0x40 videoAdapter,
 * 0x80 videoTitleAdapter, 0x100 addVideoAdapter, 0x200 full invalidation. A list is submitted
 * again when its adapter changes. Clicks: 1 back, 2 changeText, 3 textCopyUrl, 4 titleCopyUrl,
 * 5 aiChooseVideo, 6 materDetailsDown, 7 startMakeVideo.
 */
public class ActivityVideoMaterialDetailsTwoBindingImpl extends ActivityVideoMaterialDetailsTwoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only scrollView and aiChooseView are found by id, at slots 14 and 15; every other slot from
     * 0 to 13 is reached through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.aiChooseView, 15);
    }

    /**
     * Binding slots of the clickable views; position i gets callback id i + 1. So slot 1 is back,
     * 4 changeText, 6 textCopyUrl, 7 titleCopyUrl, 10 aiChooseVideo, 11 materDetailsDown and 13
     * startMakeVideo. Reordering this array changes which action each view triggers.
     */
    private static final int[] CLICK_VIEWS = {1, 4, 6, 7, 10, 11, 13};

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final RecyclerView mboundView9;
    @NonNull
    public final View[] mClickViews = new View[CLICK_VIEWS.length];
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[CLICK_VIEWS.length];

    public long mDirtyFlags = -1L;

    public ActivityVideoMaterialDetailsTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 13 found by tag, plus 14 and 15 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityVideoMaterialDetailsTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, one per State read in executeBindings; onFieldChange
        // relies on this to turn slot n into bit 1 << n.
        super(bindingComponent, root, 5
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFlex.setTag(null);
        this.rvHorizontal.setTag(null);
        // Each clickable view is pulled from its slot, cleared of its tag and paired with a
        // listener whose id is its index plus one.
        for (int i = 0; i < CLICK_VIEWS.length; i++) {
            mClickViews[i] = (View) bindings[CLICK_VIEWS[i]];
            mClickViews[i].setTag(null);
            mCallbacks[i] = new OnClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so the first pass attaches all
            // adapters, reads every State and sets the click listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((VideoMaterialDetailsVm) variable);
        } else if (BR.click == variableId) {
            setClick((VideoMaterialDetailsActivity2.ClickProxy) variable);
        } else if (BR.videoAdapter == variableId) {
            setVideoAdapter((DataVideoAdapter) variable);
        } else if (BR.videoTitleAdapter == variableId) {
            setVideoTitleAdapter((TitleAdapter) variable);
        } else if (BR.addVideoAdapter == variableId) {
            setAddVideoAdapter((AddVideoAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is raised under the lock before the rebind is requested, so the pass that follows
     * sees it.
     */
    private void dirty(long bit, int variableId) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    public void setVm(@Nullable VideoMaterialDetailsVm Vm) {
        this.mVm = Vm;
        dirty(0x20L, BR.vm);
    }

    public void setClick(@Nullable VideoMaterialDetailsActivity2.ClickProxy Click) {
        // Read at click time, so no rebind is needed.
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    public void setVideoAdapter(@Nullable DataVideoAdapter VideoAdapter) {
        this.mVideoAdapter = VideoAdapter;
        dirty(0x40L, BR.videoAdapter);
    }

    public void setVideoTitleAdapter(@Nullable TitleAdapter VideoTitleAdapter) {
        this.mVideoTitleAdapter = VideoTitleAdapter;
        dirty(0x80L, BR.videoTitleAdapter);
    }

    public void setAddVideoAdapter(@Nullable AddVideoAdapter AddVideoAdapter) {
        this.mAddVideoAdapter = AddVideoAdapter;
        dirty(0x100L, BR.addVideoAdapter);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n matches bit 1 << n; for example, a change in videoListCenterData, slot 3, raises
        // 0x8, which only the 0x268 block picks up. Slots 5 and above, or a field id other than
        // BR._all, return false.
        if (localFieldId < 5 && fieldId == BR._all) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoMaterialDetailsVm vm = mVm;
        // 0x280 is videoTitleAdapter or a full pass. This and the next two adapter blocks run
        // before the list blocks, so a RecyclerView already holds its new adapter when submitList
        // is called in the same pass.
        if ((dirtyFlags & 0x280L) != 0) {
            this.rvFlex.setAdapter(mVideoTitleAdapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView9.setAdapter(mVideoAdapter);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.rvHorizontal.setAdapter(mAddVideoAdapter);
        }
        // 0x221 is a beanData change, a new vm or a full pass.
        if ((dirtyFlags & 0x221L) != 0) {
            State<VideoCommodityBean> beanData = vm == null ? null : vm.getVideosBeanData();
            // Slot 0 here is the same slot onFieldChange turns into bit 0x1; the other States use
            // slots 1 to 4, in step with bits 0x2 to 0x10.
            updateRegistration(0, beanData);
            VideoCommodityBean bean = beanData == null ? null : beanData.get();
            com.bumptech.glide.Glide.with(this.mboundView2).load(bean == null ? null : bean.getCover()).into(this.mboundView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getTitle());
        }
        if ((dirtyFlags & 0x222L) != 0) {
            State<String> cTitle = vm == null ? null : vm.getCTitle();
            updateRegistration(1, cTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cTitle == null ? null : cTitle.get());
        }
        // 0x2a4 adds the title adapter bit 0x80 to slot 2, vm and full, so swapping the rvFlex
        // adapter resubmits the storyboard; likewise 0x268 has 0x40 and 0x330 has 0x100. For
        // example, setAddVideoAdapter raises 0x100, and only the 0x300 and 0x330 blocks run.
        if ((dirtyFlags & 0x2a4L) != 0) {
            State<?> list = vm == null ? null : vm.getVideoStoryboard();
            updateRegistration(2, list);
            // The State's value must be a List or null; the cast throws for anything else, and a
            // null vm or State submits null.
            RecyclerViewbindingAdapter.submitList(this.rvFlex, list == null ? null : (java.util.List<?>) list.get());
        }
        if ((dirtyFlags & 0x268L) != 0) {
            State<?> list = vm == null ? null : vm.getVideoListCenterData();
            updateRegistration(3, list);
            RecyclerViewbindingAdapter.submitList(this.mboundView9, list == null ? null : (java.util.List<?>) list.get());
        }
        if ((dirtyFlags & 0x330L) != 0) {
            State<?> list = vm == null ? null : vm.getVideoListAllData();
            updateRegistration(4, list);
            RecyclerViewbindingAdapter.submitList(this.rvHorizontal, list == null ? null : (java.util.List<?>) list.get());
        }
        // Listeners are set only when 0x200 is dirty, which invalidateAll raises.
        if ((dirtyFlags & 0x200L) != 0) {
            for (int i = 0; i < CLICK_VIEWS.length; i++) {
                mClickViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The proxy is fetched per click, so a null mClick ignores the click, and setClick needs
        // no rebind.
        VideoMaterialDetailsActivity2.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Ids outside 1 to 7 fall through with no action; only 1 to 7 are created.
        switch (sourceId) {
            case 1: click.back(); break;
            case 2: click.changeText(); break;
            case 3: click.textCopyUrl(); break;
            case 4: click.titleCopyUrl(); break;
            case 5: click.aiChooseVideo(); break;
            case 6: click.materDetailsDown(); break;
            case 7: click.startMakeVideo(); break;
        }
    }
}
