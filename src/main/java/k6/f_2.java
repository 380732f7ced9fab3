package k6;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

import uj1.d1_2;

/**
 * Sends every call to d1_2.d() while the flag is 1 and to the delegate while it is 0. The flag is
 * read again on each call.
 */
public final class f_2 extends CoroutineDispatcher {
	/**
	 * 1 while work goes to {@link d1_2#d()}, 0 while it goes to the delegate.
	 * Read through {@link #c}, which looks this field up by name.
	 */
	public volatile int b;

	public static final AtomicIntegerFieldUpdater c;

	public final CoroutineDispatcher a;

	static {
		// newUpdater needs a volatile int field named exactly "b". Renaming it or dropping
		// volatile makes class initialisation throw.
		c = AtomicIntegerFieldUpdater.newUpdater(f_2.class, "b");
	}

	/**
	 * @param a The dispatcher used once the flag has been cleared.
	 */
	public f_2(@NotNull CoroutineDispatcher a) {
		this.a = a;
		// Starts at 1, so work goes to d1_2.d() until h1(false) is called.
		b = 1;
	}

	@Override
	public boolean isDispatchNeeded(@NotNull CoroutineContext context) {
		// isDispatchNeeded and a following dispatch read the flag separately, so they can reach
		// different dispatchers if h1 runs in between.
		return d1().isDispatchNeeded(context);
	}

	@Override
	public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
		d1().dispatch(context, block);
	}

	@Override
	public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
		d1().dispatchYield(context, block);
	}

	@Override
	public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
		// The returned view comes from whichever dispatcher is current at this call and does not
		// follow later flag changes.
		return d1().limitedParallelism(parallelism, name);
	}

	public final void h1(boolean value) {
		b = value ? 1 : 0;
	}

	public static final AtomicIntegerFieldUpdater e1() {
		return c;
	}

	@NotNull
	public final CoroutineDispatcher d1() {
		if (e1().get(this) == 1) {
			return d1_2.d();
		}
		return a;
	}

	@NotNull
	public String toString() {
		return "DeferredDispatchCoroutineDispatcher(delegate=" + a + ')';
	}
}
