/*
 * An empty final class; DialogModuleFactory passes an instance into DialogDataSource.
 */
package dialog;

public final class DialogModule {
}
