/*
 * Binds the prompt-drawing layout: the styles list takes its adapter and the view model's styles
 * State, and the generate button gets one click callback. Setters and State changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * reruns only the blocks whose mask overlaps them. The callback looks up the click proxy at tap
 * time.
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
import com.melrodor.ai.adapter.PaintingStylesAdapter;
import com.melrodor.ai.ui.draw.SdDrawFragment;
import com.melrodor.ai.ui.draw.SdDrawViewModel;
import com.norbevex.basal.reform.State;

/**
 * Dirty bits: 0x1 vm.styles, 0x2 vm, 0x4 click, 0x8 stylesAdapter, 0x10 full invalidation.
 */
public class FragmentSdDrawBindingImpl extends FragmentSdDrawBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // etPrompt has an id but no expression, so it takes slot 3, after the bound views 0..2,
        // and is handed to the superclass; mapBindings is asked for 4 slots to cover 0..3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPrompt, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentSdDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSdDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the styles State.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The single callback uses source id 1; _internalCallbackOnClick does not look at the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, which every mask in executeBindings contains (0x18, 0x13,
     * 0x10), so the next pass runs all three blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setVm((SdDrawViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((SdDrawFragment.ClickProxy) variable);
        } else if (BR.stylesAdapter == variableId) {
            setStylesAdapter((PaintingStylesAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x2 is in mask 0x13, so a new view model makes styles be read and re-registered.
     */
    public void setVm(@Nullable SdDrawViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * 0x4 appears in no mask in executeBindings, so this changes no view; the callback reads
     * mClick when tapped.
     */
    public void setClick(@Nullable SdDrawFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setStylesAdapter(@Nullable PaintingStylesAdapter StylesAdapter) {
        this.mStylesAdapter = StylesAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stylesAdapter);
        super.requestRebind();
    }

    /**
     * Only slot 0 with a whole-object notification sets 0x1, which falls in mask 0x13, so a styles
     * change resubmits just the list; any other slot or property id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SdDrawViewModel vm = mVm;
        // 0x18 = full 0x10 | stylesAdapter 0x8; this block runs before the styles block, so on a
        // full pass the adapter is set before the list is submitted.
        if ((dirtyFlags & 0x18L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, mStylesAdapter, false, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null view model, styles is null: slot 0 loses its listener and a null list is
            // submitted.
            State<java.util.ArrayList<com.norbevex.basal.model.AIStyleBean>> styles = vm == null ? null : vm.getStyles();
            updateRegistration(0, styles);
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView1, styles == null ? null : styles.get());
        }
        // Attached only on a full invalidation, because mCallback1 is fixed and reads mClick when
        // tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    /**
     * Every tap calls toGenerate on the current proxy, whatever the sourceId; with no proxy set,
     * nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SdDrawFragment.ClickProxy click = mClick;
        if (click != null) {
            click.toGenerate();
        }
    }
}
