package unnamed;

public class ExtraPresenter extends StubContract.Presenter {
    /**
     * Builds a new PlaceholderModelImplB on each call, the same model AtMePresenter uses.
     */
    @Override
    public StubContract.Model createModel() {
        return new PlaceholderModelImplB();
    }
}
