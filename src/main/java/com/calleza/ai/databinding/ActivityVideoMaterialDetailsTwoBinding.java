/*
 * Declares the public views and the five bindable variables of the clip-picking screen. The Impl
 * subclass fills the four view fields from its binding array and turns every setter except
 * setClick into a dirty bit plus a rebind. The three adapters are variables, so the activity
 * decides which instances back the lists, and the binding attaches each one to its RecyclerView.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.AddVideoAdapter;
import com.melrodor.ai.adapter.DataVideoAdapter;
import com.melrodor.ai.adapter.TitleAdapter;
import com.melrodor.ai.ui.video.VideoMaterialDetailsActivity2;
import com.melrodor.ai.ui.video.VideoMaterialDetailsVm;

/**
 * A product's stock clips: its copy, the storyboard sections (rvFlex), their clips to pick from,
 * and the picked clips (rvHorizontal).
 */
public abstract class ActivityVideoMaterialDetailsTwoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvFlex;

  @NonNull
  public final RecyclerView rvHorizontal;

  /**
   * Nothing is bound to aiChooseView; the aiChooseVideo click is wired on a different view,
   * binding slot 10.
   */
  @NonNull
  public final TextView aiChooseView;

  @Bindable
  protected VideoMaterialDetailsVm mVm;

  @Bindable
  protected VideoMaterialDetailsActivity2.ClickProxy mClick;

  /**
   * Ends up on the middle clip list, slot 9, which has no public field of its own.
   */
  @Bindable
  protected DataVideoAdapter mVideoAdapter;

  @Bindable
  protected TitleAdapter mVideoTitleAdapter;

  @Bindable
  protected AddVideoAdapter mAddVideoAdapter;

  public ActivityVideoMaterialDetailsTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, RecyclerView rvFlex, RecyclerView rvHorizontal, TextView aiChooseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.rvFlex = rvFlex;
    this.rvHorizontal = rvHorizontal;
    this.aiChooseView = aiChooseView;
  }

  public abstract void setVm(@Nullable VideoMaterialDetailsVm vm);

  public abstract void setClick(@Nullable VideoMaterialDetailsActivity2.ClickProxy click);

  public abstract void setVideoAdapter(@Nullable DataVideoAdapter videoAdapter);

  public abstract void setVideoTitleAdapter(@Nullable TitleAdapter videoTitleAdapter);

  public abstract void setAddVideoAdapter(@Nullable AddVideoAdapter addVideoAdapter);
}
