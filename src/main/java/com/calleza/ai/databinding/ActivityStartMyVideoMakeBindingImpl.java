/*
 * Binds the product-video making screen: three list views get adapters and lists, three text views
 * show the commodity title, cTitle and cText, and five views forward clicks by source id to the
 * click proxy. Setters and the six observed State fields only set dirty bits and request a rebind;
 * executeBindings takes the bits under the lock and runs each branch whose mask matches. Every
 * mask includes the full-invalidation bit 0x400 and each State branch also the vm bit 0x40.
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
import com.melrodor.ai.adapter.BgmMusicChooseAdapter;
import com.melrodor.ai.adapter.ChooseVideosAdapter;
import com.melrodor.ai.adapter.VideoDubberAdapter;
import com.melrodor.ai.ui.video.StartMyVideoMakeActivity;
import com.melrodor.ai.ui.video.StartMyVideoMakeVm;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.model.VideoCommodityBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 vm.beanData, 0x2 vm.chooseVideoList, 0x4 vm.cTitle, 0x8 vm.cText,
 * 0x10 vm.videoBgms, 0x20 vm.videoDubbers, 0x40 vm, 0x80 musicAdapter, 0x100 dubberAdapter,
 * 0x200 chooseVideosAdapter, 0x400 full invalidation. A list is submitted again when its adapter
 * changes. Clicks: 1 back, 2 changeOnce, 3 titleOnce, 4 toMusicBgmList, 5 startMakeVideo.
 */
public class ActivityStartMyVideoMakeBindingImpl extends ActivityStartMyVideoMakeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleCheck, 12);
    }

    /**
     * Binding positions of the clickable views, where index i gets source id i + 1: position 1 is
     * back, 3 changeOnce, 6 titleOnce, 8 toMusicBgmList and 11 startMakeVideo.
     */
    private static final int[] CLICK_VIEWS = {1, 3, 6, 8, 11};

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final RecyclerView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final RecyclerView mboundView10;
    /**
     * Parallel to CLICK_VIEWS; filled in the constructor and used again in executeBindings.
     */
    @NonNull
    public final View[] mClickViews = new View[CLICK_VIEWS.length];
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[CLICK_VIEWS.length];

    public long mDirtyFlags = -1L;

    public ActivityStartMyVideoMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen positions: 0 to 11 are tagged views and 12 is the subtitle checkbox found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityStartMyVideoMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields, one for each State slot 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[9]
                , (android.widget.CheckBox) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.musicRecyclerView.setTag(null);
        // Each click view's tag is cleared as it is taken, and callbacks are numbered from 1 to
        // match the switch in _internalCallbackOnClick.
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
            // Only bit 0x400 is set, and every mask includes it, so the first pass runs every
            // branch.
            mDirtyFlags = 0x400L;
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
            setVm((StartMyVideoMakeVm) variable);
        } else if (BR.click == variableId) {
            setClick((StartMyVideoMakeActivity.ClickProxy) variable);
        } else if (BR.musicAdapter == variableId) {
            setMusicAdapter((BgmMusicChooseAdapter) variable);
        } else if (BR.dubberAdapter == variableId) {
            setDubberAdapter((VideoDubberAdapter) variable);
        } else if (BR.chooseVideosAdapter == variableId) {
            setChooseVideosAdapter((ChooseVideosAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shared by the four setters that affect views: mark the bit, notify observers of this
     * binding, then schedule a pass.
     */
    private void dirty(long bit, int variableId) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    public void setVm(@Nullable StartMyVideoMakeVm Vm) {
        this.mVm = Vm;
        dirty(0x40L, BR.vm);
    }

    public void setClick(@Nullable StartMyVideoMakeActivity.ClickProxy Click) {
        // Read at click time, so no rebind is needed.
        this.mClick = Click;
        notifyPropertyChanged(BR.click);
    }

    public void setMusicAdapter(@Nullable BgmMusicChooseAdapter MusicAdapter) {
        this.mMusicAdapter = MusicAdapter;
        dirty(0x80L, BR.musicAdapter);
    }

    public void setDubberAdapter(@Nullable VideoDubberAdapter DubberAdapter) {
        this.mDubberAdapter = DubberAdapter;
        dirty(0x100L, BR.dubberAdapter);
    }

    public void setChooseVideosAdapter(@Nullable ChooseVideosAdapter ChooseVideosAdapter) {
        this.mChooseVideosAdapter = ChooseVideosAdapter;
        dirty(0x200L, BR.chooseVideosAdapter);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 map straight to bits 0x1 to 0x20; for example a change in vm.cText (slot 3)
        // sets 0x8, which only the 0x448 mask matches, so only mboundView7 is rebound.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartMyVideoMakeVm vm = mVm;
        // Adapters are attached before the list branches below, so when an adapter and its list
        // change in one pass, the list is submitted after the view holds the new adapter.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView4.setAdapter(mChooseVideosAdapter);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.musicRecyclerView.setAdapter(mMusicAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView10.setAdapter(mDubberAdapter);
        }
        // 0x441 covers bean data, vm and a full pass; a null vm, state or bean leaves the title
        // text null.
        if ((dirtyFlags & 0x441L) != 0) {
            State<VideoCommodityBean> beanData = vm == null ? null : vm.getBeanData();
            updateRegistration(0, beanData);
            VideoCommodityBean bean = beanData == null ? null : beanData.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getTitle());
        }
        // 0x642 also includes the chooseVideosAdapter bit 0x200, so setting that adapter resubmits
        // vm.chooseVideoList to mboundView4.
        if ((dirtyFlags & 0x642L) != 0) {
            State<?> list = vm == null ? null : vm.getChooseVideoList();
            // Each branch registers its State in its own slot, and the slot number equals the bit
            // its mask tests.
            updateRegistration(1, list);
            RecyclerViewbindingAdapter.submitList(this.mboundView4, list == null ? null : (java.util.List<?>) list.get());
        }
        if ((dirtyFlags & 0x444L) != 0) {
            State<String> cTitle = vm == null ? null : vm.getCTitle();
            updateRegistration(2, cTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cTitle == null ? null : cTitle.get());
        }
        if ((dirtyFlags & 0x448L) != 0) {
            State<String> cText = vm == null ? null : vm.getCText();
            updateRegistration(3, cText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cText == null ? null : cText.get());
        }
        // 0x4d0 adds the music adapter bit 0x80; 0x560 below adds the dubber adapter bit 0x100 in
        // the same way.
        if ((dirtyFlags & 0x4d0L) != 0) {
            State<?> list = vm == null ? null : vm.getVideoBgms();
            updateRegistration(4, list);
            // The cast hands the State's value to submitList as a list; a null vm or state passes
            // null.
            RecyclerViewbindingAdapter.submitList(this.musicRecyclerView, list == null ? null : (java.util.List<?>) list.get());
        }
        if ((dirtyFlags & 0x560L) != 0) {
            State<?> list = vm == null ? null : vm.getVideoDubbers();
            updateRegistration(5, list);
            RecyclerViewbindingAdapter.submitList(this.mboundView10, list == null ? null : (java.util.List<?>) list.get());
        }
        // Listeners are attached only on a full pass, each click view taking the callback at the
        // same index.
        if ((dirtyFlags & 0x400L) != 0) {
            for (int i = 0; i < CLICK_VIEWS.length; i++) {
                mClickViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        StartMyVideoMakeActivity.ClickProxy click = mClick;
        // A null proxy ignores every click, and source ids other than 1 to 5 match no case.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1: click.back(); break;
            case 2: click.changeOnce(); break;
            case 3: click.titleOnce(); break;
            case 4: click.toMusicBgmList(); break;
            case 5: click.startMakeVideo(); break;
        }
    }
}
