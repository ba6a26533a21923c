package unnamed;

/**
 * Has no members; everything comes from MyHomePageContract.Model.
 */
public class MyHomePageRepository implements MyHomePageContract.Model {
}
