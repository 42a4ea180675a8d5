/*
 * Computes a set of long masks once, during class initialization, by calling MaskFactory.maskOf on
 * integer codes. Some results are kept in public static fields and the rest are not stored. The
 * same block also calls MessageFormatter.check with groups of five codes, and areEqual compares
 * two masks by plain long equality.
 */
package unnamed;

public abstract class Opcodes {
    /**
     * DEFAULT and the masks are blank finals set in the static block, so they are not compile-time
     * constants and are read from this class at run time rather than copied into callers.
     */
    public static final int DEFAULT;
    public static final long MASK_4;
    public static final long MASK_260;
    public static final long MASK_261;
    public static final long MASK_19;
    public static final long MASK_20;
    public static final long MASK_21;
    public static final long MASK_22;
    public static final long MASK_23;
    public static final long MASK_61;
    public static final long MASK_62;
    public static final long MASK_66;
    public static final long MASK_111;
    public static final long MASK_92;
    public static final long MASK_93;
    public static final long MASK_160;

    static {
        // Everything below runs once, in this order, when the class is first initialized. If
        // maskOf or check throws here, the failure appears as a class initialization error on
        // first use of Opcodes.
        DEFAULT = 0;
        MessageFormatter.check(0, 1, 2, 3, 3);
        MASK_4 = MaskFactory.maskOf(4);
        MaskFactory.maskOf(259);
        MASK_260 = MaskFactory.maskOf(260);
        MASK_261 = MaskFactory.maskOf(261);
        MessageFormatter.check(262, 263, 280, 281, 282);
        MaskFactory.maskOf(283);
        MaskFactory.maskOf(5);
        MaskFactory.maskOf(6);
        MASK_19 = MaskFactory.maskOf(19);
        MASK_20 = MaskFactory.maskOf(20);
        MASK_21 = MaskFactory.maskOf(21);
        MASK_22 = MaskFactory.maskOf(22);
        MASK_23 = MaskFactory.maskOf(23);
        MessageFormatter.check(268, 269, 270, 271, 24);
        MessageFormatter.check(25, 26, 27, 28, 7);
        MessageFormatter.check(8, 9, 10, 11, 12);
        MessageFormatter.check(13, 14, 15, 16, 81);
        MessageFormatter.check(69, 17, 70, 18, 29);
        MessageFormatter.check(30, 31, 32, 33, 34);
        MessageFormatter.check(35, 36, 37, 38, 39);
        MessageFormatter.check(40, 41, 42, 43, 44);
        MessageFormatter.check(45, 46, 47, 48, 49);
        MessageFormatter.check(50, 51, 52, 53, 54);
        MessageFormatter.check(55, 56, 57, 58, 59);
        MaskFactory.maskOf(60);
        MASK_61 = MaskFactory.maskOf(61);
        MASK_62 = MaskFactory.maskOf(62);
        MaskFactory.maskOf(63);
        MaskFactory.maskOf(64);
        MaskFactory.maskOf(65);
        MASK_66 = MaskFactory.maskOf(66);
        MaskFactory.maskOf(67);
        MaskFactory.maskOf(112);
        MASK_111 = MaskFactory.maskOf(111);
        MessageFormatter.check(113, 114, 115, 116, 117);
        MessageFormatter.check(118, 119, 120, 121, 122);
        MessageFormatter.check(123, 124, 277, 278, 279);
        MessageFormatter.check(68, 71, 72, 76, 73);
        MessageFormatter.check(74, 75, 77, 78, 79);
        MaskFactory.maskOf(80);
        MaskFactory.maskOf(82);
        MaskFactory.maskOf(83);
        MaskFactory.maskOf(84);
        MASK_92 = MaskFactory.maskOf(92);
        MASK_93 = MaskFactory.maskOf(93);
        MessageFormatter.check(94, 95, 96, 97, 98);
        MessageFormatter.check(99, 100, 101, 102, 103);
        MessageFormatter.check(104, 105, 106, 107, 108);
        MessageFormatter.check(109, 110, 188, 189, 190);
        MessageFormatter.check(191, 192, 193, 194, 195);
        MessageFormatter.check(196, 197, 198, 199, 200);
        MessageFormatter.check(201, 202, 203, 125, 131);
        MessageFormatter.check(132, 133, 134, 135, 136);
        MessageFormatter.check(137, 138, 139, 140, 141);
        MessageFormatter.check(142, 143, 144, 145, 146);
        MessageFormatter.check(147, 148, 149, 150, 151);
        MessageFormatter.check(152, 153, 154, 155, 156);
        MaskFactory.maskOf(157);
        MaskFactory.maskOf(158);
        MaskFactory.maskOf(159);
        MASK_160 = MaskFactory.maskOf(160);
        MessageFormatter.check(161, 162, 163, 126, 127);
        MessageFormatter.check(85, 86, 130, 87, 88);
        MessageFormatter.check(89, 90, 128, 222, 129);
        MessageFormatter.check(226, 272, 273, 274, 275);
        MessageFormatter.check(91, 164, 165, 166, 167);
        MessageFormatter.check(168, 169, 170, 171, 172);
        MessageFormatter.check(173, 174, 175, 176, 177);
        MessageFormatter.check(178, 179, 180, 181, 182);
        MessageFormatter.check(183, 184, 185, 186, 187);
        MessageFormatter.check(204, 205, 206, 207, 208);
        MessageFormatter.check(209, 210, 211, 212, 213);
        MessageFormatter.check(214, 215, 216, 217, 218);
        MessageFormatter.check(219, 220, 221, 223, 224);
        MessageFormatter.check(276, 225, 229, 230, 231);
        MessageFormatter.check(232, 233, 234, 235, 236);
        MessageFormatter.check(237, 238, 239, 240, 241);
        MessageFormatter.check(242, 243, 244, 245, 246);
        MessageFormatter.check(247, 248, 249, 250, 251);
        MessageFormatter.check(252, 253, 254, 255, 256);
        MessageFormatter.check(257, 258, 264, 265, 266);
        MessageFormatter.check(267, 284, 285, 286, 287);
        MessageFormatter.check(288, -1000000001, -1000000002, -1000000003, -1000000004);
        MessageFormatter.check(-1000000005, -1000000006, -1000000007, -1000000008, -1000000009);
        MaskFactory.maskOf(-1000000010);
    }

    /**
     * Compares the raw long values, so two masks count as equal only when every bit matches.
     */
    public static final boolean areEqual(long mask, long other) {
        return mask == other;
    }
}
