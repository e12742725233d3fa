// Stands in for the AndroidX per-view animator (ViewPropertyAnimatorCompat); only its type is used.
package views;

/**
 * Declares no animation methods, unlike ViewPropertyAnimatorCompat.
 */
public final class ViewAnimator {
}
