package app.contract;

import com.runner.stand.mvvm.model.bean.message.MyInfo;
import com.shulin.tools.bean.Bean;

/**
 * 信息
 **/
public interface MyInfoView {

    /**
     * 我的信息
     * @param result 结果
     */
    void onMyInfo(Bean<MyInfo> result);
}
