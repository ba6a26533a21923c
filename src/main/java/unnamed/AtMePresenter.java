/*
 * A StubContract presenter whose only difference from its base is the model that createModel
 * returns.
 */
package unnamed;

public class AtMePresenter extends StubContract.Presenter {

    /**
     * Builds a new PlaceholderModelImplB on each call, the same model ExtraPresenter uses.
     */
    @Override
    public StubContract.Model createModel() {
        return new PlaceholderModelImplB();
    }
}
