/*
 * Plays one lesson's list of audio or video attachments and lets the user mark the lesson complete
 * or incomplete. onCreate reads the intent extras and requests the lesson's media through
 * WebServiceResult.musicService; getMusics receives the result, fills mediaProp, builds the
 * AudiosAdapter list and starts the entry at currentpositionnew. An .mp4 entry plays in the
 * FullScreenVideoView; any other entry plays in an ExoPlayer, whose state listener starts and
 * stops a handler loop that drives the seek bar and time labels. currentpositionnew is shared by
 * the adapter, next/previous navigation and the orientation handler. The complete and uncomplete
 * requests report back through completLesson and uncompleteLesson, which return to
 * BookDetailActivity.
 */
package com.renroto.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.Fonts;
import com.renroto.controller.SharedPref;
import com.renroto.model.completelessonprop.CompleteLessonProp;
import com.renroto.model.lastupdatedprop.LastUpdatedProp;
import com.renroto.model.mediaprop.MediaProp;
import com.renroto.model.musicprop.MusicProp;
import com.renroto.model.uncompletelessonprop.UncompleteLessonProp;
import com.renroto.view.adapters.AudiosAdapter;
import com.renroto.view.custom_controls.FullScreenVideoView;
import com.renroto.view.custom_controls.TextView_Bold;
import com.renroto.view.custom_controls.TextView_SemiBold;

import java.util.concurrent.TimeUnit;

/**
 * The SeekBar callbacks drive seeking in the ExoPlayer. The MediaPlayer callbacks work with the
 * framework MediaPlayer that VideoView-style playback uses.
 */
public class MediaPlayerActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnBufferingUpdateListener
{
    /**
     * The handler and runnable work as a pair. starthandler replaces both, and stophandler cancels
     * the runnable on the handler it was posted to.
     */
    private Handler handler;
    private Runnable runnable;
    ImageView ivplay;
    SeekBar seekbar;
    /**
     * ivforward shows the speed picked for the audio player, and tvplaybackspeed shows the speed
     * picked for the video.
     */
    TextView_Bold tvinitial,tvfinal,tvplaybackspeed,ivforward;
    private DefaultBandwidthMeter defaultBandwidthMeter;
    private DataSource.Factory dataSourceFactory;
    private ExtractorsFactory extractorsFactory;
    TextView_SemiBold tvtitlelesson;

    private MediaSource mediaSource;
    private MediaPlayer videoplayer;

    /**
     * Holds the most recently created activity. It is null before the first onCreate and after
     * that activity's onDestroy.
     */
    private static MediaPlayerActivity instance;
    /**
     * This mirrors the last known play state. It is set true by onPrepared and by the listener
     * when playWhenReady is true, and set false otherwise. playPause reads it to decide which way
     * to toggle.
     */
    private boolean status = true;

    private BandwidthMeter bandwidthMeter;
    private ExoTrackSelection.Factory trackSelectionFactory;
    private TrackSelector trackSelector;
    /**
     * A new instance is built by each initializeMediaPlayer call. Back navigation, onPause and
     * both lesson-status handlers release it.
     */
    public static SimpleExoPlayer player;

    RecyclerView rvAudios;
    String lessonId, userId, postId, sectionId,lessonName,bookId;
    int currentVersion;
    RelativeLayout topBar, rvProgress;
    FullScreenVideoView videoView;
    /**
     * This is the index into mediaProp's URL list, starting at 0. Each change is copied into
     * adapter.currentposition so the list can highlight the playing entry.
     */
    public int currentpositionnew=0;
    MediaProp mediaProp = new MediaProp();
    private AudiosAdapter adapter;
    LinearLayout mediaplayerlayout;
    LinearLayout musicPlayerLL;
    CheckBox checkboxcomplete;
    /**
     * This holds the server's completion flag for the lesson as "0" or "1". It is null until
     * getMusics runs.
     */
    String completeOrIncomplete;
    LinearLayout completeLessonLL;
    /**
     * Only showoptions writes this, so it tracks the audio speed and not the video speed.
     */
    float currentspeed = 1;
    /**
     * The lesson record ID from the music response, sent with the complete and uncomplete
     * requests.
     */
    String ID;
    private int bufferedposition;
    private int mainprogress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must happen before
        // getData, because getData writes to tvtitlelesson.
        setContentView(R.layout.activity_media_player);
        instance = this;
        ButterKnife.bind(this);
        // Keeps the display awake for the whole time this activity's window is shown, so long
        // playback does not blank the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getData();
        // The seek bar listener is attached here, but it only acts once the ExoPlayer exists,
        // because onProgressChanged seeks on player.
        seekbar.setOnSeekBarChangeListener(this);
        checkboxcomplete.setTypeface(Fonts.sethurmegeometricsanssemibold(this));

        currentVersion = android.os.Build.VERSION.SDK_INT;
        Log.i("version",""+currentVersion);
    }

    /**
     * Opens the speed chooser for the audio player.
     */
    public void forward() {
        showoptions();
    }

    boolean mUserIsSeeking;

    /**
     * Shows the same five speed labels as showoptions, but applies the choice to the framework
     * MediaPlayer captured in getMusics' prepared listener. changespeedofvideo opens this only
     * after that capture has happened.
     */
    public void showoptionsvideo() {
        final CharSequence[] items = {"0.5X", "1X", "1.25X", "1.5X", "2X"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvplaybackspeed.setText(items[which]);
                if(which ==0)
                {
                    // getPlaybackParams returns the current parameters, and setSpeed changes only
                    // the speed before they are applied back.
                    videoplayer.setPlaybackParams(videoplayer.getPlaybackParams().setSpeed(0.5f));
                }
                else if(which ==1)
                {
                    videoplayer.setPlaybackParams(videoplayer.getPlaybackParams().setSpeed(1.0f));
                }
                else if(which ==2)
                {
                    videoplayer.setPlaybackParams(videoplayer.getPlaybackParams().setSpeed(1.25f));
                }
                else if(which ==3)
                {
                    videoplayer.setPlaybackParams(videoplayer.getPlaybackParams().setSpeed(1.5f));
                }
                else if(which ==4)
                {
                    videoplayer.setPlaybackParams(videoplayer.getPlaybackParams().setSpeed(2.0f));
                }

                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * The chosen index selects both the label and the speed. For example, which = 3 shows "1.5X",
     * stores currentspeed = 1.5 and plays at 1.5 times tempo.
     */
    public void showoptions() {
        final CharSequence[] items = {"0.5X", "1X", "1.25X", "1.5X", "2X"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ivforward.setText(items[which]);
                if(which ==0)
                {
                    currentspeed = 0.5f;
                    // The second PlaybackParameters argument is pitch. Keeping it at 1 changes
                    // tempo without shifting pitch.
                    player.setPlaybackParameters(new PlaybackParameters(0.5f, 1f));
                }
                else if(which ==1)
                {
                    currentspeed = 1.0f;
                    player.setPlaybackParameters(new PlaybackParameters(1f, 1f));
                }
                else if(which ==2)
                {
                    currentspeed = 1.25f;
                    player.setPlaybackParameters(new PlaybackParameters(1.25f, 1f));
                }
                else if(which ==3)
                {
                    currentspeed = 1.5f;
                    player.setPlaybackParameters(new PlaybackParameters(1.5f, 1f));
                }
                else if(which ==4)
                {
                    currentspeed = 2.0f;
                    player.setPlaybackParameters(new PlaybackParameters(2f, 1f));
                }

                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Returns null when no activity is alive.
     */
    public static MediaPlayerActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older activity destroyed after a newer one was created must not clear the newer
        // reference, so instance is cleared only when it still points here.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * userId comes from SharedPref, and the other IDs come from the launching intent. The loading
     * dialog shown here is hidden by getMusics.
     */
    private void getData() {
        postId = getIntent().getStringExtra("postId");
        sectionId = getIntent().getStringExtra("sectionId");
        userId = SharedPref.getString(this,Constants.USER_ID);

        lessonId = getIntent().getStringExtra("lessonId");
        bookId = getIntent().getStringExtra("bookId");
        lessonName = getIntent().getStringExtra("lessonName");
        tvtitlelesson.setText(lessonName);
        Dialogs.baseShowProgressDialog(this, getString(R.string.loading));
        WebServiceResult.musicService(userId, lessonId);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a video entry changes layout on rotation. Audio entries are locked to portrait in
        // getMusics, so they never reach the branches below.
        if (mediaProp.getUrls().get(currentpositionnew).endsWith(".mp4")){

        // Landscape hides the top bar, title and completion row, and lets the video fill its
        // parent.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topBar.setVisibility(View.GONE);
            tvtitlelesson.setVisibility(View.GONE);
            completeLessonLL.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(params);


        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            topBar.setVisibility(View.VISIBLE);
            tvtitlelesson.setVisibility(View.VISIBLE);
            completeLessonLL.setVisibility(View.VISIBLE);
            // Portrait brings the chrome back and gives the video a fixed height of 250 dp.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) convertDpToPixel(250));
            videoView.setLayoutParams(params);

        }}
    }

    /**
     * Scales dp by densityDpi / 160 using system display metrics and rounds the result. For
     * example, 250 dp at 480 dpi gives 250 × 3 = 750 px. The result is returned as a float holding
     * a whole number.
     */
    public static float convertDpToPixel(float dp){
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent)
    {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts playback as soon as the framework player is ready, and switches the button to its
        // pause icon.
        mediaPlayer.start();
        ivplay.setImageResource(R.drawable.pause);
        status = true;
        starthandler();

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer){
        // Advances to the next list entry when the framework player finishes.
        playNextSong();
    }

    /**
     * Builds the ExoPlayer pipeline for the first audio entry. dataSourceFactory and
     * extractorsFactory are kept in fields because playNextTrack reuses them to build sources for
     * later entries.
     */
    public void initializeMediaPlayer(String url) {
        bandwidthMeter  = new DefaultBandwidthMeter();
        extractorsFactory = new DefaultExtractorsFactory();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        defaultBandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), defaultBandwidthMeter);
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        player =  new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // playWhenReady is set before prepare, so playback starts on its own once the source is
        // buffered.
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
        player.addListener(new Player.EventListener() {

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean isPlaying, int state) {
                if (isPlaying)
                {
                    ivplay.setImageResource(R.drawable.pause);
                    status = true;
                    starthandler();
                }
                else
                {
                    ivplay.setImageResource(R.drawable.play);
                    status = false;
                    stophandler();
                }
                // A finished track moves to the next entry. At the last entry playNextSong does
                // nothing, so playback stops there.
                if (state == Player.STATE_ENDED) {
                    playNextSong();
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }
        });
    }

    /**
     * Reuses the existing player and factories, so initializeMediaPlayer must have run first.
     * prepare replaces the current source, and the new one starts when ready.
     */
    public void playNextTrack(String url) {
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
    }
    /**
     * Splits milliseconds into clock fields. For example, 3,725,000 ms gives 01:02:05. Hours wrap
     * at 24 because of the modulo.
     */
    private static String milliToString(long millis) {
        long hrs = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long min = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long sec = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format("%02d:%02d:%02d", hrs, min, sec);
    }

    public void starthandler()
    {
        // The seek bar range is in milliseconds, so progress values and seekTo positions use the
        // same units.
        seekbar.setMax((int) player.getDuration());
        tvfinal.setText(milliToString(player.getDuration()));
        try {
            // Each call cancels the running pair, then replaces handler and runnable, so one
            // polling loop runs at a time.
            stophandler();
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    // While the position is before the end, the loop updates the bar and elapsed
                    // label and reposts itself with no delay. It therefore runs again on the next
                    // pass of the main message queue.
                    if (player.getCurrentPosition() < player.getDuration())
                    {
                        seekbar.setProgress((int) player.getCurrentPosition());
                        tvinitial.setText(milliToString(player.getCurrentPosition()));
                        handler.postDelayed(this, 0);
                    }
                    else
                    {
                        // Reaching the duration resets the bar and both labels and ends the loop.
                        // A later starthandler call begins a new one.
                        seekbar.setProgress(0);
                        tvfinal.setText("00:00:00");
                        tvinitial.setText("00:00:00");
                        handler.removeCallbacks(this);
                    }

                }
            };
            handler.postDelayed(runnable, 0);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek. Without this check, the polling loop's own setProgress
        // calls would seek the player back to where it already is.
        if (fromUser) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }

    /**
     * Flips playWhenReady from the current status. The player listener then updates the icon and
     * status, and starts or stops polling.
     */
    public void playPause()
    {
        // Does nothing for video entries, where no ExoPlayer has been built.
        if(player!=null) {
            if (status == true) // playing
            {
                player.setPlayWhenReady(false);
            }
            else
            {
                player.setPlayWhenReady(true);
            }
        }
    }

    public void playNextSong() {

        // Advances only when another entry exists. For example, with 3 URLs, index 2 stays at 2.
        if(currentpositionnew < mediaProp.getUrls().size()-1)
        {
            seekbar.setProgress(0);
            tvfinal.setText("00:00:00");
            tvinitial.setText("00:00:00");
            currentpositionnew ++;
            // The adapter's highlight follows the new index before the track is loaded.
            adapter.currentposition = currentpositionnew;
            adapter.notifyDataSetChanged();
            playNextTrack(mediaProp.getUrls().get(currentpositionnew));
        }
    }

    /**
     * Steps back one entry, and does nothing at index 0. Unlike playNextSong, it cancels polling
     * first, so the old loop cannot write stale times before the listener restarts it.
     */
    public void playpreviousSong()
    {
        if(currentpositionnew > 0)
        {
            seekbar.setProgress(0);
            tvfinal.setText("00:00:00");
            tvinitial.setText("00:00:00");
            stophandler();
            currentpositionnew --;
            adapter.currentposition = currentpositionnew;
            adapter.notifyDataSetChanged();
            playNextTrack(mediaProp.getUrls().get(currentpositionnew));
        }

    }

    @Override
    public void onBackPressed()
    {
        // The player is released before leaving, so its audio stops with the screen.
        if(player!=null) {
            player.release();
        }
        super.onBackPressed();
    }

    public void stophandler()
    {
        // Safe to call before the first starthandler call, when no handler exists yet.
        if (handler!=null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Follows the same release-then-leave sequence as onBackPressed. It calls the superclass
     * method directly, so the release here is not repeated by this class's override.
     */
    public void goBack()
    {
        if(player!=null) {
            player.release();
        }
        super.onBackPressed();
    }

    /**
     * Handles the lesson media response. It hides the loading dialog, records the last-opened
     * lesson through lastUpdateService, and reads the completion flag and ID. It then fills
     * mediaProp with titles, URLs and timings, builds the list, and picks a player based on the
     * current URL's extension.
     */
    public void getMusics(MusicProp musicProp) {
        Dialogs.baseHideProgressDialog();

        if (musicProp != null)
        {
            try
            {
                WebServiceResult.lastUpdateService(userId,postId);
                completeOrIncomplete = musicProp.getResponse().getData().getIsCompleted();
                // "0" leaves the box unchecked, and any other value checks it.
                if(musicProp.getResponse().getData().getIsCompleted().equalsIgnoreCase("0"))
                {
                    checkboxcomplete.setChecked(false);
                }
                else
                {
                    checkboxcomplete.setChecked(true);
                }
                ID = musicProp.getResponse().getData().getID();
                mediaProp.setTitles(musicProp.getResponse().getData().getAttactment().getTitle());
                mediaProp.setUrls(musicProp.getResponse().getData().getAttactment().getUrl());
                mediaProp.setTimings(musicProp.getResponse().getData().getAttactment().getLength_formatted());
                rvAudios.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
                adapter = new AudiosAdapter(this, mediaProp);
                rvAudios.setAdapter(adapter);
                // A URL ending in ".mp4" plays in the video view. Anything else plays in the
                // ExoPlayer in portrait.
                if (mediaProp.getUrls().get(currentpositionnew).endsWith(".mp4")) {
                    mediaplayerlayout.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    Uri uri = Uri.parse(mediaProp.getUrls().get(currentpositionnew));
                    // The framework player is stored when prepared, so the video speed dialog has
                    // something to act on.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mp) {
                            videoplayer = mp;
                            videoplayer.start();
                        }
                    });
                    videoView.setMediaController(new MediaController(this));
                    videoView.setVideoURI(uri);
                    videoView.requestFocus();
                    videoView.start();
                    musicPlayerLL.setBackground(null);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mediaplayerlayout.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    initializeMediaPlayer(mediaProp.getUrls().get(currentpositionnew));
                }
            }
            catch (NullPointerException e)
            {
                // A malformed response is logged and reported, and the screen stays without a
                // player.
                Log.e("error", e.toString());
                Dialogs.showToast(this, getString(R.string.somethingwrong));
            }
            catch (IndexOutOfBoundsException e)
            {
                Log.e("error", e.toString());
                Dialogs.showToast(this, getString(R.string.somethingwrong));
            }
        }
        else
        {
            Dialogs.showToast(this, getString(R.string.somethingwrong));
        }
    }

    /**
     * Status "1" logs the server's message, and any other status logs an empty failure entry. Only
     * a null response is shown to the user.
     */
    public void updateLastBook(LastUpdatedProp prop)
    {
        if (prop != null)
        {
            if (prop.getResponse().getStatus().equalsIgnoreCase("1"))
            {
                Log.d("updateSuccess",prop.getResponse().getData().getMessage());
            }
            else
            {
                Log.d("updateFailure","");
            }
        }
        else
        {
            Dialogs.showToast(this, getString(R.string.somethingwrong));
        }
    }

    public void changespeedofvideo()
    {
       // The video speed chooser opens only once the video's player has been prepared and
       // captured.
       if(videoplayer!=null)
       {
           showoptionsvideo();
       }
    }

    /**
     * On status "1", the server message is shown, BookDetailActivity is reopened with the same
     * bookId, and this screen releases its player and finishes. Any other status only shows the
     * message.
     */
    public void completLesson(CompleteLessonProp completeLessonProp)
    {
        Dialogs.baseHideProgressDialog();
        if (completeLessonProp != null)
        {
            if (completeLessonProp.getResponse().getStatus().equalsIgnoreCase("1"))
            {
                Dialogs.showToast(this,completeLessonProp.getResponse().getData().getMessage());
                Intent intent  = new Intent(this,BookDetailActivity.class);
                intent.putExtra("bookId",bookId);
                startActivity(intent);
                if(player!=null) {
                    player.release();
                }
                finish();
            }
            else
            {
                Dialogs.showToast(this,completeLessonProp.getResponse().getData().getMessage());
            }
        }
        else
        {
            Dialogs.showToast(this, getString(R.string.somethingwrong));
        }
    }

    public void onCompleteClick() {

        // "0" sends a complete request and "1" sends an uncomplete request. Any other value, or
        // none before the lesson has loaded, does nothing.
        if ("0".equalsIgnoreCase(completeOrIncomplete))
        {
            Dialogs.baseShowProgressDialog(this, getString(R.string.loading));
            WebServiceResult.returnCompleteLessonService(userId, ID);

        }
        else if ("1".equalsIgnoreCase(completeOrIncomplete))
        {
            Dialogs.baseShowProgressDialog(this, getString(R.string.loading));
            WebServiceResult.uncompleteLessonService(userId, ID);
        }
    }

    /**
     * Mirrors completLesson but shows a fixed message on success. A non-"1" status shows an empty
     * toast.
     */
    public void uncompleteLesson(UncompleteLessonProp uncompleteLessonProp)
    {
        Dialogs.baseHideProgressDialog();
        if (uncompleteLessonProp != null)
        {
            if (uncompleteLessonProp.getResponse().getStatus().equalsIgnoreCase("1"))
            {
                Dialogs.showToast(this, "Lesson Marked as Unread");
                Intent intent = new Intent(this, BookDetailActivity.class);
                intent.putExtra("bookId",bookId);
                startActivity(intent);
                if(player!=null) {
                    player.release();
                }
                finish();
            }
            else
            {
                Dialogs.showToast(this, "");
            }
        }
        else
        {
            Dialogs.showToast(this, getString(R.string.somethingwrong));
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen for any reason ends the session and its progress polling. Returning
        // requires a new launch and a new fetch.
        stophandler();
        // Releasing here frees the ExoPlayer before finish. The video view's playback is not
        // stopped here.
        if(player!=null) {
            player.release();
        }
        finish();
        super.onPause();
    }
}
