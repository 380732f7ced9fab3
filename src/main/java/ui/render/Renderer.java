/*
 * Single-method render contract plus a nested factory whose FACTORY constant builds ViewRenderer
 * instances from a RenderTarget and an m_2 state.
 */
package ui.render;

import z6.m_2;

public interface Renderer {
    void render();

    interface RendererFactory {
        /**
         * Interface fields are implicitly public static final, so holder and FACTORY are shared
         * constants.
         */
        Holder holder = Holder.INSTANCE;
        RendererFactory FACTORY = new ViewRenderer.ViewRendererFactory();

        Renderer create(RenderTarget renderTarget, m_2 state);

        final class Holder {
            public static final Holder INSTANCE = new Holder();
        }
    }
}
