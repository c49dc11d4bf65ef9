/*
 * Binds the chat screen. Three States from the view model (chat list, loading flag, input type)
 * feed the message list, the send button and the choice between text box and hold-to-talk view.
 * Eight clickable views route through one shared callback to the click proxy. Setters and State
 * changes set bits in mDirtyFlags and request a rebind; executeBindings clears the bits and reruns
 * only the updates whose mask they hit. Bit 0x40, set by invalidateAll, is in every mask, so the
 * first pass fills every view and attaches the click listeners.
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
import com.melrodor.ai.ui.chat.ChatFragment;
import com.melrodor.ai.ui.chat.ChatViewModel;
import com.norbevex.basal.model.ChatBean;
import com.norbevex.basal.reform.State;

public class FragmentChatBindingImpl extends FragmentChatBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 11 and 12, after the tagged slots 0 to 10, which is why
        // mapBindings is sized 13.
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
    }

    // dirty flags: 0x1 viewModel.chatList, 0x2 viewModel.isLoading, 0x4 viewModel.inputType,
    // 0x8 viewModel, 0x10 adapter, 0x20 click, 0x40 initial pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * Indexed by callback id 1 to 8; index 0 stays null so the id can be used directly as the
     * index.
     */
    @NonNull
    public final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[9];

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed State. The EditText comes from tagged slot 7, the
        // only tagged view also exposed by name.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ScrollView) bindings[12]
                , (android.widget.EditText) bindings[7]
        );
        this.etChatContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // callbacks 1..8: toVip, toFeedback, toSetting, refreshRandom, toRecord, startRecord,
        // lookMore, sendText
        for (int i = 1; i <= 8; i++) {
            // Each listener carries its id; a tap calls _internalCallbackOnClick with that id,
            // which picks the proxy method.
            mCallbacks[i] = new OnClickListener(this, i);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: every mask contains 0x40, so no other bit changes what the pass
            // does.
            mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((AiChatAdapter) variable);
        } else if (BR.click == variableId) {
            setClick((ChatFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the masks of all three State reads (0x49, 0x4a, 0x4c), so a new view model
            // re-registers and re-reads each one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAdapter(@Nullable AiChatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x10 only reaches the adapter update (mask 0x50); the chat list is not resubmitted
            // when only the adapter changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    // click is read at click time, so no pass uses 0x20
    public void setClick(@Nullable ChatFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 chatList, 1 isLoading, 2 inputType.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized (this) {
                // Slot n sets bit 1 << n; for example, an isLoading change (slot 1) sets 0x2,
                // which reruns only the send-button update.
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
            // Snapshot and clear under the lock, so a setter called during the pass schedules
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        AiChatAdapter adapter = mAdapter;
        State<java.util.ArrayList<ChatBean>> viewModelChatList = null;
        State<Boolean> viewModelIsLoading = null;
        State<Integer> viewModelInputType = null;
        java.util.ArrayList<ChatBean> chatList = null;
        // Defaults for skipped blocks; each value is only read inside a later block with the same
        // mask as the block that assigns it.
        boolean isLoading = false;
        int inputType = 0;

        if ((dirtyFlags & 0x49L) != 0) {
            if (viewModel != null) {
                // read viewModel.chatList
                viewModelChatList = viewModel.getChatList();
            }
            // Also runs when the view model is null, which passes null and drops the slot 0
            // listener.
            updateRegistration(0, viewModelChatList);
            chatList = viewModelChatList != null ? viewModelChatList.get() : null;
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateRegistration(1, viewModelIsLoading);
            isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            if (viewModel != null) {
                // read viewModel.inputType
                viewModelInputType = viewModel.getInputType();
            }
            updateRegistration(2, viewModelInputType);
            // A null State or value unboxes to 0, which shows the text box; a value other than 0
            // or 1 hides both views.
            inputType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputType != null ? viewModelInputType.get() : null);
            // keyboard for input type 0, hold-to-talk for 1
            com.norbevex.basal.utils.DataBindUtils.visible(this.etChatContent, inputType == 0);
            com.norbevex.basal.utils.DataBindUtils.visible(this.mboundView8, inputType == 1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on the 0x40 pass. They can stay in place because the
            // proxy is looked up at tap time.
            this.mboundView1.setOnClickListener(mCallbacks[1]);
            this.mboundView2.setOnClickListener(mCallbacks[2]);
            this.mboundView3.setOnClickListener(mCallbacks[3]);
            this.mboundView5.setOnClickListener(mCallbacks[4]);
            this.mboundView6.setOnClickListener(mCallbacks[5]);
            this.mboundView8.setOnClickListener(mCallbacks[6]);
            this.mboundView9.setOnClickListener(mCallbacks[7]);
            this.mboundView10.setOnClickListener(mCallbacks[8]);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.melrodor.ai.adapter.magic.RecyclerViewBindingAdapter.setAdapter(this.mboundView4, adapter, false, false);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // On the first pass this runs after the adapter is set above, so the list reaches the
            // new adapter.
            com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.mboundView4, chatList);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // isLoading is false when the State or its value is null.
            com.norbevex.basal.utils.DataBindUtils.stopSend(this.mboundView10, isLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click is read at click time; a null click makes the tap a no-op
        ChatFragment.ClickProxy click = mClick;
        if (click == null) return;
        // Ids match the callbacks attached above: 1 to 3 on views 1 to 3, 4 on view 5, 5 on view
        // 6, 6 on the hold-to-talk view 8, 7 on view 9 and 8 on view 10. Only lookMore receives
        // the tapped view; any other id does nothing.
        switch (sourceId) {
            case 1:
                click.toVip();
                break;
            case 2:
                click.toFeedback();
                break;
            case 3:
                click.toSetting();
                break;
            case 4:
                click.refreshRandom();
                break;
            case 5:
                click.toRecord();
                break;
            case 6:
                click.startRecord();
                break;
            case 7:
                click.lookMore(callbackArg_0);
                break;
            case 8:
                click.sendText();
                break;
        }
    }
}
