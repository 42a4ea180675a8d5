/*
 * Pools int arrays filled with -1. create makes arrays of 768 slots, and reset refills a returned
 * array of any length with -1 before it is reused.
 */
package unnamed;

public final class MinusOneIntArrayFactory extends ObjectPool {
    @Override
    public final Object reset(Object ibuf) {
        int[] array = (int[]) ibuf;
        int length = array.length;
        for (int i = 0; i < length; i++) {
            array[i] = -1;
        }
        return array;
    }

    @Override
    public final Object create() {
        int[] array = new int[768];
        for (int i = 0; i < 768; i++) {
            array[i] = -1;
        }
        return array;
    }

    public MinusOneIntArrayFactory(int numOfItems) {
        super(numOfItems);
    }
}
