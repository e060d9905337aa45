/*
 * Shows a comic's chapters in a RecyclerView, one ChapterItemBinding row per ChapterList, through
 * BaseAdapter's inflate, rootOf and bind hooks.
 */
package app.main.core.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.runner.stand.mvvm.model.bean.ChapterList;

import app.databinding.ChapterItemBinding;
import app.tools.base.ui.BaseAdapter;

/**
 * A comic's chapters; selectedPosition is the chapter being read.
 */
public class ChapterAdapter extends BaseAdapter<ChapterList, ChapterItemBinding> {
    /**
     * ChapterListPopup steps one back or one forward from this index to find the previous and next
     * chapter.
     */
    public int selectedPosition;

    @Override
    protected ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ChapterItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected View rootOf(ChapterItemBinding binding) {
        return binding.root;
    }

    @Override
    protected void bind(ChapterItemBinding binding, ChapterList item, int position) {
        // The row text is the chapter id itself.
        binding.tvTitle.setText(item.getChapter_id());
    }
}
