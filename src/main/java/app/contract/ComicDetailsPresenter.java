package app.contract;

import android.content.Context;
import android.view.View;

import core.widget.PopupDialog;

/**
 * The comic details screen's chapter dialog, which shows the given chapter list.
 */
public final class ComicDetailsPresenter {
    public final PopupDialog dialog;

    public ComicDetailsPresenter(Context context, View chapterList) {
        this.dialog = new PopupDialog(context, chapterList);
    }
}
