/*
 * Presenter with no methods of its own; createModel supplies a SettingsModelImpl.
 */
package unnamed;

public class ContentPresenter extends EmptyContract.Presenter {

    @Override
    public EmptyContract.Model createModel() {
        return new SettingsModelImpl();
    }
}
