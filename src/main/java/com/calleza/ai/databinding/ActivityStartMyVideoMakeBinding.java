/*
 * Declares the binding for the product-video making screen: the music list and subtitle checkbox
 * views, and five bindable variables (view model, click proxy and three list adapters) whose
 * abstract setters the generated implementation fills in.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.BgmMusicChooseAdapter;
import com.melrodor.ai.adapter.ChooseVideosAdapter;
import com.melrodor.ai.adapter.VideoDubberAdapter;
import com.melrodor.ai.ui.video.StartMyVideoMakeActivity;
import com.melrodor.ai.ui.video.StartMyVideoMakeVm;

/**
 * Making a product video: its clips, title and copy, background music, voice and subtitles.
 */
public abstract class ActivityStartMyVideoMakeBinding extends ViewDataBinding {
  /**
   * Receives the background-music adapter and the vm.videoBgms list during binding.
   */
  @NonNull
  public final RecyclerView musicRecyclerView;

  /**
   * The implementation sets nothing on this view; it is found by id and only exposed here.
   */
  @NonNull
  public final CheckBox subtitleCheck;

  @Bindable
  protected StartMyVideoMakeVm mVm;

  @Bindable
  protected StartMyVideoMakeActivity.ClickProxy mClick;

  /**
   * Each adapter is attached to its list view by the implementation, and replacing one resubmits
   * that view's list.
   */
  @Bindable
  protected BgmMusicChooseAdapter mMusicAdapter;

  @Bindable
  protected VideoDubberAdapter mDubberAdapter;

  @Bindable
  protected ChooseVideosAdapter mChooseVideosAdapter;

  /**
   * The implementation supplies the views from its binding array; the field count is the number of
   * observed States.
   */
  public ActivityStartMyVideoMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView musicRecyclerView, CheckBox subtitleCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicRecyclerView = musicRecyclerView;
    this.subtitleCheck = subtitleCheck;
  }

  public abstract void setVm(@Nullable StartMyVideoMakeVm vm);

  public abstract void setClick(@Nullable StartMyVideoMakeActivity.ClickProxy click);

  public abstract void setMusicAdapter(@Nullable BgmMusicChooseAdapter musicAdapter);

  public abstract void setDubberAdapter(@Nullable VideoDubberAdapter dubberAdapter);

  public abstract void setChooseVideosAdapter(@Nullable ChooseVideosAdapter chooseVideosAdapter);
}
