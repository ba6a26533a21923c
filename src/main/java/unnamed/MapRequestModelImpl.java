package unnamed;

import com.garmevan.bean.BaseResBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Takes the whole form as one HashMap instead of separate fields.
 */
public class MapRequestModelImpl implements SubmitFormContract.Model {

    /**
     * The map's keys are the agent application's fields (app_agentbecome); a key the form lacks
     * is left out of the request.
     */
    @Override
    public Observable<BaseResBean> postForm(HashMap<String, Object> map) {
        String uid = String.valueOf(map.get("uid"));
        return RetrofitClient2.getInstance().create(ApiService.class)
                .becomeAgent(uid.matches("\\d+") ? Integer.parseInt(uid) : 0, (String) map.get("realname"),
                        (String) map.get("identity"), (String) map.get("zfb_account"), (String) map.get("zfb_type"),
                        (MultipartBody.Part) map.get("beforeimg"), (MultipartBody.Part) map.get("afterimg"),
                        (MultipartBody.Part) map.get("handimg"))
                .compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
