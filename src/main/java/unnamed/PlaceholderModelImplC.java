/*
 * Empty StubContract.Model implementation; declares no methods or fields of its own.
 */
package unnamed;

public class PlaceholderModelImplC implements StubContract.Model {
}
