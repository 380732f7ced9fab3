/*
 * Renders a fixed state onto a RenderTarget: render checks the runtime type of the state and
 * forwards the state's a() value to the matching target method. Both the target and the state are
 * set once by the constructor.
 */
package ui.render;

import ri1.r_2;

import z6.m_2;
import z6.v_2;

public final class ViewRenderer implements Renderer {
    public final RenderTarget renderTarget;
    public final m_2 state;

    public static final class ViewRendererFactory implements Renderer.RendererFactory {
        @Override
        public Renderer create(RenderTarget renderTarget, m_2 state) {
            return new ViewRenderer(renderTarget, state);
        }
    }

    public ViewRenderer(RenderTarget renderTarget, m_2 state) {
        this.renderTarget = renderTarget;
        this.state = state;
    }

    @Override
    public void render() {
        m_2 currentState = this.state;
        // A v_2 state goes to b and an e_2 state goes to a. Any other type throws r_2, and so does
        // a null state, since instanceof is false for null.
        if (currentState instanceof v_2) {
            renderTarget.b(((v_2) currentState).a());
        } else if (currentState instanceof z6.e_2) {
            renderTarget.a(((z6.e_2) currentState).a());
        } else {
            throw new r_2();
        }
    }
}
