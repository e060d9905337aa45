/*
 * Handles the server reply to a chapter unlock in the reader. On code 200 it can log a
 * video-unlock event and stores the returned count minus one. It then reloads the unlocked chapter
 * in the direction held in unlockDirection, marks the chapter bought and redraws its row in the
 * chapter list. Finally it posts event 114 with "work/chapter" and shows a long toast. Any other
 * code shows the server message, and errors are ignored.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.helper.track.event.EventMaps;
import app.main.core.mvvm.contract.ComicReadViewModel;
import app.ads.loader.StringUtils;
import app.ads.loader.ToastUtil;
import app.main.core.mvvm.view.widget.popup.ChapterListPopup;
import app.tools.base.event.MessageEvent;
import app.tools.base.ui.ResponseCallback;
import app.tools.base.util.JsonHelper;

import com.bytedance.applog.AppLog;
import com.runner.stand.mvvm.model.bean.ChapterList;
import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;
import com.shulin.tools.bean.Bean;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class UnlockSuccessCallback implements ResponseCallback {
    public final ComicReadActivityV2 activity;
    /**
     * Nullable flag. Only Boolean.TRUE sends the whiteVideoPlay event, so null and false behave
     * the same.
     */
    public final Boolean whiteVideoPlay;

    public UnlockSuccessCallback(ComicReadActivityV2 activity, Boolean whiteVideoPlay) {
        this.activity = activity;
        this.whiteVideoPlay = whiteVideoPlay;
    }

    @Override // app.tools.base.ui.ResponseCallback
    public void onError(Throwable throwable) {
    }

    @Override // app.tools.base.ui.ResponseCallback
    public void onSuccess(Object result) {
        Bean bean = (Bean) result;
        // Only code 200 counts as success; any other code shows the bean's message and changes
        // nothing else.
        if (bean.getCode() == 200) {
            if (Intrinsics.areEqual(this.whiteVideoPlay, Boolean.TRUE)) {
                LinkedHashMap map = EventMaps.create("whiteVideoPlay", "key", "whiteVideoPlay", "unlockSuccess");
                JSONObject object = new JSONObject(map);
                JsonHelper.addCommonParams(object);
                AppLog.onEventV3("pageClick", object);
            }
            Integer unlockTimes = (Integer) bean.getData();
            // A null payload leaves the stored count unchanged.
            if (unlockTimes != null) {
                Context context = this.activity.getActivity();
                SharedPreferences.Editor edit = context.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).edit();
                // Stores one less than the returned value, so data 5 saves 4 under "unLockTimes".
                edit.putInt("unLockTimes", unlockTimes - 1);
                edit.apply();
            }
            ComicReadActivityV2 comicReadActivityV2 = this.activity;
            // -1: previous chapter, 0: current chapter, 1: next chapter
            int direction = comicReadActivityV2.unlockDirection;
            // A value other than -1, 0 or 1 reloads nothing, but the chapter is still marked
            // bought and the event is still posted.
            if (direction != -1) {
                if (direction == 0) {
                    ComicReadViewModel viewModel = ComicReadActivityV2.viewModelOf(comicReadActivityV2);
                    ChapterList chapterList = this.activity.unlockChapter;
                    String work_id = chapterList != null ? chapterList.getWork_id() : null;
                    // unlockChapter must hold both ids when the reply arrives; a null here throws
                    // NullPointerException before anything is reloaded.
                    Intrinsics.checkNotNull(work_id);
                    ChapterList chapterList2 = this.activity.unlockChapter;
                    String chapter_id = chapterList2 != null ? chapterList2.getChapter_id() : null;
                    Intrinsics.checkNotNull(chapter_id);
                    viewModel.loadChapter(work_id, chapter_id);
                } else if (direction == 1) {
                    ComicReadViewModel viewModel2 = ComicReadActivityV2.viewModelOf(comicReadActivityV2);
                    ChapterList chapterList3 = this.activity.unlockChapter;
                    String work_id2 = chapterList3 != null ? chapterList3.getWork_id() : null;
                    Intrinsics.checkNotNull(work_id2);
                    ChapterList chapterList4 = this.activity.unlockChapter;
                    String chapter_id2 = chapterList4 != null ? chapterList4.getChapter_id() : null;
                    Intrinsics.checkNotNull(chapter_id2);
                    viewModel2.loadNextChapter(work_id2, chapter_id2);
                }
            } else {
                ComicReadViewModel viewModel3 = ComicReadActivityV2.viewModelOf(comicReadActivityV2);
                ChapterList chapterList5 = this.activity.unlockChapter;
                String work_id3 = chapterList5 != null ? chapterList5.getWork_id() : null;
                Intrinsics.checkNotNull(work_id3);
                ChapterList chapterList6 = this.activity.unlockChapter;
                String chapter_id3 = chapterList6 != null ? chapterList6.getChapter_id() : null;
                Intrinsics.checkNotNull(chapter_id3);
                viewModel3.loadPreviousChapter(work_id3, chapter_id3);
            }
            ChapterList chapterList7 = this.activity.unlockChapter;
            if (chapterList7 != null) {
                // Marked bought after the load request, so the list shows the chapter as unlocked
                // without fetching it again.
                chapterList7.set_buy(1);
            }
            ChapterList chapterList8 = this.activity.unlockChapter;
            if (chapterList8 != null) {
                String chapter_id4 = chapterList8.getChapter_id();
                if (chapter_id4 != null) {
                    ChapterListPopup chapterPopup = this.activity.getChapterPopup();
                    // Redraws only the row at the index the popup reports for this chapter id.
                    chapterPopup.getAdapter().notifyItemChanged(chapterPopup.indexOf(chapter_id4));
                }
            }
            // Tell listeners which work/chapter was unlocked
            ChapterList chapterList9 = this.activity.unlockChapter;
            String workPart = chapterList9 != null ? chapterList9.getWork_id() : null;
            ChapterList chapterList10 = this.activity.unlockChapter;
            String chapterPart = chapterList10 != null ? chapterList10.getChapter_id() : null;
            // The payload joins the ids with a slash, so work 12 and chapter 345 give "12/345"; a
            // null id appears as the text "null".
            MessageEvent event = new MessageEvent<>(114, workPart + "/" + chapterPart);
            EventBus.getDefault().post(event);
            Context context = this.activity.getActivity();
            String string = this.activity.getString(2131689542);
            String text = string != null ? StringUtils.convert(string, "lf") : "";
            // The toast is skipped when the decoded text is empty.
            if (!Intrinsics.areEqual(text, "")) {
                // Uses the text from the unlock-success string resource; the length is set to
                // LENGTH_LONG before showing.
                Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setText(text);
                toast.show();
            }
            return;
        }
        ToastUtil.showMessage(bean.getMsg());
    }
}
