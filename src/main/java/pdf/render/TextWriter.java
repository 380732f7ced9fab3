package pdf.render;

import java.io.IOException;

public interface TextWriter {
    /**
     * Writes text into the given Appendable; write failures surface as IOException.
     */
    void writeText(Appendable appendable, String text) throws IOException;
}
