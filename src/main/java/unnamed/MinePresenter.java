/*
 * Connects the StubContract presenter to a PlaceholderModelImplB model.
 */
package unnamed;

/**
 * 我的 present
 */
public class MinePresenter extends StubContract.Presenter {

    @Override
    public StubContract.Model createModel() {
        return new PlaceholderModelImplB();
    }


}
