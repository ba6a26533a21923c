/*
 * Posts a form's fields to a SubmitFormRepository and reports the outcome only by toast. It shows
 * "success" when a String response arrives and the error message on failure. The view is never
 * called, and the Disposable from onSubscribe is not kept.
 */
package unnamed;

import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SubmitPresenter extends SubmitFormContract2.SubmitFormPresenter {
    @Override
    public SubmitFormContract2.SubmitFormModel createModel() {
        return new SubmitFormRepository();
    }

    @Override
    public void postForm(int table, int teacher_id, String name, String phone, int sex, String needs,
                         String remarks, String role) {
        model.postForm(table, teacher_id, name, phone, sex, needs, remarks, role).subscribe(new Observer<String>(){
            @Override
            public void onSubscribe(Disposable d) {
            }

            public void onData(String fromJson) {
                // The response string is ignored, and one toast appears for each emitted value.
                ToastUtils.show("success");
            }


            @Override
            public void onNext(String s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
