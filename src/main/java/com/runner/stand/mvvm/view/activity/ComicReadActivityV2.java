package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.runner.stand.R;
import com.runner.stand.mvvm.model.bean.AdGroup;
import com.runner.stand.mvvm.model.bean.ChapterList;
import com.shulin.tools.bean.Bean;

import java.util.ArrayList;
import java.util.List;

import app.ads.callback.AdLoadCallback;
import app.ads.loader.AdLoader;
import app.ads.loader.VipStatusUtil;
import app.databinding.ActivityComicReadBinding;
import app.main.core.mvvm.contract.ComicReadViewModel;
import app.main.core.mvvm.contract.FinishTaskViewModel;
import app.main.core.mvvm.view.widget.popup.ChapterListPopup;
import app.main.core.mvvm.view.widget.popup.TaskPopup;
import app.state.AppGlobals;
import app.tools.base.ui.BaseAdapter;
import app.ui.listener.AdSlideInRunnable;
import app.ui.listener.ReadTaskAction;
import app.ui.listener.ChapterNavCallback;
import app.ui.listener.ComicReadBrightnessListener;
import app.ui.listener.ComicReadScrollListener;
import app.ui.listener.ComicReadTouchListener;
import app.ui.listener.DialogCancelListener;
import app.ui.listener.FinishTaskClickAction;
import app.ui.listener.LoginDismissClickListener;
import app.ui.listener.UnlockSuccessCallback;
import core.base.BaseActivity;
import core.widget.PopupDialog;

/**
 * The comic reader, opened with the extras "comicId" and "chapterId". Each loaded chapter is a page
 * of the list; a pull past its top or bottom brings the chapter before or after the selected one of
 * the comic's chapters (AppGlobals.chapterLists), the chapter of the first visible page. Reading
 * READ_TASK_MILLIS offers the read task.
 */
public class ComicReadActivityV2 extends BaseActivity<ActivityComicReadBinding> {
    /** Reading time after which the read task (task "22") can be finished. */
    private static final long READ_TASK_MILLIS = 5 * 60 * 1000L;
    public int scrollEventCount;
    public String pageId;
    public boolean hasScrolled;
    public boolean isFullScreen;
    public boolean isLocked;
    public boolean isAutoScroll;
    public LinearLayoutManager layoutManager;
    public int brightness;
    /** 0 follows the system brightness, 1 is the user's own. */
    public int brightnessMode;
    public boolean readTaskEnabled = true;
    public boolean readTaskTiming;
    public FinishTaskViewModel finishTaskViewModel;
    /** Where the chapter being unlocked goes: -1 previous, 0 current, 1 next. */
    public int unlockDirection;
    public ChapterList unlockChapter;
    public PopupDialog loginDialog;
    /** The first visible page. */
    public int position;
    private ComicReadViewModel viewModel;
    private ChapterListPopup chapterPopup;
    /** The chapter id of each page. */
    private final List<String> pageChapters = new ArrayList<>();
    private final BaseAdapter<String, TextView> pages = new BaseAdapter<String, TextView>() {
        @Override
        protected TextView inflate(LayoutInflater inflater, ViewGroup parent) {
            TextView page = new TextView(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight()));
            return page;
        }

        @Override
        protected View rootOf(TextView binding) {
            return binding;
        }

        @Override
        protected void bind(TextView binding, String item, int position) {
            binding.setText(item);
        }
    };
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            getBinding().recyclerView.scrollBy(0, 2);
            getBinding().recyclerView.postDelayed(this, 16);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComicReadBinding binding = ActivityComicReadBinding.inflate(getLayoutInflater());
        setBinding(binding, binding.root);
        String comicId = getIntent().getStringExtra("comicId");
        String chapterId = getIntent().getStringExtra("chapterId");
        pageId = chapterId;
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(pages);
        binding.recyclerView.setGestureListener(new ComicReadTouchListener(this));
        binding.recyclerView.addOnScrollListener(new ComicReadScrollListener(this));
        binding.springLayout.setOnSpringListener(new ChapterNavCallback(this));
        binding.sbBrightness.setOnSeekBarChangeListener(new ComicReadBrightnessListener(this));
        brightnessMode = getSharedPreferences("brightnessMode", MODE_PRIVATE).getInt("brightnessMode", 0);
        brightness = getSharedPreferences("brightness", MODE_PRIVATE).getInt("brightness",
                Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255));
        if (brightnessMode == 1) {
            applyWindowBrightness(brightness);
        }
        updateBrightnessUi();
        chapterPopup = new ChapterListPopup(AppGlobals.chapterLists);
        viewModel = new ComicReadViewModel();
        viewModel.attach(this, this);
        viewModel.chapter.observe(this, this::showChapter);
        finishTaskViewModel = new FinishTaskViewModel();
        finishTaskViewModel.attach(this, this);
        int index = chapterPopup.indexOf(chapterId);
        chapterPopup.adapter.selectedPosition = index;
        if (index < 0 || checkChapter(this, chapterPopup.chapters.get(index), 0)) {
            viewModel.loadChapter(comicId, chapterId);
        }
        AdLoader.instance.loadNativeAd(this, binding.llAd, 13, new AdLoadCallback<GMNativeAd>() {
            public void onAdShow() {
                binding.llAd.post(new AdSlideInRunnable(ComicReadActivityV2.this));
            }

            public void onAdCached() {
            }

            public void onAdClick() {
            }

            public void onAdClose() {
            }

            public void onAdExtra(Object any) {
            }

            public void onAdLoadFail(String error) {
            }

            public void onAdLoadStart() {
            }

            public void onAdLoaded(AdGroup<GMNativeAd> adGroup) {
            }

            public void onVideoComplete() {
            }
        });
        readTaskTiming = true;
        ReadTaskAction readTaskDone = new ReadTaskAction(this);
        binding.root.postDelayed(() -> {
            if (readTaskTiming) {
                readTaskDone.invoke();
            }
        }, READ_TASK_MILLIS);
    }

    /**
     * Leaving the reader stops the read-task timing.
     */
    @Override
    protected void onDestroy() {
        readTaskTiming = false;
        super.onDestroy();
    }

    /**
     * Puts the answered chapter's page where the view model says, and selects the chapter of the
     * page on screen: the new one, unless it went after the pages.
     */
    private void showChapter(Bean<String> bean) {
        if (viewModel.direction == 0) {
            pages.items.clear();
            pageChapters.clear();
        }
        int at = viewModel.direction < 0 ? 0 : pages.items.size();
        pages.items.add(at, bean.getData());
        pageChapters.add(at, viewModel.chapterId);
        pages.notifyDataSetChanged();
        onPositionChanged(viewModel.direction > 0 ? position : 0, false);
    }

    public static ActivityComicReadBinding bindingOf(ComicReadActivityV2 activity) {
        return activity.getBinding();
    }

    public static ComicReadViewModel viewModelOf(ComicReadActivityV2 activity) {
        return activity.viewModel;
    }

    public ChapterListPopup getChapterPopup() {
        return chapterPopup;
    }

    /**
     * True when the chapter may load. A locked one, for a user who is not VIP, opens the unlock
     * dialog instead, which then loads it in that direction.
     */
    public static boolean checkChapter(ComicReadActivityV2 activity, ChapterList chapter, int direction) {
        if (chapter.is_buy() == 0 && !VipStatusUtil.isVip()) {
            activity.showUnlockDialog(chapter, direction);
            return false;
        }
        return true;
    }

    /**
     * Offers to unlock the chapter; a user who is not logged in is asked to log in instead.
     */
    public void showUnlockDialog(ChapterList chapter, int direction) {
        unlockChapter = chapter;
        unlockDirection = direction;
        if (AppGlobals.userInfo == null) {
            loginDialog = new PopupDialog(this, button(R.string.comic_read_login, new LoginDismissClickListener(this)));
            loginDialog.setOnCancelListener(new DialogCancelListener(this));
            loginDialog.show();
            return;
        }
        Button unlock = button(R.string.comic_read_unlock, null);
        PopupDialog dialog = new PopupDialog(this, unlock);
        unlock.setOnClickListener(v -> {
            dialog.dismiss();
            // type 1: the unlock this dialog offers; not a whitelisted video play
            viewModel.unlockChapter(chapter.getChapter_id(), 1, new UnlockSuccessCallback(this, Boolean.FALSE));
        });
        dialog.show();
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Shows the read-task popup (the call of a Kotlin default: type, data, defaults mask).
     */
    public static void showReadTask(ComicReadActivityV2 activity, int type, Object data, int defaults) {
        TaskPopup popup = new TaskPopup(activity);
        popup.btnFinish.setOnClickListener(new FinishTaskClickAction(activity, popup)::invoke);
        popup.dialog.show();
    }

    public static void hideMenu(ComicReadActivityV2 activity) {
        activity.getBinding().llMenu.setVisibility(View.GONE);
    }

    public static void hideSettings(ComicReadActivityV2 activity) {
        activity.getBinding().llSettings.setVisibility(View.GONE);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        getBinding().recyclerView.post(autoScroll);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        getBinding().recyclerView.removeCallbacks(autoScroll);
    }

    /**
     * Selects the chapter of the first visible page, the one the pulls go on from.
     */
    public void onPositionChanged(int position, boolean fromScroll) {
        this.position = position;
        if (position >= 0 && position < pageChapters.size()) {
            chapterPopup.adapter.selectedPosition = chapterPopup.indexOf(pageChapters.get(position));
        }
    }

    public void updateBrightnessUi() {
        getBinding().sbBrightness.setProgress(brightness);
    }
}
