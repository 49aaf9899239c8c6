package unnamed;

import java.util.Random;

/**
 * Adapts a java.util.Random to BaseRandom; nextIntBounded throws when bound is not positive.
 */
public abstract class RandomGenerator extends BaseRandom {
    @Override
    public int nextIntMixed(int bits) {
        return RandomUtils.takeUpperBits(getRandom().nextInt(), bits);
    }

    public abstract Random getRandom();

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }
}
