/*
 * The only override: createModel builds and returns a new MyHomePageRepository every time it runs.
 */
package unnamed;

/**
 * Adds no behaviour; it only binds the my-home-page contract to MyHomePageRepository.
 */
public class MyHomePagePresenter extends MyHomePageContract.Presenter {
    @Override
    public MyHomePageContract.Model createModel() {
        return new MyHomePageRepository();
    }
}
