/*
 * Binds a voice row by keeping one dirty bit per variable plus one bit for full invalidation. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and rewrites only the views whose bits are set. The name and
 * label texts come from data, the image's visibility from isUse and its selected state from
 * isPlayer. setVariable accepts only data, so the two flags need their own setters.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.BR;

public class ItemDubberBindingImpl extends ItemDubberBinding {

    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // flags: 0x1L data, 0x2L isUse, 0x4L isPlayer, 0x8L invalidateAll
    private long mDirtyFlags = -1L;

    public ItemDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
        // The tags were only used by mapBindings to find the views, so they are cleared once the
        // views are held.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: the full-invalidation bit alone passes every mask in
            // executeBindings, so any earlier bits would add nothing.
            mDirtyFlags = 0x8L;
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
        // isUse and isPlayer have no branch here, so setVariable returns false for them and
        // callers must use setIsUse and setIsPlayer.
        if (BR.data == variableId) {
            setData((com.norbevex.basal.model.DubberListState) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable com.norbevex.basal.model.DubberListState Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setIsUse(@Nullable Boolean IsUse) {
        this.mIsUse = IsUse;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // No notifyPropertyChanged here, unlike setData, so property listeners are not told that
        // isUse changed; the same holds for setIsPlayer.
        super.requestRebind();
    }

    public void setIsPlayer(@Nullable Boolean IsPlayer) {
        this.mIsPlayer = IsPlayer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock lets a setter called during this pass set
            // fresh bits that the next pass will see.
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.DubberListState data = mData;
        // 0xa is isUse or full invalidation. For example, setIsUse(true) alone sets 0x2, which
        // passes here but fails the 0xc and 0x9 checks, so only the image's visibility changes.
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView1, safeUnbox(mIsUse));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is isPlayer or full invalidation; a null isPlayer unboxes to false and leaves
            // the image unselected.
            this.mboundView1.setSelected(safeUnbox(mIsPlayer));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null data sets null on both texts rather than leaving the previous voice's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getDubberName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getTypeLabel() : null);
        }
    }
}
