package unnamed;

/**
 * Has no members; everything comes from VoidContract.Model.
 */
public class SpareRepositoryTwo implements VoidContract.Model {
}
