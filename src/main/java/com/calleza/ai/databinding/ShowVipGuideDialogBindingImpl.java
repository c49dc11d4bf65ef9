/*
 * Binds the VIP guide layout to a single variable, type. setType stores the value, sets flag 0x1,
 * notifies property listeners and requests a rebind. executeBindings then passes whether type
 * equals 1 to DataBindUtils.visible for priceText. The root sits at slot 0, and priceText and
 * okBtn, found by id, sit at slots 1 and 2.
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

public class ShowVipGuideDialogBindingImpl extends ShowVipGuideDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceText, 1);
        sViewsWithIds.put(R.id.okBtn, 2);
    }

    // dirty flags: 0x1 type, 0x2 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ShowVipGuideDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ShowVipGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass sets the price line's visibility
            // even if setType was never called.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not an Integer fails at the cast.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setType during the pass re-marks 0x1 for the next
        // pass.
        java.lang.Integer type = mType;

        // Mask 0x3 means type or the initial pass. With type 1 the pass sends true. With type 2 it
        // sends false. With null, safeUnbox gives 0, so it sends false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read type == 1
            boolean typeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(type) == 1;
            com.norbevex.basal.utils.DataBindUtils.visible(this.priceText, typeInt1);
        }
    }
}
