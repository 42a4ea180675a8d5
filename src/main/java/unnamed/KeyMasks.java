/*
 * Exposes named long mask constants taken from KeyMaskValues. Several names are aliases of an
 * earlier constant in this class rather than values of their own, so two such names compare equal.
 */
package unnamed;

public abstract class KeyMasks {
    public static final long KEY_1 = KeyMaskValues.KEY_1;
    public static final long KEY_2 = KeyMaskValues.KEY_2;
    public static final long KEY_3 = KeyMaskValues.KEY_3;
    public static final long KEY_4 = KeyMaskValues.KEY_4;
    public static final long KEY_5 = KeyMaskValues.KEY_5;
    public static final long KEY_6 = KeyMaskValues.KEY_6;
    public static final long KEY_7 = KeyMaskValues.KEY_7;
    public static final long KEY_8 = KeyMaskValues.KEY_8;
    public static final long KEY_9 = KeyMaskValues.KEY_9;
    public static final long KEY_10 = KeyMaskValues.KEY_10;
    public static final long KEY_11 = KeyMaskValues.KEY_11;
    /**
     * Alias: KEY_12 holds exactly the value of KEY_11, and so do KEY_16, KEY_18, KEY_22, KEY_28,
     * KEY_29, KEY_33 and KEY_46 for the constants they name.
     */
    public static final long KEY_12 = KEY_11;
    public static final long KEY_13 = KeyMaskValues.KEY_13;
    public static final long KEY_14 = KeyMaskValues.KEY_14;
    public static final long KEY_15 = KeyMaskValues.KEY_15;
    public static final long KEY_16 = KEY_15;
    public static final long KEY_17 = KeyMaskValues.KEY_17;
    /**
     * Aliases refer only to fields declared above them. The fields are initialized in textual
     * order, so each alias reads a value that is already set.
     */
    public static final long KEY_18 = KEY_7;
    public static final long KEY_19 = KeyMaskValues.KEY_19;
    public static final long KEY_20 = KeyMaskValues.KEY_20;
    public static final long KEY_21 = KeyMaskValues.KEY_21;
    public static final long KEY_22 = KEY_21;
    public static final long KEY_23 = KeyMaskValues.KEY_23;
    public static final long KEY_24 = KeyMaskValues.KEY_24;
    public static final long KEY_25 = KeyMaskValues.KEY_25;
    public static final long KEY_26 = KeyMaskValues.KEY_26;
    public static final long KEY_27 = KeyMaskValues.KEY_27;
    public static final long KEY_28 = KEY_27;
    public static final long KEY_29 = KEY_5;
    public static final long KEY_30 = KeyMaskValues.KEY_30;
    public static final long KEY_31 = KeyMaskValues.KEY_31;
    public static final long KEY_32 = KeyMaskValues.KEY_32;
    public static final long KEY_33 = KEY_32;
    public static final long KEY_34 = KeyMaskValues.KEY_34;
    /**
     * Two-step chain: KEY_36 copies KEY_35, which copies KEY_1, so all three are equal.
     */
    public static final long KEY_35 = KEY_1;
    public static final long KEY_36 = KEY_35;
    public static final long KEY_37 = KeyMaskValues.KEY_37;
    public static final long KEY_38 = KeyMaskValues.KEY_38;
    public static final long KEY_39 = KeyMaskValues.KEY_39;
    public static final long KEY_40 = KeyMaskValues.KEY_40;
    public static final long KEY_41 = KeyMaskValues.KEY_41;
    public static final long KEY_42 = KeyMaskValues.KEY_42;
    public static final long KEY_43 = KeyMaskValues.KEY_43;
    public static final long KEY_44 = KeyMaskValues.KEY_44;
    public static final long KEY_45 = KeyMaskValues.KEY_45;
    public static final long KEY_46 = KEY_45;
    public static final long KEY_47 = KeyMaskValues.KEY_47;
}
