/*
 * Binds one added video item: the cover of a VideoListData is loaded into the thumbnail with
 * Glide, while the delete icon is only found, not bound. setVideoData marks bit 0x1 and requests a
 * rebind. executeBindings then reloads the cover whenever that bit or a full invalidation is set.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.R;
import com.norbevex.basal.model.VideoListData;

/**
 * Dirty bits: 0x1 videoData, 0x2 full invalidation. ivDelete is the delete button, thumbnail shows
 * the clip's cover. The adapter sets the clip through setVideoData.
 */
public class ItemAddDataVideoBindingImpl extends ItemAddDataVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delete icon has an id. The thumbnail (slot 1) and the root (slot 0) are found
        // through their binding tags, which gives 3 slots.
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemAddDataVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAddDataVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class order, not slot order: the icon comes from slot 2,
        // the thumbnail from slot 1 and the root from slot 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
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
        // Always returns false, so a generic setVariable call never reaches setVideoData. The item
        // is set only through that method.
        return false;
    }

    @Override
    public void setVideoData(@Nullable VideoListData VideoData) {
        this.mVideoData = VideoData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Calls no notifyPropertyChanged and only requests the rebind.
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
        VideoListData videoData = mVideoData;
        // 0x3 covers a new item and a full pass. A null item passes a null model to Glide for the
        // thumbnail.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bumptech.glide.Glide.with(this.thumbnail).load(videoData == null ? null : videoData.getCover()).into(this.thumbnail);
        }
    }
}
