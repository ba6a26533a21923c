/*
 * Fetches one shop's detail by id through a ShopDetailRepository and hands the ShopDetailBean to
 * showShopDetail, passing failures to showError as bare message text. The Observer stores its
 * Disposable from onSubscribe so that onComplete can reach it.
 */
package unnamed;

import com.garmevan.bean.ShopDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShopDetailPresenter extends ShopDetailContract.ShopDetailPresenter {
    @Override
    public ShopDetailContract.ShopDetailModel createModel() {
        return new ShopDetailRepository();
    }

    @Override
    public void fetchShopDetail(int id) {
        // The id is passed unchecked, and each call opens its own subscription.
        model.fetchShopDetail(id).subscribe(new Observer<ShopDetailBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(ShopDetailBean data) {
                getView().showShopDetail(data);
            }


            @Override
            public void onNext(ShopDetailBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // The message may be null, and it is passed on without filtering.
                getView().showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }
}
