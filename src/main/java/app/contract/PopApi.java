package app.contract;

import com.runner.stand.mvvm.model.bean.AD;
import com.runner.stand.mvvm.model.bean.PopContentBean;
import com.runner.stand.mvvm.model.bean.PopSwitchBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 弹窗Api。
 **/
public interface PopApi {

    /**
     * 获取弹窗内容
     *
     * @return the pop 内容
     */
    Observable<Bean<PopContentBean>> getPopContent();

    /**
     * 获取弹窗开关
     *
     * @return the pop 开关
     */
    Observable<Bean<PopSwitchBean>> getPopSwitch();

    /**
     * 获取广告列表
     *
     * @param pops position
     * @return ad list
     */
    Observable<Bean<List<AD>>> getAdList(String pops);
}
