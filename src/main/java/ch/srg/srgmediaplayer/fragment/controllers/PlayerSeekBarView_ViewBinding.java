package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.srg.srgmediaplayer.fragment.R;

/**
 * Binds the seek bar, the hint, its tail and the duration of PlayerSeekBarView, and reads its two
 * hint colours. ButterKnife.bind(this) in that view depends on this class.
 */
public class PlayerSeekBarView_ViewBinding implements Unbinder {
  private PlayerSeekBarView target;

  /**
   * The target is also the source, because the views are children of the view itself.
   */
  public PlayerSeekBarView_ViewBinding(PlayerSeekBarView target) {
    this(target, target);
  }

  public PlayerSeekBarView_ViewBinding(PlayerSeekBarView target, View source) {
    this.target = target;

    target.playerControlSeekBar = Utils.findRequiredViewAsType(source, R.id.player_control_seekbar, "field 'playerControlSeekBar'", SeekBar.class);
    target.hourHint = Utils.findRequiredViewAsType(source, R.id.hour_hint, "field 'hourHint'", TextView.class);
    target.hourHintTail = Utils.findRequiredViewAsType(source, R.id.hour_hint_tail, "field 'hourHintTail'", ImageView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationView'", TextView.class);

    Context context = source.getContext();
    target.liveBackgroundColor = ContextCompat.getColor(context, R.color.material_slider_thumb_color);
    target.onDemandBackgroundColor = ContextCompat.getColor(context, R.color.mr_dynamic_dialog_header_text_color_dark);
  }

  @Override
  public void unbind() {
    PlayerSeekBarView target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerControlSeekBar = null;
    target.hourHint = null;
    target.hourHintTail = null;
    target.durationView = null;
  }
}
