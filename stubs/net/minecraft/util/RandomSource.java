// Stand-in for the host's RandomSource (stubs/, not the game): java.util.Random behind the host's interface.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int m_188503_(int bound);

	static RandomSource m_216327_() {
		return new Random()::nextInt;
	}
}
