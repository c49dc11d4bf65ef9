/*
 * Fills a video row from one task: the cover through Glide, the title and status text, and the
 * action label with its text and background colors. setItem stores the task, sets its dirty bit
 * and requests a rebind. executeBindings clears the bits under the lock and rewrites all these
 * properties at once. With no task it writes nothing.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.BR;
import com.norbevex.basal.model.VideoTaskTWDetailsBean;

/**
 * Dirty bits: 0x1 item, 0x2 full invalidation. The label reads "查看视频" on a blue tint when the
 * video is done, "重新生成" on a red tint otherwise.
 */
public class ItemMyVideoFinishBindingImpl extends ItemMyVideoFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * All bits are set until invalidateAll in the constructor narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemMyVideoFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in order: root, cover, title, status and action label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMyVideoFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Only the item id is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((VideoTaskTWDetailsBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable VideoTaskTWDetailsBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing inside the lock keeps any bit that a setter raises during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        VideoTaskTWDetailsBean item = mItem;
        // Here, unlike the other rows, a null item skips every write, so the views keep whatever
        // they showed before the item became null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            com.bumptech.glide.Glide.with(this.mboundView1).load(item.getCover()).into(this.mboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item.getStatusText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item.getBtnText());
            // getBtnColor(1) supplies the label's text color and getBtnColor(0) its background;
            // setBackgroundColor replaces a non-color background drawable with a plain color.
            this.mboundView4.setTextColor(item.getBtnColor(1));
            this.mboundView4.setBackgroundColor(item.getBtnColor(0));
        }
    }
}
