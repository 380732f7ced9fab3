package k6;

import org.jetbrains.annotations.NotNull;

import z6.i_2;

/**
 * Validates a request.
 *
 * @throws IllegalArgumentException if the request has a target or a lifecycle set.
 */
public abstract class m_2 {
	public static final void a(@NotNull i_2 request) {
		// The target is checked first, so a request with both set reports the target.
		if (request.y() != null) {
			throw new IllegalArgumentException("request.target must be null.");
		}

		if (z6.l_2.j(request) != null) {
			throw new IllegalArgumentException("request.lifecycle must be null.");
		}
	}
}
