package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.views.CountDownView;

/**
 * Binds the count down, the simple count down and the state text of PlayerTimeBlockView, and
 * reads its expired and starting-soon texts. ButterKnife.bind(this) in that view depends on this
 * class.
 */
public class PlayerTimeBlockView_ViewBinding implements Unbinder {
  private PlayerTimeBlockView target;

  /**
   * The target is also the source, because the views are children of the view itself.
   */
  public PlayerTimeBlockView_ViewBinding(PlayerTimeBlockView target) {
    this(target, target);
  }

  public PlayerTimeBlockView_ViewBinding(PlayerTimeBlockView target, View source) {
    this.target = target;

    target.countDownSimpleView = Utils.findRequiredViewAsType(source, R.id.countDownSimpleView, "field 'countDownSimpleView'", AppCompatTextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.liveStateView = Utils.findRequiredViewAsType(source, R.id.live_state, "field 'liveStateView'", TextView.class);

    Resources res = source.getContext().getResources();
    target.expiredText = res.getString(R.string.MEDIA_EXPIRED);
    target.playbackStartSoonText = res.getString(R.string.MEDIA_STARTING_SOON);
  }

  @Override
  public void unbind() {
    PlayerTimeBlockView target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownSimpleView = null;
    target.countDownView = null;
    target.liveStateView = null;
  }
}
