/*
 * Binds the four buttons of a PlayerPlaybackControlView, looked up by id in a source view, to the
 * target's fields. Each button's click is routed to the matching handler through ButterKnife's
 * DebouncingOnClickListener. The clicked views are kept so that unbind can detach their listeners;
 * unbind also nulls the target's button fields and throws on a second call.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.srg.srgmediaplayer.fragment.R;

public class PlayerPlaybackControlView_ViewBinding implements Unbinder {
  private PlayerPlaybackControlView target;

  private View centerClickView;
  private View backwardClickView;
  private View forwardClickView;
  private View backToLiveClickView;

  /**
   * Searches the target view itself for the buttons, which is the case for ButterKnife.bind(this)
   * in the view's constructor.
   */
  public PlayerPlaybackControlView_ViewBinding(PlayerPlaybackControlView target) {
    this(target, target);
  }

  public PlayerPlaybackControlView_ViewBinding(final PlayerPlaybackControlView target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // id is absent; castView uses it the same way when the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.player_control_button_center, "field 'playerControlButtonCenter' and method 'onCenterClick'");
    target.playerControlButtonCenter = Utils.castView(view, R.id.player_control_button_center, "field 'playerControlButtonCenter'", ImageButton.class);
    // Kept only so that unbind can remove this listener later.
    centerClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession before it forwards a
    // click to onCenterClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_control_button_backward, "field 'playerControlButtonBackward' and method 'onBackwardClick'");
    target.playerControlButtonBackward = Utils.castView(view, R.id.player_control_button_backward, "field 'playerControlButtonBackward'", ImageButton.class);
    backwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_control_button_forward, "field 'playerControlButtonForward' and method 'onForwardClick'");
    target.playerControlButtonForward = Utils.castView(view, R.id.player_control_button_forward, "field 'playerControlButtonForward'", ImageButton.class);
    forwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_control_button_back_to_live, "field 'playerControlButtonBackToLive' and method 'onBackToLiveClick'");
    target.playerControlButtonBackToLive = Utils.castView(view, R.id.player_control_button_back_to_live, "field 'playerControlButtonBackToLive'", ImageButton.class);
    backToLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToLiveClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerPlaybackControlView target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerControlButtonCenter = null;
    target.playerControlButtonBackward = null;
    target.playerControlButtonForward = null;
    target.playerControlButtonBackToLive = null;

    // The listeners are removed as well as the references dropped, so the anonymous listeners no
    // longer hold on to the target.
    centerClickView.setOnClickListener(null);
    centerClickView = null;
    backwardClickView.setOnClickListener(null);
    backwardClickView = null;
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
    backToLiveClickView.setOnClickListener(null);
    backToLiveClickView = null;
  }
}
