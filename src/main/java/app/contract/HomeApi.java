package app.contract;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Category;
import com.runner.stand.mvvm.model.bean.LeaderboardBean;
import com.runner.stand.mvvm.model.bean.Page;
import com.runner.stand.mvvm.model.bean.Recommend;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 主页
 */
public interface HomeApi {

    /**
     * 得到页
     *
     * @param page the page
     * @param size the size
     * @return the page
     */
    Observable<Bean<Page>> getPage(int page, int size);

    /**
     * 得到过滤页
     *
     * @param page            the page
     * @param size            the size
     * @param bookCategoryId  the book category id
     * @param order           the order
     * @param serializeStatus the serialize status
     * @param terminalMode    the terminal mode
     * @return the filtered page
     */
    Observable<Bean<Page>> getFilteredPage(int page,
                                           int size,
                                           int bookCategoryId,
                                           int order,
                                           int serializeStatus,
                                           int terminalMode);

    /**
     * 获取横幅列表
     *
     * @param tag  the tag
     * @param page the page
     * @param size the size
     * @return the banner list
     */
    Observable<Bean<List<BannerInfo>>> getBannerList(String tag, int page, int size);

    /**
     * 得到横幅列表
     *
     * @param type the type
     * @return the banner list
     */
    Observable<Bean<List<BannerInfo>>> getBannerListByType(int type);

    /**
     * 获取排行榜列表
     *
     * @return the leaderboard list
     */
    Observable<Bean<List<LeaderboardBean>>> getLeaderboard();

    /**
     * 得到横幅按位置
     *
     * @param position position
     * @return the banner by position
     */
    Observable<Bean<List<BannerInfo>>> getBannerByPosition(String position);

    /**
     * 获取分类列表
     *
     * @return the category list
     */
    Observable<Bean<List<Category>>> getCategoryList();

    /**
     * 得到推荐
     *
     * @param categoryId categoryId
     * @return the recommend
     */
    Observable<Bean<List<Recommend>>> getRecommend(int categoryId);
}
