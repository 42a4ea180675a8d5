/*
 * Pools int arrays filled with -1. produceInstance makes arrays of 768 slots, and clearInstance refills a returned
 * array of any length with -1 before it is reused.
 */
package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

public final class MinusOneIntArrayFactory extends DefaultPool {
    @Override
    public final Object clearInstance(Object ibuf) {
        int[] array = (int[]) ibuf;
        int length = array.length;
        for (int i = 0; i < length; i++) {
            array[i] = -1;
        }
        return array;
    }

    @Override
    public final Object produceInstance() {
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
