package app.main.core.mvvm.contract;

import com.shulin.tools.bean.Bean;

import app.contract.ComicContract;
import app.data.repository.ComicRepository;
import app.tools.base.ui.ResponseCallback;
import common.mvvm.BaseLiveData;
import common.mvvm.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.tools.base.model.BaseModel;

/**
 * The reader's chapters: their details (getComicToken) and unlocking (getComicStatus).
 */
public final class ComicReadViewModel extends BaseViewModel<Object, ComicContract> {
    /**
     * The detail of the chapter answered last; chapterId names it.
     */
    public final BaseLiveData<Bean<String>> chapter = new BaseLiveData<>();
    public String chapterId;
    /**
     * Where that chapter goes: -1 before the chapters shown, 0 instead of them, 1 after them.
     */
    public int direction;

    @Override
    public BaseModel createModel() {
        return new ComicRepository();
    }

    public void loadChapter(String workId, String chapterId) {
        load(workId, chapterId, 0);
    }

    public void loadNextChapter(String workId, String chapterId) {
        load(workId, chapterId, 1);
    }

    public void loadPreviousChapter(String workId, String chapterId) {
        load(workId, chapterId, -1);
    }

    private void load(String workId, String chapterId, int direction) {
        model.getComicToken(workId, chapterId, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    this.chapterId = chapterId;
                    this.direction = direction;
                    chapter.setValue(bean);
                }, Throwable::printStackTrace);
    }

    /**
     * Asks to unlock the chapter; the answer (the user's unlocks left) goes to callback.
     */
    public void unlockChapter(String chapterId, int type, ResponseCallback callback) {
        model.getComicStatus(chapterId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError);
    }
}
