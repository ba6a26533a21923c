package unnamed;

/**
 * Has no members; everything comes from NullContract.Model.
 */
public class SpareRepository implements NullContract.Model {
}
