/*
 * Binds the text-to-video layout. Two RecyclerViews get their adapters and the view model's style
 * and speaker lists, and three views get click listeners that forward to the click proxy. Setters
 * and observable callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and reapplies only the groups whose
 * bits are set. The two list States are watched through observable slots 0 and 1, so a change to
 * either list refreshes only its own RecyclerView.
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
import com.melrodor.ai.adapter.AiVideoStyleAdapter;
import com.melrodor.ai.adapter.VideoDubberAdapter;
import com.melrodor.ai.ui.video.AiVideoActivity;
import com.melrodor.ai.ui.video.AiVideoViewModel;
import com.norbevex.basal.model.AiVideoDubberBean;
import com.norbevex.basal.model.AiVideoStyleBean;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 aiVideoVM.videoStyles, 0x2 aiVideoVM.videoDubbers, 0x4 aiVideoVM,
 * 0x8 styleAdapter, 0x10 dubberAdapter, 0x20 full invalidation.
 */
public class ActivityAiVideoBindingImpl extends ActivityAiVideoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views exposed on the parent need id entries, at slots 6 and 7. Slots 0 to 5
        // are the root and the bound views, which mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.etContent, 6);
        sViewsWithIds.put(R.id.bgmText, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor and attached on full rebinds. Each carries an id from 1 to
     * 3, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x20
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityAiVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityAiVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the style list State and slot 1 the speaker list State.
        // This matches the bit shifts in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first pass sets both adapters, submits both lists and
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone selects every branch in executeBindings, because
            // every mask there includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and true again after
            // any flagging setter or list change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable went unused. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.aiVideoVM == variableId) {
            setAiVideoVM((AiVideoViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((AiVideoActivity.ClickProxy) variable);
        } else if (BR.styleAdapter == variableId) {
            setStyleAdapter((AiVideoStyleAdapter) variable);
        } else if (BR.dubberAdapter == variableId) {
            setDubberAdapter((VideoDubberAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAiVideoVM(@Nullable AiVideoViewModel AiVideoVM) {
        this.mAiVideoVM = AiVideoVM;
        synchronized (this) {
            // Bit 0x4 makes both list branches re-read their States from the new view model. With
            // a null view model, both lists are submitted as null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.aiVideoVM);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable AiVideoActivity.ClickProxy ClickProxy) {
        // Read at click time, so no rebind is needed.
        this.mClickProxy = ClickProxy;
        notifyPropertyChanged(BR.clickProxy);
    }

    public void setStyleAdapter(@Nullable AiVideoStyleAdapter StyleAdapter) {
        this.mStyleAdapter = StyleAdapter;
        synchronized (this) {
            // Bit 0x8 reattaches the style adapter to the first RecyclerView without resubmitting
            // its list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.styleAdapter);
        super.requestRebind();
    }

    public void setDubberAdapter(@Nullable VideoDubberAdapter DubberAdapter) {
        this.mDubberAdapter = DubberAdapter;
        synchronized (this) {
            // Bit 0x10 does the same for the speaker adapter on the second RecyclerView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dubberAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) to the two list States count. Shifting by the slot
        // number gives the bit, so slot 0 sets 0x1 and slot 1 sets 0x2. Any other change returns
        // false and schedules nothing.
        if (localFieldId < 2 && fieldId == BR._all) {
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
            // The snapshot and clear happen under the lock, so bits set by another thread during
            // the pass stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiVideoViewModel vm = mAiVideoVM;
        // Both stay null when there is no view model. They are read on every pass but used only by
        // the two list branches below.
        State<java.util.ArrayList<AiVideoStyleBean>> styles = null;
        State<java.util.ArrayList<AiVideoDubberBean>> dubbers = null;
        if (vm != null) {
            styles = vm.getVideoStyles();
            dubbers = vm.getVideoDubbers();
        }
        // 0x28 is 0x20 | 0x8: a full rebind or a new style adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mStyleAdapter, false, false);
        }
        // 0x30 is 0x20 | 0x10: a full rebind or a new speaker adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, mDubberAdapter, false, false);
        }
        // 0x25 is 0x20 | 0x4 | 0x1. Example: the style State reports a change, so onFieldChange
        // sets 0x1. Only this branch runs; the adapter, speaker and listener branches do not.
        if ((dirtyFlags & 0x25L) != 0) {
            // Moves the slot-0 listener onto the current State. The old listener is dropped when
            // the view model changed or is null.
            updateRegistration(0, styles);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView2, styles == null ? null : styles.get());
        }
        // 0x26 is 0x20 | 0x4 | 0x2: the speaker list counterpart of the branch above, using slot
        // 1.
        if ((dirtyFlags & 0x26L) != 0) {
            updateRegistration(1, dubbers);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView3, dubbers == null ? null : dubbers.get());
        }
        // Listeners are attached only on a full rebind and stay attached across later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a click before a proxy is set, or after it is set to null, does
        // nothing.
        AiVideoActivity.ClickProxy clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // The ids match the constructor: 1 (mboundView1) calls back, 2 (mboundView4) calls toBgm
        // and 3 (mboundView5) calls toSubmit. Any other id is ignored.
        switch (sourceId) {
            case 1: clickProxy.back(); break;
            case 2: clickProxy.toBgm(); break;
            case 3: clickProxy.toSubmit(); break;
        }
    }
}
