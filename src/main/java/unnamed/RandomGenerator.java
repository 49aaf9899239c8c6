/*
 * Adapts a java.util.Random supplied by the subclass to the Kotlin Random API, delegating every
 * draw to it.
 */
package unnamed;

import java.util.Random;

import kotlin.random.RandomKt;

public abstract class RandomGenerator extends kotlin.random.Random {
    @Override
    public int nextBits(int bits) {
        // Keeps as many of the highest bits of one 32-bit draw as were requested.
        return RandomKt.takeUpperBits(getRandom().nextInt(), bits);
    }

    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }
}
