/*
 * Pull gestures at the ends of the reader's SpringLayout move between chapters. Pulling down asks
 * the chapter popup for the previous chapter and pulling up asks for the next. If one exists and
 * checkChapter accepts it with direction -1 or 1, the view model loads it by work and chapter id.
 * With no previous chapter a toast is shown. With no next chapter, a non-VIP user gets the unlock
 * dialog for the unbought chapter selected in the popup; otherwise a toast is shown.
 */
package app.ui.listener;

import app.main.core.mvvm.view.adapter.ChapterAdapter;
import app.ads.loader.StringUtils;
import app.ads.loader.ToastUtil;
import app.ads.loader.VipStatusUtil;
import app.main.core.mvvm.view.widget.popup.ChapterListPopup;
import app.tools.base.ui.BaseAdapter;

import com.runner.stand.mvvm.model.bean.ChapterList;
import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterNavCallback implements SpringLayout.OnSpringListener {
    public final ComicReadActivityV2 activity;

    public ChapterNavCallback(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override // com.shulin.tools.widget.nestedscrolling.SpringLayout.OnSpringListener
    public void onRefresh() {
        ComicReadActivityV2 comicReadActivityV2 = this.activity;
        ChapterList chapter = comicReadActivityV2.getChapterPopup().previousChapter();
        if (chapter != null) {
            // A false result from checkChapter ends the gesture with no load and no toast.
            if (ComicReadActivityV2.checkChapter(this.activity, chapter, -1)) {
                String work_id = chapter.getWork_id();
                // A chapter with a null work id or chapter id is skipped without any message.
                if (work_id != null) {
                    String chapter_id = chapter.getChapter_id();
                    if (chapter_id != null) {
                        ComicReadActivityV2.viewModelOf(this.activity).loadPreviousChapter(work_id, chapter_id);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when previousChapter returns null.
        String string = this.activity.getString(2131690184);
        ToastUtil.show(this.activity.getActivity(), string != null ? StringUtils.convert(string, "lf") : "");
    }

    @Override // com.shulin.tools.widget.nestedscrolling.SpringLayout.OnSpringListener
    public void onLoadMore() {
        ComicReadActivityV2 comicReadActivityV2 = this.activity;
        ChapterList chapter = comicReadActivityV2.getChapterPopup().nextChapter();
        if (chapter != null) {
            if (ComicReadActivityV2.checkChapter(this.activity, chapter, 1)) {
                String work_id = chapter.getWork_id();
                if (work_id != null) {
                    String chapter_id = chapter.getChapter_id();
                    if (chapter_id != null) {
                        ComicReadActivityV2.viewModelOf(this.activity).loadNextChapter(work_id, chapter_id);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // No next chapter: look at the chapter selected in the chapter list instead
        ChapterListPopup popup = this.activity.getChapterPopup();
        ChapterAdapter adapter = popup.adapter;
        ChapterList selected = null;
        // The popup's adapter must already exist; otherwise this throws before any toast is shown.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int position = adapter.selectedPosition;
        // Positions outside the list leave selected null, so the toast branch runs.
        if (position >= 0) {
            List<ChapterList> chapters = popup.chapters;
            // Checked only when a selection exists; a null chapters list then throws.
            Intrinsics.checkNotNull(chapters);
            if (position < chapters.size()) {
                BaseAdapter baseAdapter = popup.adapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The bounds check uses the popup's chapters list but the item is read from the
                // adapter's items, so both are expected to hold the same entries.
                selected = (ChapterList) baseAdapter.items.get(position);
            }
        }
        // The unlock dialog opens with direction 0 only for a non-VIP user whose selected chapter
        // has is_buy 0. For example, position 3 in a 10-item list with is_buy 0 opens it, while a
        // VIP user or a bought chapter gets the toast.
        if (!VipStatusUtil.isVip() && selected != null && selected.is_buy() == 0) {
            this.activity.showUnlockDialog(selected, 0);
        } else {
            String string = this.activity.getString(2131690183);
            ToastUtil.show(this.activity.getActivity(), string != null ? StringUtils.convert(string, "lf") : "");
        }
    }
}
