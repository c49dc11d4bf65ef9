/*
 * Binds one speaker item: the bean's name goes into the title text, and its cover, loaded with
 * Glide, goes into the cover image. The play icon is found by id but not bound here.
 * setDubberData, called directly or through setVariable with BR.dubberData, stores the bean and
 * marks bit 0x1. executeBindings then refreshes both views when that bit or a full invalidation is
 * set.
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
import com.norbevex.basal.model.AiVideoDubberBean;

/**
 * Dirty bits: 0x1 dubberData, 0x2 full invalidation. Shows the speaker's cover and name; the
 * adapter sets the selected and playing states.
 */
public class ItemAiVideoDubberBindingImpl extends ItemAiVideoDubberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The play icon is the only view with an id. The title (slot 2), cover (slot 1) and root
        // (slot 0) are found by their tags, so 4 slots are mapped.
        sViewsWithIds.put(R.id.playIcon, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemAiVideoDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAiVideoDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the layout tags that were used to find the three tagged views.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.dubberData == variableId) {
            // Any other id returns false. A value of another type throws ClassCastException here.
            setDubberData((AiVideoDubberBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDubberData(@Nullable AiVideoDubberBean DubberData) {
        this.mDubberData = DubberData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dubberData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiVideoDubberBean dubberData = mDubberData;
        // Both views update together: a new bean or a full pass sets the name text and reloads the
        // cover. With no bean, null goes to each view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dubberData == null ? null : dubberData.getName());
            com.bumptech.glide.Glide.with(this.coverImage).load(dubberData == null ? null : dubberData.getCover()).into(this.coverImage);
        }
    }
}
