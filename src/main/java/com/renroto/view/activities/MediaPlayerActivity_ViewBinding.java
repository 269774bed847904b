/*
 * Wires a MediaPlayerActivity to its inflated layout. The constructor looks up each required view
 * by id, stores most of them in the activity's fields, and attaches debounced click listeners for
 * play/pause, completion, forward, playback speed, next, previous and back. The views that carry
 * listeners are also kept in private fields so unbind can detach them later. unbind reverses the
 * constructor: it nulls the activity's view fields, removes all seven listeners and drops the
 * target, and it may run only once per binding.
 */
package com.renroto.view.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.FullScreenVideoView;
import com.renroto.view.custom_controls.TextView_Bold;
import com.renroto.view.custom_controls.TextView_SemiBold;

public class MediaPlayerActivity_ViewBinding <T extends MediaPlayerActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Each clicked view is held here only so unbind can clear its listener.
   */
  private View ivplayView;

  private View checkboxcompleteView;

  private View ivforwardView;

  private View tvplaybackspeedView;

  /**
   * ivnext, ivprevious and backIV have no field on the activity, so these private references are
   * the only handles to them.
   */
  private View ivnextView;

  private View ivpreviousView;

  private View backIVView;

  public MediaPlayerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.seekbar = finder.findRequiredViewAsType(source, R.id.sb_podcast, "field 'seekbar'", SeekBar.class);
    View view;
    // The view is looked up once and reused for both the cast and the listener, so the field and
    // the click handler refer to the same instance.
    view = finder.findRequiredView(source, R.id.ivplay, "field 'ivplay' and method 'playPause'");
    target.ivplay = finder.castView(view, R.id.ivplay, "field 'ivplay'", ImageView.class);
    ivplayView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, so a quick double tap calls playPause once. The anonymous listener holds the
    // activity, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.tvinitial = finder.findRequiredViewAsType(source, R.id.tvinitial, "field 'tvinitial'", TextView_Bold.class);
    target.tvfinal = finder.findRequiredViewAsType(source, R.id.tvfinal, "field 'tvfinal'", TextView_Bold.class);
    target.rvAudios = finder.findRequiredViewAsType(source, R.id.rvAudios, "field 'rvAudios'", RecyclerView.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.videoview, "field 'videoView'", FullScreenVideoView.class);
    target.mediaplayerlayout = finder.findRequiredViewAsType(source, R.id.mediaplayer, "field 'mediaplayerlayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.checkboxcomplete, "field 'checkboxcomplete' and method 'onCompleteClick'");
    target.checkboxcomplete = finder.castView(view, R.id.checkboxcomplete, "field 'checkboxcomplete'", CheckBox.class);
    checkboxcompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
    target.topBar = finder.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", RelativeLayout.class);
    target.completeLessonLL = finder.findRequiredViewAsType(source, R.id.completeLessonLL, "field 'completeLessonLL'", LinearLayout.class);
    target.tvtitlelesson = finder.findRequiredViewAsType(source, R.id.tvtitlelesson, "field 'tvtitlelesson'", TextView_SemiBold.class);
    view = finder.findRequiredView(source, R.id.ivforward, "field 'ivforward' and method 'forward'");
    // ivforward is cast to TextView_Bold, not ImageView; a layout that uses another type for this
    // id fails here.
    target.ivforward = finder.castView(view, R.id.ivforward, "field 'ivforward'", TextView_Bold.class);
    ivforwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
    view = finder.findRequiredView(source, R.id.tvplaybackspeed, "field 'tvplaybackspeed' and method 'changespeedofvideo'");
    target.tvplaybackspeed = finder.castView(view, R.id.tvplaybackspeed, "field 'tvplaybackspeed'", TextView_Bold.class);
    tvplaybackspeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changespeedofvideo();
      }
    });
    target.musicPlayerLL = finder.findRequiredViewAsType(source, R.id.musicPlayerLL, "field 'musicPlayerLL'", LinearLayout.class);
    target.rvProgress = finder.findRequiredViewAsType(source, R.id.rvProgress, "field 'rvProgress'", RelativeLayout.class);
    // This is a listener-only binding: the description names just the method, and no activity
    // field receives the view.
    view = finder.findRequiredView(source, R.id.ivnext, "method 'playNextSong'");
    ivnextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playNextSong();
      }
    });
    view = finder.findRequiredView(source, R.id.ivprevious, "method 'playpreviousSong'");
    ivpreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playpreviousSong();
      }
    });
    view = finder.findRequiredView(source, R.id.backIV, "method 'goBack'");
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.seekbar = null;
    target.ivplay = null;
    target.tvinitial = null;
    target.tvfinal = null;
    target.rvAudios = null;
    target.videoView = null;
    target.mediaplayerlayout = null;
    target.checkboxcomplete = null;
    target.topBar = null;
    target.completeLessonLL = null;
    target.tvtitlelesson = null;
    target.ivforward = null;
    target.tvplaybackspeed = null;
    target.musicPlayerLL = null;
    target.rvProgress = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds.
    ivplayView.setOnClickListener(null);
    ivplayView = null;
    checkboxcompleteView.setOnClickListener(null);
    checkboxcompleteView = null;
    ivforwardView.setOnClickListener(null);
    ivforwardView = null;
    tvplaybackspeedView.setOnClickListener(null);
    tvplaybackspeedView = null;
    ivnextView.setOnClickListener(null);
    ivnextView = null;
    ivpreviousView.setOnClickListener(null);
    ivpreviousView = null;
    backIVView.setOnClickListener(null);
    backIVView = null;

    // Cleared last, so the null check above marks the binding as spent.
    this.target = null;
  }
}
