/*
 * Node that passes layout and drawing settings to b_2 and keeps an e_2 painter, which getPainter
 * returns.
 */
package k6;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import app.image.compose.e_2;
import app.image.compose.i_2;

/**
 * Forwards the node's attach, detach and reset events to its painter.
 */
public final class d_2 extends b_2 {

	public final e_2 h;

	public d_2(
		e_2 painter,
		Alignment alignment,
		ContentScale contentScale,
		float alpha,
		ColorFilter colorFilter,
		boolean clipToBounds,
		String contentDescription,
		i_2 placeholder
	) {
		super(alignment, contentScale, alpha, colorFilter, clipToBounds, contentDescription, placeholder);
		this.h = painter;
	}

	@Override
	public e_2 getPainter() {
		return h;
	}

	@Override
	public void onAttach() {
		// The painter gets the node's coroutine scope through u before onRemembered runs.
		getPainter().u(getCoroutineScope());
		getPainter().onRemembered();
	}

	@Override
	public void onDetach() {
		getPainter().onForgotten();
	}

	@Override
	public void onReset() {
		// Reset only passes null to w; it does not call onForgotten.
		getPainter().w(null);
	}
}
