package app.contract;

import com.runner.stand.mvvm.model.bean.AD;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * 广告~~
 **/
public interface AdView {
    /**
     * 广告list
     *
     * @param banners 横幅
     */
    void onAdList(Bean<List<AD>> banners);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
