/*
 * Binds the chat layout: the message list, the send icon and a back text, plus title, prologue and
 * input views that it only maps. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes those bits and, by mask, refreshes the adapter, the list
 * and the send state. Slot 0 observes the view model's chat list and slot 1 its loading flag. Taps
 * on the back text and the send icon are routed by callback id to the click proxy read at tap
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
import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.chat.ChatViewModel;
import com.melrodor.ai.ui.digital.DigitalChatActivity;
import com.norbevex.basal.model.ChatBean;
import com.norbevex.basal.reform.State;

public class ActivityDigitalChatBindingImpl extends ActivityDigitalChatBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views have ids but no expressions. mapBindings puts them at indexes 4 to 6
        // so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_prologue, 5);
        sViewsWithIds.put(R.id.et_chat_content, 6);
    }

    // dirty flags: 0x1 dChatVM.chatList, 0x2 dChatVM.isLoading, 0x4 dChatVM, 0x8 chatAdapter,
    // 0x10 click, 0x20 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityDigitalChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: indexes 0 to 3 are tagged views with bindings, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityDigitalChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for chatList and isLoading.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[6]
        );
        this.rvChat.setTag(null);
        this.ivSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-pass bit 0x20, which every mask in executeBindings contains, so the first
        // pass binds all views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dChatVM == variableId) {
            setDChatVM((ChatViewModel) variable);
        } else if (BR.chatAdapter == variableId) {
            setChatAdapter((AiChatAdapter) variable);
        } else if (BR.click == variableId) {
            setClick((DigitalChatActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDChatVM(@Nullable ChatViewModel DChatVM) {
        this.mDChatVM = DChatVM;
        synchronized (this) {
            // 0x4 sits in masks 0x25 and 0x26, so a new view model re-reads both fields and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dChatVM);
        super.requestRebind();
    }

    public void setChatAdapter(@Nullable AiChatAdapter ChatAdapter) {
        this.mChatAdapter = ChatAdapter;
        synchronized (this) {
            // 0x8 only triggers setAdapter. The list is not resubmitted unless its own bits are
            // also dirty.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatAdapter);
        super.requestRebind();
    }

    // click is read at click time, so no pass uses 0x10
    public void setClick(@Nullable DigitalChatActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 chatList, 1 isLoading.
        if (localFieldId >= 0 && localFieldId <= 1 && fieldId == BR._all) {
            synchronized (this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2. Returning true lets the library schedule a
                // rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        ChatViewModel dChatVM = mDChatVM;
        AiChatAdapter chatAdapter = mChatAdapter;
        State<java.util.ArrayList<ChatBean>> dChatVMChatList = null;
        State<Boolean> dChatVMIsLoading = null;
        java.util.ArrayList<ChatBean> chatList = null;
        boolean isLoading = false;

        if ((dirtyFlags & 0x25L) != 0) {
            if (dChatVM != null) {
                // read dChatVM.chatList
                dChatVMChatList = dChatVM.getChatList();
            }
            // With no view model, the slot is registered with null, which clears any previous
            // listener, and chatList stays null.
            updateRegistration(0, dChatVMChatList);
            chatList = dChatVMChatList != null ? dChatVMChatList.get() : null;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            if (dChatVM != null) {
                // read dChatVM.isLoading
                dChatVMIsLoading = dChatVM.isLoading();
            }
            updateRegistration(1, dChatVMIsLoading);
            // A missing State or a null value unboxes to false.
            isLoading = androidx.databinding.ViewDataBinding.safeUnbox(dChatVMIsLoading != null ? dChatVMIsLoading.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached once; the callbacks look up the proxy on each tap.
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivSend.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs before submitList in the same pass, so on a full pass the list reaches the
            // newly set adapter. A null adapter is passed through as is.
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.rvChat, chatAdapter, false, true);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.rvChat, chatList);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The send icon's state follows isLoading through DataBindUtils.stopSend.
            com.norbevex.basal.utils.DataBindUtils.stopSend(this.ivSend, isLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click is read at click time; a null click makes the tap a no-op
        DigitalChatActivity.ClickProxy click = mClick;
        if (click == null) return;
        // Id 1 is the back text mboundView1 and id 2 is the send icon. Any other id does nothing.
        switch (sourceId) {
            case 1:
                click.back();
                break;
            case 2:
                click.sendText();
                break;
        }
    }
}
