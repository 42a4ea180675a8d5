/*
 * Number backed by text; the string is parsed as a double on every accessor call, and toString
 * returns the text unchanged.
 */
package unnamed;

public final class StringNumber extends Number
{
    public final String value;

    public StringNumber(String value)
    {
        this.value = value;
    }

    @Override
    public final byte byteValue()
    {
        // Narrowing goes through int first: "300.7" becomes 300, then byte 44.
        return (byte)(int)Double.parseDouble(value);
    }

    @Override
    public final double doubleValue()
    {
        return Double.parseDouble(value);
    }

    @Override
    public final float floatValue()
    {
        return (float)Double.parseDouble(value);
    }

    @Override
    public final int intValue()
    {
        // Unparsable text throws NumberFormatException; out-of-range values clamp, so "1e10" gives
        // Integer.MAX_VALUE.
        return (int)Double.parseDouble(value);
    }

    @Override
    public final long longValue()
    {
        return (long)Double.parseDouble(value);
    }

    @Override
    public final short shortValue()
    {
        return (short)(int)Double.parseDouble(value);
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
