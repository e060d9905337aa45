/*
 * Receives comic results: a Throwable through onError, and a category list or a page through their
 * own methods.
 */
package app.contract;

import com.runner.stand.mvvm.model.bean.Category;
import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface ComicCallback {

    void onError(Throwable e);

    void onCategories(Bean<List<Category>> bean);

    void onPage(Bean<Page> bean);

}
