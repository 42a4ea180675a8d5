/*
 * Version numbers carrying a pre-release flag. CURRENT is 2.3.0, and NEXT is derived from it.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryVersion extends VersionNumber {
    public static final BinaryVersion CURRENT;
    public static final BinaryVersion NEXT;
    public final boolean isPreRelease;

    static {
        BinaryVersion binaryVersion = new BinaryVersion(new int[]{2, 3, 0}, false);
        CURRENT = binaryVersion;
        // A 1.9 version jumps to 2.0.0. Any other version takes the next minor with patch 0.
        if (binaryVersion.major == 1 && binaryVersion.minor == 9) {
            NEXT = new BinaryVersion(new int[]{2, 0, 0}, false);
        } else {
            NEXT = new BinaryVersion(new int[]{binaryVersion.major, binaryVersion.minor + 1, 0}, false);
        }
        new BinaryVersion(new int[0], false);
    }

    public BinaryVersion(int[] numbers, boolean isPreRelease) {
        // The copy keeps later changes to the caller's array out of this version.
        super(Arrays.copyOf(numbers, numbers.length));
        this.isPreRelease = isPreRelease;
    }
}
