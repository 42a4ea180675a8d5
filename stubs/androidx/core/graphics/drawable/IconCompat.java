/* Stand-in for androidx.core's IconCompat: the icon of a notification action; the app sets none. */
package androidx.core.graphics.drawable;

public final class IconCompat {
}
