package app.main.core.mvvm.view.widget.popup;

import com.runner.stand.mvvm.model.bean.ChapterList;

import java.util.List;
import java.util.Objects;

import app.main.core.mvvm.view.adapter.ChapterAdapter;

/**
 * The reader's chapter list: the comic's chapters (null when none are known) in a ChapterAdapter
 * whose selectedPosition is the chapter being read.
 */
public final class ChapterListPopup {
    public final List<ChapterList> chapters;
    public final ChapterAdapter adapter = new ChapterAdapter();

    public ChapterListPopup(List<ChapterList> chapters) {
        this.chapters = chapters;
        if (chapters != null) {
            adapter.setItems(chapters);
        }
    }

    public ChapterAdapter getAdapter() {
        return adapter;
    }

    public ChapterList previousChapter() {
        return at(adapter.selectedPosition - 1);
    }

    public ChapterList nextChapter() {
        return at(adapter.selectedPosition + 1);
    }

    /**
     * The position of the chapter with this id, or -1.
     */
    public int indexOf(String chapterId) {
        for (int i = 0; chapters != null && i < chapters.size(); i++) {
            if (Objects.equals(chapters.get(i).getChapter_id(), chapterId)) {
                return i;
            }
        }
        return -1;
    }

    private ChapterList at(int position) {
        return chapters != null && position >= 0 && position < chapters.size() ? chapters.get(position) : null;
    }
}
