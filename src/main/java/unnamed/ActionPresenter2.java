/*
 * Supplies an EnglishHomeRepository as the model and passes fetchChapters ids to it unchanged,
 * without calling the view.
 */
package unnamed;

public class ActionPresenter2 extends HomeEnglishContract2.HomeEnglishPresenter {

    @Override
    public HomeEnglishContract2.HomeEnglishModel createModel() {
        return new EnglishHomeRepository();
    }

    @Override
    public void fetchChapters(int id) {
        model.fetchChapters(id);
    }

}
