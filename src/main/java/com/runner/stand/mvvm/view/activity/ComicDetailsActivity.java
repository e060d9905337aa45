/*
 * Shows a comic's detail screen. onCreate wires the follow button to a FollowRequestAction, fills
 * a ChapterAdapter, and hands a code-built RecyclerView of chapters to ComicDetailsPresenter,
 * whose dialog the chapters button opens. openChapter either starts a reward ad for an unbought
 * chapter or opens ComicReadActivityV2 with the chapter's work and chapter ids. showBindDialog
 * puts one dialog into both popupDialog and bindDialog and then opens the one-key login page.
 */
package com.runner.stand.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.runner.stand.R;
import com.runner.stand.mvvm.model.bean.ChapterList;
import com.runner.stand.mvvm.view.utils.ShanYanUtil;

import app.ads.loader.AdLoader;
import app.contract.ComicDetailsPresenter;
import app.databinding.ActivityComicDetailsBinding;
import app.main.core.mvvm.view.adapter.ChapterAdapter;
import app.state.AppGlobals;
import app.ui.listener.CancelDialogListener;
import app.ui.listener.ChapterClickListener;
import app.ui.listener.FollowRequestAction;
import app.ui.listener.RewardAdCallback;
import app.ui.listener.ShanYanDialogClickListener;
import app.viewmodel.FollowViewModel;
import core.base.BaseActivity;
import core.widget.PopupDialog;

/**
 * A comic's details: the comic is the "id" extra, its chapters are AppGlobals.chapterLists (none
 * when null), shown in the chapter dialog.
 */
public class ComicDetailsActivity extends BaseActivity<ActivityComicDetailsBinding> {
    public PopupDialog popupDialog;
    public PopupDialog bindDialog;
    public ComicDetailsPresenter presenter;
    public String followId;
    public FollowViewModel followViewModel;
    /**
     * Created once with the activity; openChapter indexes its items, so positions refer to this
     * adapter's list.
     */
    private final ChapterAdapter adapter = new ChapterAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComicDetailsBinding b = ActivityComicDetailsBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        // Null when the intent has no "id" extra.
        followId = getIntent().getStringExtra("id");
        followViewModel = new FollowViewModel();
        followViewModel.attach(this, this);
        FollowRequestAction follow = new FollowRequestAction(this);
        b.btnFollow.setOnClickListener(v -> follow.invoke());
        // When chapterLists is null, the adapter keeps whatever items it started with.
        if (AppGlobals.chapterLists != null) {
            adapter.setItems(AppGlobals.chapterLists);
        }
        adapter.onItemClickListener = new ChapterClickListener(this);
        // Built in code rather than taken from the binding, then handed to the presenter below.
        RecyclerView chapters = new RecyclerView(this);
        chapters.setLayoutManager(new LinearLayoutManager(this));
        chapters.setAdapter(adapter);
        presenter = new ComicDetailsPresenter(this, chapters);
        // The lambda reads presenter.dialog on each tap, so it relies on the presenter assigned
        // just above.
        b.btnChapters.setOnClickListener(v -> presenter.dialog.show());
    }

    /**
     * Opens the one-key login page for binding, over a dialog whose button closes both.
     */
    public static void showBindDialog(ComicDetailsActivity activity) {
        Button close = new Button(activity);
        close.setText(R.string.comic_details_bind_close);
        close.setOnClickListener(new ShanYanDialogClickListener(activity));
        // Both fields refer to the same dialog, so the cancel listener set next applies to
        // bindDialog as well.
        activity.bindDialog = activity.popupDialog = new PopupDialog(activity, close);
        activity.popupDialog.setOnCancelListener(new CancelDialogListener(activity));
        activity.popupDialog.show();
        // Runs after show(), so the login page opens over the dialog that is already on screen.
        ShanYanUtil.instance.openLoginPage(activity);
    }

    /**
     * A chapter not bought (is_buy 0) first plays a reward ad, which unlocks it here; the reader
     * opens once the ad is closed or fails to load.
     */
    public void openChapter(int position) {
        // position must be a valid index into adapter.items, or List.get throws
        // IndexOutOfBoundsException.
        ChapterList chapter = adapter.items.get(position);
        if (chapter.is_buy() == 0) {
            // The chapter is marked bought before the ad has loaded, so a later call for the same
            // position skips the ad and opens the reader.
            chapter.set_buy(1);
            AdLoader.instance.loadRewardAd(this, new RewardAdCallback(this, 2, position));
            return;
        }
        // "comicId" and "chapterId" are the extras that ComicReadActivityV2 reads in its onCreate.
        startActivity(new Intent(this, ComicReadActivityV2.class).putExtra("comicId", chapter.getWork_id()).putExtra("chapterId", chapter.getChapter_id()));
    }
}
