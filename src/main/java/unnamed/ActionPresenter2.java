package unnamed;

/**
 * Presenter for the home English screen, backed by EnglishHomeRepository.
 */
public class ActionPresenter2 extends HomeEnglishContract.Presenter {

    @Override
    public HomeEnglishContract.Model createModel() {
        return new EnglishHomeRepository();
    }

    @Override
    public void fetchHomeEnglish(int id) {
        model.fetchHomeEnglish(id);
    }

}
