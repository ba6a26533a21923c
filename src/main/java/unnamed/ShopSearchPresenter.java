/*
 * Sends a shop search string to a ShopSearchRepository and delivers the resulting ShopSearchBean
 * to showSearchResults. One anonymous Observer handles the request: it forwards onNext to onData
 * and keeps its Disposable for onComplete.
 */
package unnamed;

import com.garmevan.bean.ShopSearchBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShopSearchPresenter extends ShopSearchContract.ShopSearchPresenter {
    @Override
    public ShopSearchContract.ShopSearchModel createModel() {
        return new ShopSearchRepository();
    }

    @Override
    public void fetchShopSearch(String search) {
        // The search text is passed unchanged, so empty or null input goes straight to the model,
        // and each call starts a separate subscription.
        model.fetchShopSearch(search).subscribe(new Observer<ShopSearchBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(ShopSearchBean data) {
                getView().showSearchResults(data);
            }


            @Override
            public void onNext(ShopSearchBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Failures return through the view's showError with the message text only.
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
