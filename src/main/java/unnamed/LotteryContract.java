/*
 * MVP contract for the lottery draw. The presenter's drawLottery(id, type) returns void, the
 * model's fetchLottery with the same parameters yields a ZhuanpanBean, and the view gets
 * showLottery or showError.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.ZhuanpanBean;

import io.reactivex.Observable;

public interface LotteryContract {
    abstract class LotteryPresenter extends BasePresenter<LotteryModel, LotteryView> {
        /**
         * Named drawLottery here but fetchLottery on the model.
         */
        public abstract void drawLottery(int id, String type);
    }

    interface LotteryModel extends BaseModel {
        Observable<ZhuanpanBean> fetchLottery(int id, String type);
    }

    interface LotteryView extends BaseView {
        void showError(String message);

        void showLottery(ZhuanpanBean bean);
    }
}
