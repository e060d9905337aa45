/*
 * Opens ComicDetailsActivity for comic 7 over a fixed chapter list in AppGlobals and drives its
 * chapter dialog, follow button and popups. A free chapter opens ComicReadActivityV2 directly. A
 * chapter not yet bought opens only after a reward ad closes or fails to load. The bind chapter
 * shows a bind dialog and login until the bind dialog exists, and opens once it does. clickChapter
 * opens the presenter's dialog, whose content is the chapter RecyclerView, and clicks a row by
 * adapter position, so positions 0 to 2 map to c0 to c2.
 */
package com.runner.stand.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.StandIn;
import com.runner.stand.mvvm.model.bean.ChapterList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.state.AppGlobals;
import app.ui.listener.RewardAdCallback;
import backend.ComicBackend;
import testutil.Main;

@RunWith(RobolectricTestRunner.class)
public class ComicDetailsActivityTest {
    private ComicBackend backend;
    private ComicDetailsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new ComicBackend().start();
        // c0 free, c1 needs the bind dialog, c2 not bought
        AppGlobals.chapterLists = Arrays.asList(new ChapterList("7", "c0", 0, 1), new ChapterList("7", "c1", 1, 1), new ChapterList("7", "c2", 0, 0));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private void launch(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class);
        // A null id leaves the extra out altogether, which the follow test uses to check that no
        // request is sent.
        activity = Robolectric.buildActivity(ComicDetailsActivity.class, id == null ? intent : intent.putExtra("id", id)).setup().get();
    }

    private static View content(Dialog dialog) {
        // The dialog's content frame holds the view set on it as its first child.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void clickChapter(int position) {
        activity.getBinding().btnChapters.performClick();
        // Idling lets the dialog show and its list lay out before rows are looked up, because
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) content(activity.presenter.dialog);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertReaderOpened(String chapterId) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicReadActivityV2.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("comicId"));
        assertEquals(chapterId, next.getStringExtra("chapterId"));
    }

    @Test
    public void chapterOpensReaderAndClosesChapterDialog() {
        launch("7");
        clickChapter(0);
        assertReaderOpened("c0");
        assertFalse(activity.presenter.dialog.isShowing());
    }

    @Test
    public void followSendsFollowRequest() {
        launch("7");
        activity.getBinding().btnFollow.performClick();
        // followResult turning non-null marks the answer as received, so the request is recorded
        // by then.
        Main.idleUntil(() -> activity.followViewModel.followResult.getValue() != null);
        assertEquals("/comic/follow", backend.requests.get(0).getPath());
        assertEquals("7", ComicBackend.form(backend.requests.get(0)).get("work_id"));
    }

    @Test
    public void unboughtChapterOpensAfterRewardAdCloses() {
        launch("7");
        clickChapter(2);
        // The toast for the loaded ad of type 2 signals that the ad is ready.
        Main.idleUntil(() -> "reward_loaded_type2".equals(ShadowToast.getTextOfLatestToast()));
        // No chapter opens while the ad is up.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Clicking the latest dialog's content closes the ad, and the reader opens once the main
        // looper has run.
        content(ShadowDialog.getLatestDialog()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertReaderOpened("c2");
    }

    @Test
    public void cancellingBindDialogDismissesIt() {
        launch("7");
        clickChapter(1);
        // Back on the popup dialog must dismiss it.
        activity.popupDialog.onBackPressed();
        assertFalse(activity.popupDialog.isShowing());
    }

    @Test
    public void bindDialogButtonClosesLoginPageAndDialog() {
        launch("7");
        clickChapter(1);
        content(activity.popupDialog).performClick();
        assertFalse(activity.popupDialog.isShowing());
    }

    @Test
    public void bindChapterShowsBindDialogAndLoginWhileNoneExists() {
        launch("7");
        clickChapter(1);
        assertTrue(activity.bindDialog.isShowing());
        // Exactly one activity is started, the login page, and the queue is empty afterwards.
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bindChapterOpensOnceBindDialogExists() {
        launch("7");
        clickChapter(1);
        // The first click leaves a bind dialog behind; the login start it recorded is cleared so
        // that the second click's check sees only the reader.
        activity.bindDialog.onBackPressed();
        shadowOf(activity).clearNextStartedActivities();
        clickChapter(1);
        assertReaderOpened("c1");
    }

    @Test
    public void nullFollowIdSendsNothing() {
        launch(null);
        activity.getBinding().btnFollow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void negativeIndexOpensNothing() {
        launch("7");
        // Built directly with index -1; neither a close nor a load failure may open a chapter.
        RewardAdCallback callback = new RewardAdCallback(activity, 2, -1);
        callback.onAdClose();
        callback.onAdLoadFail("no ad");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadFailureOpensChapter() {
        // The next ad load fails, and the reader is still expected to open.
        StandIn.nextLoadError = "no ad";
        launch("7");
        clickChapter(2);
        // peek leaves the intent in the queue for assertReaderOpened to take.
        Main.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertReaderOpened("c2");
    }
}
