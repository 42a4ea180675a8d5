/* Stand-in for androidx.activity's OnBackPressedCallback, a back-press handler an activity keeps with its owner (the first commit calls none of its members). */
package androidx.activity;

public abstract class OnBackPressedCallback {
}
