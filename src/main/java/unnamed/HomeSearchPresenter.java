package unnamed;

import com.garmevan.bean.HomeSearchBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for home search. A title search reports through showSearchResult, and the post
 * search reports through showPostSearchResult, so the view can tell the two loads apart.
 */
public class HomeSearchPresenter extends HomeSearchContract.HomeSearchPresenter {

    @Override
    public HomeSearchContract.HomeSearchModel createModel() {
        return new HomeSearchRepository();
    }

    @Override
    public void fetchHomeSearch(String value) {
        model.fetchHomeSearch(value).subscribe(new Observer<HomeSearchBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(HomeSearchBean data) {
                getView().showSearchResult(data);
            }


            @Override
            public void onNext(HomeSearchBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Errors return through the view's showSearchError with only the message text,
                // which may be null.
                getView().showSearchError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void fetchPostSearch(String value) {
        // Kept separate from fetchHomeSearch so its results and errors reach the view's post-search
        // callbacks, not the title-search ones.
        model.fetchPostSearch(value).subscribe(new Observer<HomeSearchBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(HomeSearchBean data) {
                getView().showPostSearchResult(data);
            }


            @Override
            public void onNext(HomeSearchBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                getView().showPostSearchError(e.getMessage());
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
