package random

import platform.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    public override fun createRandom(): Random {
        // Each calling thread gets its own generator, so never hand it across threads.
        return ThreadLocalRandom.current()
    }
}
