/*
 * Drives ComicReadActivityV2 against a ComicBackend using synthetic touches and a virtual
 * main-looper clock. It covers taps by screen third, auto-scroll, the scroll tip, brightness,
 * loading neighbour chapters by pulling the spring layout, unlocking locked chapters, the timed
 * read-task popup, the bottom ad and the login dialog. Each launch sets AppGlobals.chapterLists
 * and opens the reader on one chapter of comic w. The page adapter's items list grows by one entry
 * per loaded chapter, which tests poll with idleUntil. Events posted on the default EventBus are
 * collected in posted, and AppLog events, toasts and userInfo are reset before each test.
 */
package com.runner.stand.mvvm.view.activity;

import static com.runner.stand.mvvm.view.activity.ComicReadActivityV2.bindingOf;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.AppLog;
import com.runner.stand.mvvm.model.bean.ChapterList;
import com.runner.stand.mvvm.model.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.state.AppGlobals;
import app.tools.base.event.MessageEvent;
import app.tools.base.ui.BaseAdapter;
import backend.ComicBackend;
import core.utils.ToastUtils;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import testutil.Main;

@RunWith(RobolectricTestRunner.class)
public class ComicReadActivityV2Test {
    private ComicBackend backend;
    /**
     * Filled by onEvent for each MessageEvent posted while this test instance is registered.
     */
    private final List<MessageEvent<?>> posted = new ArrayList<>();
    /**
     * Kept so a test can take the reader through pause, stop and destroy.
     */
    private ActivityController<ComicReadActivityV2> controller;

    @Before
    public void setUp() throws Exception {
        backend = new ComicBackend().start();
        AppGlobals.userInfo = null;
        // AppLog.events is static; clearing it lets a test count only its own ReadPageClick
        // events.
        AppLog.events.clear();
        ToastUtils.toast = null;
        // Registering routes every MessageEvent posted during the test to onEvent; unregistering
        // in tearDown stops delivery to a finished test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        backend.shutdown();
    }

    @Subscribe
    public void onEvent(MessageEvent<?> event) {
        posted.add(event);
    }

    /**
     * Every chapter belongs to comic w and passes 0 as its third argument; isBuy 1 marks a bought
     * chapter and 0 a locked one, as the unlock tests use it.
     */
    private static ChapterList ch(String id, int isBuy) {
        return new ChapterList("w", id, 0, isBuy);
    }

    private ComicReadActivityV2 launch(String chapterId, ChapterList... chapters) {
        // The chapter list must be in place before the activity is built, because setup creates
        // and resumes it at once.
        AppGlobals.chapterLists = Arrays.asList(chapters);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class)
                .putExtra("comicId", "w").putExtra("chapterId", chapterId);
        controller = Robolectric.buildActivity(ComicReadActivityV2.class, intent).setup();
        return controller.get();
    }

    private static List<String> pages(ComicReadActivityV2 a) {
        // Each entry in the adapter's items is a string containing its chapter id, as the unlock
        // tests check with contains.
        return ((BaseAdapter<String, ?>) bindingOf(a).recyclerView.getAdapter()).items;
    }

    /** Reader on c1 of c1, c2, both pages shown. */
    private ComicReadActivityV2 twoPages() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1), ch("c2", 1));
        // The first chapter loads asynchronously, so the test waits for its single entry before
        // pulling.
        Main.idleUntil(() -> pages(a).size() == 1);
        // Pulling up at the end of c1 fetches c2, which gives two entries.
        pullUp(a);
        Main.idleUntil(() -> pages(a).size() == 2);
        return a;
    }

    /**
     * Sends a down, one move and an up at x=100, with the move and the up stamped ms after the
     * down. A 50 ms drag that does not move acts as a tap, and a 1000 ms drag as a slow pull.
     */
    private static void drag(View v, float from, float to, long ms) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, ACTION_DOWN, 100, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, ACTION_MOVE, 100, to, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, ACTION_UP, 100, to, 0));
    }

    private static void tap(ComicReadActivityV2 a, float y) {
        drag(bindingOf(a).recyclerView, y, y, 50);
    }

    /**
     * Dragging up from y=400 to y=100 over one second asks for the next chapter; pullDown mirrors
     * it to ask for the previous chapter.
     */
    private static void pullUp(ComicReadActivityV2 a) {
        drag(bindingOf(a).springLayout, 400, 100, 1000);
    }

    private static void pullDown(ComicReadActivityV2 a) {
        drag(bindingOf(a).springLayout, 100, 400, 1000);
    }

    /**
     * Moves the main looper's virtual clock on by ms and runs every delayed task that falls due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks the first child of the dialog's content frame.
     */
    private static void click(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    /**
     * Collects one form field from every recorded request to a path, in the order the backend
     * received them; a request without the field adds null.
     */
    private List<String> sent(String path, String field) {
        return backend.requests.stream().filter(r -> r.getPath().equals("/" + path))
                .map(r -> ComicBackend.form(r).get(field)).collect(Collectors.toList());
    }

    @Test
    public void tapsByThird_flingsAndDragsStopAutoScroll() {
        ComicReadActivityV2 a = twoPages();
        RecyclerView list = bindingOf(a).recyclerView;
        // The screen splits into three horizontal bands: 2.5 thirds taps the bottom band, 0.5 the
        // top and 1.5 the middle. On an 1800 px screen these are y = 1500, 300 and 900.
        float third = AppGlobals.screenHeight / 3f;
        // A tap in the bottom band scrolls down, so after one second the offset is positive.
        tap(a, third * 2.5f);
        idle(1000);
        int down = list.computeVerticalScrollOffset();
        assertTrue(down > 0);
        // A tap in the top band scrolls back up below the previous offset.
        tap(a, third * 0.5f);
        idle(1000);
        assertTrue(list.computeVerticalScrollOffset() < down);
        // Taps in the middle band toggle auto-scroll on and then off.
        tap(a, third * 1.5f);
        assertTrue(a.isAutoScroll);
        tap(a, third * 1.5f);
        assertFalse(a.isAutoScroll);
        tap(a, third * 1.5f);
        // A short drag on the list, 100 px in 20 ms, stops auto-scroll and leaves both the menu
        // and the settings hidden.
        drag(list, 400, 300, 20);
        assertFalse(a.isAutoScroll);
        assertEquals(View.GONE, bindingOf(a).llMenu.getVisibility());
        assertEquals(View.GONE, bindingOf(a).llSettings.getVisibility());
        // the pull in twoPages() was the first long drag
        assertEquals(1, AppLog.events.stream().filter(e -> e.name.equals("ReadPageClick")).count());
        tap(a, third * 1.5f);
        // A slow, long drag on the list also stops auto-scroll but adds no further ReadPageClick
        // event.
        drag(list, 400, 100, 1000);
        assertFalse(a.isAutoScroll);
        assertEquals(1, AppLog.events.stream().filter(e -> e.name.equals("ReadPageClick")).count());
    }

    @Test
    public void tapsInFullScreenAndWhenLocked() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1));
        // In full screen, a middle tap shows the settings bar but keeps the menu hidden.
        a.isFullScreen = true;
        tap(a, AppGlobals.screenHeight / 2f);
        assertEquals(View.GONE, bindingOf(a).llMenu.getVisibility());
        assertEquals(View.VISIBLE, bindingOf(a).llSettings.getVisibility());
        a.isFullScreen = false;
        // When locked, a middle tap hides the settings and does not start auto-scroll.
        a.isLocked = true;
        tap(a, AppGlobals.screenHeight / 2f);
        assertEquals(View.GONE, bindingOf(a).llSettings.getVisibility());
        assertFalse(a.isAutoScroll);
    }

    @Test
    public void scrollTipAndFirstVisiblePage() {
        ComicReadActivityV2 a = twoPages();
        View tip = bindingOf(a).scrollTip;
        // A tap 10 px above the bottom edge shows the scroll tip, which becomes INVISIBLE, not
        // GONE, after one second.
        tap(a, AppGlobals.screenHeight - 10);
        assertEquals(View.VISIBLE, tip.getVisibility());
        idle(1000);
        assertEquals(View.INVISIBLE, tip.getVisibility());
        // A second bottom tap scrolls far enough that the first visible page becomes position 1.
        tap(a, AppGlobals.screenHeight - 10);
        idle(1000);
        assertEquals(1, a.position);
    }

    @Test
    public void brightnessAppliedAndSavedOnRelease() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1));
        SeekBar bar = bindingOf(a).sbBrightness;
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // The listener is called by hand around setProgress, as a user's drag would trigger it.
        l.onStartTrackingTouch(bar);
        bar.setProgress(51);
        l.onStopTrackingTouch(bar);
        // Progress 51 gives a window brightness of 0.2, which matches 51 out of 255.
        assertEquals(0.2f, a.getWindow().getAttributes().screenBrightness, 0.001f);
        // Releasing stores the progress and mode 1, each in its own preferences file.
        assertEquals(51, a.getSharedPreferences("brightness", 0).getInt("brightness", -1));
        assertEquals(1, a.getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", -1));
        // A new launch reads the saved value back and applies the same brightness.
        assertEquals(0.2f, launch("c1", ch("c1", 1)).getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void pullsLoadNeighbourChapters() {
        // Starting from the middle chapter, the pull down loads c1 and the pull up loads c3.
        ComicReadActivityV2 a = launch("c2", ch("c1", 1), ch("c2", 1), ch("c3", 1));
        pullDown(a);
        pullUp(a);
        Main.idleUntil(() -> pages(a).size() == 3);
        // Sorted because the two neighbour requests may reach the backend in either order.
        assertEquals(Arrays.asList("c1", "c2", "c3"), sent("v/comic/chapter_detail", "chapter_id").stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void pullAfterAChangeOfDirectionLoadsTheNextUnseenChapter() {
        ComicReadActivityV2 a = launch("d2", ch("d1", 1), ch("d2", 1), ch("d3", 1), ch("d4", 1), ch("d5", 1));
        Main.idleUntil(() -> pages(a).size() == 1);
        pullDown(a);
        Main.idleUntil(() -> pages(a).size() == 2);
        // After the pull down, d1 sits at entry 0 and d2 at entry 1, so scrolling to 1 puts the
        // view back on d2 before the pull up.
        bindingOf(a).recyclerView.scrollToPosition(1);
        idle(100);
        pullUp(a);
        Main.idleUntil(() -> pages(a).size() == 3);
        // Order matters here: d2 at launch, d1 from the pull down, then d3, the chapter after d2,
        // from the pull up.
        assertEquals(Arrays.asList("d2", "d1", "d3"), sent("v/comic/chapter_detail", "chapter_id"));
    }

    @Test
    public void pullsAtEitherEndToast() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1));
        // With a single chapter, both pulls only show a toast.
        pullDown(a);
        assertEquals("first_chapter", ShadowToast.getTextOfLatestToast());
        pullUp(a);
        assertEquals("last_chapter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockNextChapter() {
        // A logged-in user lets the unlock dialog go to the backend; with no user, the login
        // dialog appears instead, as loginDialog shows.
        AppGlobals.userInfo = new UserInfo(0);
        ChapterList c2 = ch("c2", 0);
        ComicReadActivityV2 a = launch("c1", ch("c1", 1), c2);
        Main.idleUntil(() -> pages(a).size() == 1);
        List<Integer> rebound = new ArrayList<>();
        // Records which chapter-popup rows are rebound, so the test can require that only row 1,
        // the unlocked chapter, is refreshed.
        a.getChapterPopup().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                rebound.add(start);
            }
        });
        pullUp(a);
        // Pulling up onto the locked c2 shows the unlock dialog, and clicking it unlocks the
        // chapter.
        click(ShadowDialog.getLatestDialog());
        Main.idleUntil(() -> pages(a).size() == 2);
        assertEquals(Arrays.asList("c2"), sent("watch_ad_unlock_chapter", "chapter_id"));
        assertEquals(ComicBackend.DAILY_UNLOCKS - 2, a.getSharedPreferences("unLockTimes", 0).getInt("unLockTimes", -1));
        assertTrue(pages(a).get(1).contains("c2"));
        // The ChapterList object that was passed in is itself marked as bought.
        assertEquals(1, c2.is_buy());
        assertEquals(Arrays.asList(1), rebound);
        // The first EventBus event carries the comic and the chapter as "w/c2".
        assertEquals(114, posted.get(0).code);
        assertEquals("w/c2", posted.get(0).data);
        assertEquals("unlock_success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockPreviousChapter() {
        AppGlobals.userInfo = new UserInfo(0);
        ComicReadActivityV2 a = launch("c2", ch("c1", 0), ch("c2", 1));
        Main.idleUntil(() -> pages(a).size() == 1);
        // Pulling down onto the locked c1 offers the same unlock, and the unlocked chapter is
        // placed before the current one.
        pullDown(a);
        click(ShadowDialog.getLatestDialog());
        Main.idleUntil(() -> pages(a).size() == 2);
        assertTrue(pages(a).get(0).contains("c1"));
    }

    @Test
    public void lockedLastChapterUnlocksInPlace() {
        AppGlobals.userInfo = new UserInfo(0);
        ComicReadActivityV2 a = launch("c2", ch("c1", 1), ch("c2", 0));
        // Launching on a locked chapter shows a dialog at once; it is dismissed so the test can
        // show that the pull brings up a new one.
        Dialog atLaunch = ShadowDialog.getLatestDialog();
        atLaunch.dismiss();
        pullUp(a);
        assertNotSame(atLaunch, ShadowDialog.getLatestDialog());
        click(ShadowDialog.getLatestDialog());
        Main.idleUntil(() -> pages(a).size() == 1);
        // The unlocked chapter loads in place: there is still a single entry, now for c2.
        assertTrue(pages(a).get(0).contains("c2"));
    }

    @Test
    public void lockedOnlyChapterOffersUnlockOnPullUp() {
        AppGlobals.userInfo = new UserInfo(0);
        ComicReadActivityV2 a = launch("c1", ch("c1", 0));
        Dialog atLaunch = ShadowDialog.getLatestDialog();
        atLaunch.dismiss();
        pullUp(a);
        assertNotSame(atLaunch, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unlockAnswerNot200ShowsMessage() {
        // Wraps the existing dispatcher so only the unlock path answers code 500, while every
        // other path keeps its normal reply.
        Dispatcher answers = backend.server.getDispatcher();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                return r.getPath().equals("/watch_ad_unlock_chapter")
                        ? new MockResponse().setBody("{\"code\":500,\"msg\":\"limit\"}") : answers.dispatch(r);
            }
        });
        AppGlobals.userInfo = new UserInfo(0);
        ComicReadActivityV2 a = launch("c1", ch("c1", 0));
        click(ShadowDialog.getLatestDialog());
        // The server's msg is shown as a toast, and no EventBus event is posted.
        Main.idleUntil(() -> "limit".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(posted.isEmpty());
    }

    @Test
    public void readTaskPopupFinishesTask() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1));
        // Five minutes of reading on the virtual clock bring up the read-task popup.
        idle(5 * 60 * 1000);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        click(popup);
        Main.idleUntil(() -> !sent("task/finishTask", "taskId").isEmpty());
        assertEquals(Arrays.asList("22"), sent("task/finishTask", "taskId"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("read_task_finished", toast.getText().toString());
        assertFalse(popup.isShowing());
        // Once the task is finished, both read-task flags are cleared.
        assertFalse(a.readTaskEnabled || a.readTaskTiming);
    }

    @Test
    public void noReadTaskPopupAfterTheReaderIsLeft() {
        launch("c1", ch("c1", 1));
        // One minute in, the reader is destroyed; the remaining minutes passing must not show any
        // popup.
        idle(60 * 1000);
        controller.pause().stop().destroy();
        idle(5 * 60 * 1000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomAdSlidesInOnceShown() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1));
        idle(1000);
        ViewGroup ad = bindingOf(a).llAd;
        assertEquals(1, ad.getChildCount());
        assertEquals(1f, ad.getAlpha(), 0f);
        // After one second the ad is in place: fully opaque, lifted by a third of its height using
        // integer division, and with its lower edge at or above the top of the settings bar.
        assertEquals(-(ad.getHeight() / 3), ad.getTranslationY(), 0f);
        assertTrue(ad.getBottom() + ad.getTranslationY() <= bindingOf(a).llSettings.getTop());
    }

    @Test
    public void loginDialog() {
        ComicReadActivityV2 a = launch("c1", ch("c1", 1), ch("c2", 0));
        // With no user, pulling onto the locked c2 shows the login dialog. Back dismisses it, and
        // its button closes it and opens LoginSmsActivity.
        pullUp(a);
        a.loginDialog.onBackPressed();
        assertFalse(a.loginDialog.isShowing());
        pullUp(a);
        click(a.loginDialog);
        assertFalse(a.loginDialog.isShowing());
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
