// Stands in for the AndroidX compat action bar type.
package base;

/**
 * Declares no methods, unlike the compat ActionBar.
 */
public abstract class Bar {
}
