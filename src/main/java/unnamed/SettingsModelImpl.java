/*
 * Empty EmptyContract.Model implementation; declares no methods or fields of its own.
 */
package unnamed;

public class SettingsModelImpl implements EmptyContract.Model {
}
