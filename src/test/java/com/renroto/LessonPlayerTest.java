/*
 * Robolectric tests for the lesson player screen. Audio lessons play a list of tracks through the
 * static ExoPlayer in MediaPlayerActivity, and video lessons go to a VideoView. The tests cover
 * play and pause, next and previous, seeking with the polling handler, the speed choice, the
 * complete box and lessons that the service cannot return. open() signs in, launches the screen
 * with the extras it needs and waits for the track list; the lesson id picks the case: 1001 is
 * audio with three tracks, 1002 is video, 1003 is used for completion and 1004 for seeking.
 * Because the player is a static field shared across tests, releasePlayer() runs after each test.
 */
package com.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.renroto.model.musicprop.MusicProp;
import com.renroto.view.activities.BookDetailActivity;
import com.renroto.view.activities.MediaPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class LessonPlayerTest extends AppTestCase {

    /**
     * Set by open(), so tests can query the service for this user's data afterwards.
     */
    private String userId;

    private MediaPlayerActivity open(String lessonId) throws Exception {
        userId = userId(signedInDrawer());
        // lessonName is the title asserted on the screen; postId and bookId both name book 101.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("postId", "101").putExtra("lessonId", lessonId).putExtra("bookId", "101").putExtra("lessonName", "A lesson");
        MediaPlayerActivity player = launch(MediaPlayerActivity.class, intent);
        RecyclerView tracks = player.findViewById(R.id.rvAudios);
        // The tests treat the track list getting an adapter as the lesson having loaded.
        waitUntil(() -> tracks.getAdapter() != null);
        return player;
    }

    private static int icon(MediaPlayerActivity player) {
        // The resource id the drawable was created from, so the icon can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) player.findViewById(R.id.ivplay)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The player is a static field, so it is not torn down with the activity; releasing it keeps
     * one test's playback from carrying into the next.
     */
    @After
    public void releasePlayer() {
        if (MediaPlayerActivity.player != null) {
            MediaPlayerActivity.player.release();
        }
    }

    /**
     * Clicks the list item at that position in the latest speed dialog, then idles the main looper
     * so the choice takes effect before the assertions. The tests map items 0, 3 and 4 to 0.5, 1.5
     * and 2 times speed.
     */
    private static void chooseSpeed(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The tests expect the playing track's name in 0xFF55927B and the other tracks in 0xFF808080.
     */
    private static int rowColour(RecyclerView tracks, int position) {
        return ((TextView) row(tracks, position).findViewById(R.id.medianametv)).getCurrentTextColor();
    }

    /** Runs the main thread's due tasks, at most 50; true when none is left, so no polling runs. */
    private static boolean settles() {
        // A poller reposts itself each time it runs, so without the cap the loop would never end
        // while polling is on; after 50 tasks a looper that is still busy makes this return false.
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static String playing() {
        // The file name of the current media item, for example 1001-3-2.wav for the third track of
        // lesson 1001.
        return MediaPlayerActivity.player.getCurrentMediaItem().playbackProperties.uri.getLastPathSegment();
    }

    @Test
    public void anAudioLessonListsItsTracksAndPlaysThemThrough() throws Exception {
        MediaPlayerActivity player = open("1001");
        assertEquals("A lesson", text(player, R.id.tvtitlelesson));
        RecyclerView tracks = player.findViewById(R.id.rvAudios);
        assertEquals(3, tracks.getAdapter().getItemCount());
        View first = row(tracks, 0);
        assertEquals("Part 1: the idea|00:00:03", text(first.findViewById(R.id.medianametv)) + "|" + text(first.findViewById(R.id.timetv)));
        // The audio controls are shown and the video view is hidden.
        assertEquals(View.VISIBLE, player.findViewById(R.id.mediaplayer).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.videoview).getVisibility());

        // Each track ends and the next starts, up to the last.
        waitUntil(() -> player.currentpositionnew == 2 && MediaPlayerActivity.player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals("1001-3-2.wav", playing());
        assertEquals("00:00:00", text(player, R.id.tvfinal));
        // Opening the lesson records book 101 as recently viewed for this user, read back from the
        // service.
        assertEquals("101", post("returnAllBooks.php", "userId=" + userId).getAsJsonObject("response")
                .getAsJsonObject("data").getAsJsonObject("recently_viewed").get("ID").getAsString());
    }

    @Test
    public void playPauseTogglesThePlayerAndItsIcon() throws Exception {
        MediaPlayerActivity player = open("1001");
        // The lesson starts playing on its own, so the first click pauses it.
        player.findViewById(R.id.ivplay).performClick();
        assertFalse(MediaPlayerActivity.player.getPlayWhenReady());
        // The icon is checked only after the main looper idles, so it may be updated by a posted
        // task or a player callback rather than inside the click.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.play, icon(player));
        player.findViewById(R.id.ivplay).performClick();
        assertTrue(MediaPlayerActivity.player.getPlayWhenReady());
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.pause, icon(player));
    }

    @Test
    public void nextAndPreviousStopAtTheEndsAndHighlightTheTrack() throws Exception {
        MediaPlayerActivity player = open("1001");
        RecyclerView tracks = player.findViewById(R.id.rvAudios);
        // Three nexts from index 0 end at 2: the first two move to 1 and then 2, and the third is
        // ignored at the last track.
        for (int i = 0; i < 3; i++) {
            player.playNextSong();
        }
        assertEquals(2, player.currentpositionnew);
        assertEquals("1001-3-2.wav", playing());
        // One previous goes from 2 to 1, which is highlighted while row 0 stays grey.
        player.playpreviousSong();
        assertEquals("1001-2-2.wav", playing());
        assertEquals(0xFF55927B, rowColour(tracks, 1));
        assertEquals(0xFF808080, rowColour(tracks, 0));
        // From index 1 the first previous reaches 0 and the second is ignored at the first track.
        for (int i = 0; i < 2; i++) {
            player.playpreviousSong();
        }
        assertEquals(0, player.currentpositionnew);
        assertEquals("1001-1-3.wav", playing());
    }

    @Test
    public void aTrackRowPlaysThatTrack() throws Exception {
        MediaPlayerActivity player = open("1001");
        RecyclerView tracks = player.findViewById(R.id.rvAudios);
        rowColour(tracks, 2);
        // The click goes to the name text inside the row, which must select that track.
        tracks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.medianametv).performClick();
        assertEquals(2, player.currentpositionnew);
        assertEquals("1001-3-2.wav", playing());
        assertEquals(0xFF55927B, rowColour(tracks, 2));
    }

    @Test
    public void theSeekBarSeeksAndTheTimesFollow() throws Exception {
        MediaPlayerActivity player = open("1004");
        // Pauses first, so the position stays at the seeked 1500 for the exact checks below.
        player.findViewById(R.id.ivplay).performClick();
        // With fromUser true, a progress of 1500 seeks the player to 1500 ms.
        player.onProgressChanged(player.findViewById(R.id.sb_podcast), 1500, true);
        assertEquals(1500, MediaPlayerActivity.player.getCurrentPosition());
        waitUntil(() -> MediaPlayerActivity.player.getPlaybackState() == Player.STATE_READY);
        player.starthandler();
        assertEquals("00:00:02", text(player, R.id.tvfinal));
        // Runs up to 10 main-thread tasks until the polling writes the elapsed time. 1500 ms shows
        // as 00:00:01, so seconds are cut off rather than rounded.
        for (int i = 0; i < 10 && text(player, R.id.tvinitial).equals("00:00:00"); i++) {
            shadowOf(player.getMainLooper()).runOneTask();
        }
        assertEquals("00:00:01", text(player, R.id.tvinitial));
        // The bar's progress holds the position in milliseconds.
        assertEquals(1500, ((android.widget.SeekBar) player.findViewById(R.id.sb_podcast)).getProgress());
        // The player's listener starts the polling again on each state change; one loop runs.
        player.starthandler();
        // One stophandler call is enough even though starthandler has run twice with no stop in
        // between, which settles() confirms by finding the main looper idle.
        player.stophandler();
        assertTrue(settles());
        // Leaving the screen ends the polling too.
        player.starthandler();
        // The screen finishes on pause, and the idle looper that follows shows that no polling is
        // still queued.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        assertTrue(player.isFinishing());
        assertTrue(settles());
    }

    @Test
    public void theSpeedDialogSetsThePlaybackSpeed() throws Exception {
        MediaPlayerActivity player = open("1001");
        // The speed button opens the choice dialog and then shows the chosen speed as its label.
        player.findViewById(R.id.ivforward).performClick();
        chooseSpeed(0);
        assertEquals("0.5X", text(player, R.id.ivforward));
        assertEquals(0.5f, MediaPlayerActivity.player.getPlaybackParameters().speed, 0f);
        player.findViewById(R.id.ivforward).performClick();
        chooseSpeed(4);
        assertEquals(2f, MediaPlayerActivity.player.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void aVideoLessonGoesToTheVideoView() throws Exception {
        MediaPlayerActivity player = open("1002");
        assertEquals(View.GONE, player.findViewById(R.id.mediaplayer).getVisibility());
        VideoView video = player.findViewById(R.id.videoview);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The lesson's video address is handed to the VideoView.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/media/1002-1-5.mp4"));
        // The video view's player, as the phone's media stack would hand it over with its speed.
        MediaPlayer media = new MediaPlayer() {
            PlaybackParams params = new PlaybackParams();

            @Override
            public PlaybackParams getPlaybackParams() {
                return params;
            }

            @Override
            public void setPlaybackParams(PlaybackParams params) {
                this.params = params;
            }
        };
        // Robolectric's ShadowMediaPlayer fails on a data source it has no info for, so the video
        // URI is registered with a 5000 ms duration before setDataSource and prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(shadowOf(video).getVideoURIString()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        media.setDataSource(shadowOf(video).getVideoURIString());
        media.prepare();
        // Hands the prepared player to the activity's listener, which is expected to start
        // playback and to keep the player for the speed choice.
        shadowOf(video).getOnPreparedListener().onPrepared(media);
        assertTrue(media.isPlaying());
        player.findViewById(R.id.tvplaybackspeed).performClick();
        chooseSpeed(3);
        assertEquals("1.5X", text(player, R.id.tvplaybackspeed));
        assertEquals(1.5f, media.getPlaybackParams().getSpeed(), 0f);
    }

    @Test
    public void theCompleteBoxMarksTheLessonThenNotComplete() throws Exception {
        MediaPlayerActivity player = open("1003");
        assertFalse(((android.widget.CheckBox) player.findViewById(R.id.checkboxcomplete)).isChecked());
        // Checking the box marks the lesson complete, opens BookDetailActivity and finishes the
        // player screen.
        click(player, R.id.checkboxcomplete);
        waitForToast("Lesson marked as complete");
        Intent detail = waitForStart(player, BookDetailActivity.class);
        assertTrue(player.isFinishing());
        BookDetailActivity book = launch(BookDetailActivity.class, detail);
        // The detail screen is expected to show 33% progress once this lesson is marked.
        waitUntil(() -> text(book, R.id.percentageNumberTV).equals("33%"));

        // Reopened without lessonName; the box must load as checked from the service, and a second
        // click unmarks the lesson.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("postId", "101").putExtra("lessonId", "1003").putExtra("bookId", "101");
        MediaPlayerActivity reopened = launch(MediaPlayerActivity.class, again);
        waitUntil(() -> ((android.widget.CheckBox) reopened.findViewById(R.id.checkboxcomplete)).isChecked());
        click(reopened, R.id.checkboxcomplete);
        waitForToast("Lesson Marked as Unread");
        waitForStart(reopened, BookDetailActivity.class);
    }

    @Test
    public void aLessonThatCannotBeReadIsReportedAndItsBoxWaits() throws Exception {
        // Called only so that a user is signed in; the drawer it returns is not needed.
        signedInDrawer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("postId", "101").putExtra("lessonId", "9999").putExtra("bookId", "101");
        MediaPlayerActivity player = launch(MediaPlayerActivity.class, intent);
        waitForToast(player.getString(R.string.somethingwrong));
        click(player, R.id.checkboxcomplete);
        // A dialog was created earlier on this screen, and clicking the box while the lesson has
        // no data must not leave one showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clearing the toasts makes sure the next check sees only the toast that getMusics shows.
        ShadowToast.reset();
        // A lesson whose title, url and length_formatted arrays are all empty, so there are no
        // tracks; getMusics must report it with the somethingwrong toast.
        player.getMusics(new Gson().fromJson("{\"response\":{\"data\":{\"ID\":\"1001\",\"is_completed\":\"0\","
                + "\"attactment\":{\"title\":[],\"url\":[],\"length_formatted\":[]}}}}", MusicProp.class));
        assertEquals(player.getString(R.string.somethingwrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReleasesThePlayerAndLeaves() throws Exception {
        MediaPlayerActivity player = open("1004");
        click(player, R.id.backIV);
        assertTrue(player.isFinishing());
        // Back leaves the player in STATE_IDLE, while the static field stays set for
        // releasePlayer() to release.
        assertEquals(Player.STATE_IDLE, MediaPlayerActivity.player.getPlaybackState());
    }
}
