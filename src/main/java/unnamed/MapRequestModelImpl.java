package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Takes the whole form as one HashMap instead of separate fields.
 */
public class MapRequestModelImpl implements SubmitFormContract.Model {

    @Override
    public Observable<BaseResBean> postForm(HashMap<String, Object> map) {
        return null;
    }
}
